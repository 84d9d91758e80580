package com.meltezo.map.db.table

/**
 * A searched place, one row of search_history_table, kept per travel type (0 drive, 1 ride, 2 walk).
 */
data class SearchHistoryBean(
    val poiId: String,
    val searchName: String,
    val searchAddress: String,
    val lat: Double,
    val lng: Double,
    val travelType: Int,
) {
    /** Auto-generated key; 0 until the row is read back. */
    var id: Int = 0
}
