package p4

import j4.VersionInfo
import m6.AdConfig
import m6.ExtraInfoSource
import org.koin.core.component.KoinComponent
import weather.WeatherRepository

/**
 * A Koin single for a `by inject` lazy of [component], picked by kind: 16 and 18 the version, 17 the ad
 * config, 19 the info-links source, any other (20) the weather repository.
 */
class LazyInitializer<T : Any>(private val component: KoinComponent, private val kind: Int) : () -> T {
    override fun invoke(): T = component.getKoin().get(
        when (kind) {
            16, 18 -> VersionInfo::class
            17 -> AdConfig::class
            19 -> ExtraInfoSource::class
            else -> WeatherRepository::class
        }
    )
}
