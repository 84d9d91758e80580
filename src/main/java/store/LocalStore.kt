package store

import android.content.Context
import org.koin.java.KoinJavaComponent

/**
 * The app's key-value file (SharedPreferences of the Android context that App hands to Koin). A value is read
 * typed like the default given for it.
 */
class KeyValueStore {
    private val preferences
        get() = KoinJavaComponent.get<Context>(Context::class.java).getSharedPreferences("local_store", Context.MODE_PRIVATE)

    fun get(default: Any, key: String): Any? = when (default) {
        is Int -> preferences.getInt(key, default)
        is Long -> preferences.getLong(key, default)
        is Boolean -> preferences.getBoolean(key, default)
        is Float -> preferences.getFloat(key, default)
        else -> preferences.getString(key, default.toString())
    }

    fun put(value: Any, key: String) = preferences.edit().apply {
        when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()
}

/** Keys in use: NAVI_WAY (0 drive, 1 ride, 2 walk), TRAVEL_MEMO, Car_KEY, "0".."6" (place-search history), KEY_LOCAL_JSON. */
object LocalStore {
    @JvmField
    val holder = KeyValueStore()

    @JvmStatic
    fun get(default: Any, key: String) = holder.get(default, key)

    @JvmStatic
    fun put(value: Any, key: String) = holder.put(value, key)
}
