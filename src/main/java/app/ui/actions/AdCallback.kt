package app.ui.actions

import com.meltezo.map.ui.main.MyFragment

/**
 * The banner of the mine page was closed: its container is emptied. The kind names the banner (4).
 */
class AdCallback(private val fragment: MyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding.flAd.removeAllViews()
    }
}
