/*
 * Strips "市" from the city name, requests weather for the result through the repository's request
 * helper, and posts the data to weatherLiveData on success. A failure leaves the previous value in
 * place.
 */
package app.jobs

import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
import request.RequestFailure
import request.RequestSuccess
import weather.WeatherCallbacks
import weather.WeatherRequest

/**
 * 天气数据加载 Job
 * 去掉城市名中的“市”后请求天气数据
 */
suspend fun WeatherLoader(cityName: String, viewModel: LocalWeatherViewModel) {
    val repo = viewModel.repository.value
    // replace removes every occurrence, not only a trailing one.
    val location = if (cityName.contains("市", false)) cityName.replace("市", "") else cityName
    val flowResult = repo.requestHelper.value.request(WeatherRequest(location, repo, null), callback = WeatherCallbacks.requestCallback)
    when (flowResult) {
        is RequestSuccess -> viewModel.weatherLiveData.value = flowResult.data
        is RequestFailure -> {
            // 失败时不处理
        }
    }
}
