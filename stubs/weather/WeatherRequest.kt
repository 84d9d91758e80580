/*
 * Replacement for the publisher's network library (not served): the request for one city's weather, run by
 * RequestHelper.
 */
package weather

import com.hncj.android.repository.network.api.model.WeatherBean
import kotlin.coroutines.Continuation

class WeatherRequest(
    private val city: String,
    private val repository: WeatherRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> WeatherBean {
    override suspend fun invoke(): WeatherBean = repository.weather(city)
}
