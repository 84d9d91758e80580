package app.ui.click2

import android.view.View
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.views.RecyclerTabLayout

/**
 * A tap on the tab at [position]: its page is shown, and the pager's page listener marks the tab. Kind 2 is a
 * bottom tab of MainActivity (its ViewPager2, switched at once); kinds 0 and 1 are a tab of HomeTabAdapter or
 * TravelTabAdapter (the adapter's ViewPager).
 */
class HomeTabClickListener(private val position: Int, private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 2) {
            (target as MainActivity).binding.viewPager.setCurrentItem(position, false)
        } else {
            (target as RecyclerTabLayout.Adapter<*>).getViewPager().currentItem = position
        }
    }
}
