/*
 * Holds one saved place as fixed column values plus a settable key: the constructor fills all
 * seven columns, and only setId changes the object afterwards. equals and hashCode both cover
 * those seven columns and skip id. As a result, a bean keeps the same hash when its key is set
 * after the row is read back, so it can stay in a hash-based set across that step.
 */
package com.meltezo.map.db.table;

import java.util.Objects;

/**
 * A saved place, one row of always_address_table: type 0 home, 1 company, 2 school/other, 3 and up custom. Equal when
 * all columns but the key are equal.
 */
public final class AlwaysAddressBean {
    private final String poiId;
    private final String searchName;
    private final String searchAddress;
    private final double lat;
    private final double lng;
    private final boolean isCheck;
    private final int type;
    /** Auto-generated key; 0 until the row is read back. */
    private int id;

    public AlwaysAddressBean(String poiId, String searchName, String searchAddress, double lat, double lng, boolean isCheck, int type) {
        this.poiId = poiId;
        this.searchName = searchName;
        this.searchAddress = searchAddress;
        this.lat = lat;
        this.lng = lng;
        this.isCheck = isCheck;
        this.type = type;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSearchAddress() {
        return searchAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails this check, so equals(null) returns false.
        if (!(other instanceof AlwaysAddressBean)) {
            return false;
        }
        AlwaysAddressBean bean = (AlwaysAddressBean) other;
        // The coordinates are compared with ==, so they must be exactly the same doubles: 31.2 and
        // 31.2000001 make two different places.
        return poiId.equals(bean.poiId) && searchName.equals(bean.searchName) && searchAddress.equals(bean.searchAddress)
                && lat == bean.lat && lng == bean.lng && isCheck == bean.isCheck && type == bean.type;
    }

    @Override
    public int hashCode() {
        // Takes the same fields as equals, so beans that are equal hash alike whatever their ids.
        return Objects.hash(poiId, searchName, searchAddress, lat, lng, isCheck, type);
    }

    @Override
    public String toString() {
        // Leaves out isCheck and id, so beans differing only in those print the same.
        return "AlwaysAddressBean(" + poiId + ", " + searchName + ", " + searchAddress + ", " + lat + ", " + lng + ", " + type + ")";
    }
}
