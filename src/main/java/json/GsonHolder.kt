package json

import com.google.gson.Gson

/** The app's one Gson. */
object GsonHolder {
    private val gson = Gson()

    @JvmStatic
    fun getGson() = gson
}
