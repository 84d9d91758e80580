/*
 * Declares one Koin module, mainModule, which registers seven view model factories and four
 * singletons. Screens obtain these from Koin by type. The two config singletons take their values
 * from Koin properties.
 */
package appmodules

import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import com.meltezo.map.ui.viewmodel.SearchChildModel
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import j4.VersionInfo
import m6.AdConfig
import m6.ExtraInfoSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import weather.WeatherRepository

/** The app's Koin definitions: the view models the screens look up, the version and SDK config, the weather. */
object AppModules {
    /**
     * Each viewModel entry builds a fresh instance for each owning activity or fragment scope.
     * Each single entry is created once, on first lookup, and then shared.
     */
    val mainModule = module {
        viewModel { TabSwitchInsertAdViewModel() }
        viewModel { LocationSettingActivityViewModel() }
        viewModel { LocalWeatherViewModel() }
        viewModel { SearchActivityViewModel() }
        viewModel { MainFragmentViewModel() }
        viewModel { SearchChildModel() }
        viewModel { TraveMemoViewModel() }
        // Every lookup of VersionInfo returns this same object.
        single { VersionInfo }
        // Properties are read when the singleton is first created. A missing key yields the
        // default given here rather than an error.
        single { AdConfig(getProperty("cscId", ""), getProperty("bdId", "")) }
        single { ExtraInfoSource(getProperty("links", ""), getProperty("title", "")) }
        single { WeatherRepository() }
    }
}
