package model

import androidx.annotation.Keep

/**
 * A group of travel safety tips under one title.
 */
@Keep
class TravelPrecautionGroup(@JvmField val title: String?, @JvmField val items: ArrayList<String>?)
