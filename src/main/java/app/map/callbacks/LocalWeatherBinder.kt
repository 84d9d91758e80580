/*
 * Fills the local weather screen from a weather result, or closes it. With type 0 the argument
 * must be a WeatherBean. Realtime values fill the current temperature and info. The first forecast
 * entry fills the forecast, date and high/low fields. Any other type finishes the activity.
 */
package app.map.callbacks

import com.hncj.android.repository.network.api.model.WeatherBean
import com.meltezo.map.ui.main.activity.LocalWeatherActivity

class LocalWeatherBinder(
    private val activity: LocalWeatherActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val weather = p1 as WeatherBean
                val binding = activity.binding
                binding.tvTemperature.text = weather.result?.realtime?.temperature
                binding.tvInfo.text = weather.result?.realtime?.info
                binding.tvFutureTemperature.text = weather.result?.future?.get(0)?.temperature
                binding.tvTemperatureWithUnit.text = weather.result?.realtime?.temperature + "℃"
                val tempStr = weather.result?.future?.get(0)?.temperature ?: ""
                // A "low/high" string such as "18/26" gives low "18℃" and high "26". Without a
                // slash, both fields keep their old text.
                if (tempStr.isNotEmpty() && tempStr.contains("/", false)) {
                    val strArray = tempStr.split("/")
                    binding.tvHighTemperature.text = strArray[1]
                    binding.tvLowTemperature.text = strArray[0] + "℃"
                }
                binding.tvDate.text = weather.result?.future?.get(0)?.date
            }
            else -> { activity.finish() }
        }
    }
}
