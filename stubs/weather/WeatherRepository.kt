/*
 * Replacement for the weather server and its client in the publisher's network library (not served): answers by
 * city name from the data file weather.json shipped in stubs/, and fails for a city it does not know.
 */
package weather

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hncj.android.repository.network.api.model.WeatherBean
import request.RequestHelper
import java.io.IOException

class WeatherRepository {
    val requestHelper: Lazy<RequestHelper> = lazy { RequestHelper() }

    private val cities: Map<String, WeatherBean> by lazy {
        WeatherRepository::class.java.getResourceAsStream("/weather.json")!!.reader(Charsets.UTF_8).use {
            Gson().fromJson(it, object : TypeToken<Map<String, WeatherBean>>() {}.type)
        }
    }

    /** The weather of a city, named without "市". */
    fun weather(city: String): WeatherBean = cities[city] ?: throw IOException("no weather for city: $city")
}
