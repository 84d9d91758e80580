/*
 * Feeds saved addresses into this fragment and handles its clicks. Type 0 hands the custom
 * addresses to the address adapter. Type 1 opens the location search to add an address. The
 * remaining types open one of the three fixed addresses.
 */
package app.listener

import android.content.Intent
import android.view.View

import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.fragment.LocationSettingFragment

import java.util.ArrayList

// Type 0 receives the saved addresses; every other type handles a view click.
public final class LocationSettingLambda(
        public val fragment: LocationSettingFragment,
        public val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val allLocationBeans = p1 as ArrayList<*>
                // An empty list leaves the adapter's current data in place rather than clearing
                // it.
                if (allLocationBeans.isNotEmpty()) {
                    val adapter = fragment.addressAdapter
                    // Only custom addresses; types 0 to 2 have their own rows.
                    BaseListAdAdapter.setData(adapter, allLocationBeans.filter({ (it as AlwaysAddressBean).getType() > 2 }))
                }
            }
            else -> onClick(p1 as View)
        }
    }

    public fun onClick(it: View) {
        when (type) {
            1 -> {
                val intent = Intent(fragment.requireActivity(), LocationSearchActivity::class.java)
                // The search screen is launched through the fragment's launcher, not
                // startActivity, with TYPE_SET_TYPE set to 6.
                intent.putExtra("TYPE_SET_TYPE", 6)
                fragment.launcher.launch(intent)
            }
            // Click types 2, 3 and any other type map to fixed address types 0, 1 and 2. These are
            // the rows the filter above leaves out of the adapter.
            2 -> LocationSettingFragment.handleAddressClick(fragment, 0)
            3 -> LocationSettingFragment.handleAddressClick(fragment, 1)
            else -> LocationSettingFragment.handleAddressClick(fragment, 2)
        }
    }

}
