package app.ui.actions

import android.content.Intent
import com.meltezo.map.ui.main.MainFragment
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.LocalWeatherActivity

/**
 * Runs after the interstitial of a home tile: 0 opens the flashlight, 1 the weather of the
 * located city.
 */
class MainFragmentAdCallback(private val fragment: MainFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            else -> fragment.startActivity(
                Intent(fragment.activity, LocalWeatherActivity::class.java).putExtra("cityName", fragment.cityName)
            )
        }
    }
}
