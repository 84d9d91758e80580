package m6

/** The publisher's channel ids for the info links (the ad.properties asset). */
class AdConfig(@JvmField val cscId: String, @JvmField val bdId: String)
