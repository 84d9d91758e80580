/*
 * Stand-in for AMap's search SDK (com.amap.api:search): one place found by the older PoiSearch, with its distance
 * from the search centre.
 */
package com.amap.api.services.core;

public class PoiItem extends PoiItemV2 {
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }

    /** Metres from the search bound's centre; -1 when the search had no bound. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
