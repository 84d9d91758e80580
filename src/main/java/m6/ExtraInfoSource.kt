package m6

/** Which info links the about screen shows and its heading over them (the host.properties asset). */
class ExtraInfoSource(@JvmField val links: String, @JvmField val title: String)
