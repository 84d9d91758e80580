package com.meltezo.map.db.table

/**
 * A saved place, one row of always_address_table: type 0 home, 1 company, 2 school/other, 3 and up custom.
 */
data class AlwaysAddressBean(
    val poiId: String,
    val searchName: String,
    val searchAddress: String,
    val lat: Double,
    val lng: Double,
    val isCheck: Boolean,
    val type: Int,
) {
    /** Auto-generated key; 0 until the row is read back. */
    var id: Int = 0
}
