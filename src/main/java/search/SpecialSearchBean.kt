package search

import androidx.annotation.Keep

/**
 * One result row of the travel-mode search: a POI, or a history entry shown as one. Its text is the address, else
 * the city and the district.
 */
@Keep
class SpecialSearchBean(
    @JvmField val poiId: String,
    @JvmField val title: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val cityName: String = "",
    @JvmField val districtName: String = "",
    @JvmField val address: String = "",
    @JvmField val provinceName: String = "",
) {
    /** The form Java callers use: the province slot and a default mask (128: the province is left out). */
    constructor(poiId: String, title: String, latitude: Double, longitude: Double, cityName: String, districtName: String,
                address: String, provinceName: Any?, mask: Int) :
        this(poiId, title, latitude, longitude, cityName, districtName, address, if (mask and 128 != 0) "" else provinceName as String)
}
