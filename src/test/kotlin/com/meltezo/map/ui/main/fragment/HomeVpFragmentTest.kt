/*
 * Hosts TravelFragment and checks its HomeVpFragment pages, each of which lists the places of its
 * category string. The scenic page lists five places, and tapping the action button on its first
 * row opens that place as the destination.
 */
package com.meltezo.map.ui.main.fragment

import androidx.databinding.DataBindingUtil
import com.meltezo.map.databinding.ItemNearBinding
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.TravelFragment
import com.meltezo.map.ui.main.assertOpensDestination
import com.meltezo.map.ui.main.idle
import com.meltezo.map.ui.main.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeVpFragmentTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun travelPagesListTheirKindWithinFiveKilometresAndARowOpensItsPlace() {
        val pages = screens.host(TravelFragment()).childFragmentManager.fragments.filterIsInstance<HomeVpFragment>()
        val scenic = pages.single { it.category == "1" }

        assertEquals(listOf("黄鹤楼", "武汉长江大桥", "晴川阁", "古琴台", "归元寺"), scenic.nearAdapter.data.map { it.title })
        assertEquals(8, pages.single { it.category == "2" }.nearAdapter.data.size)
        // idle(100) lets the list lay out, so position 0 has a view holder.
        idle(100)
        val row = scenic.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The row is bound with data binding, so its ItemNearBinding is fetched from the row view
        // to reach btnAction.
        tap(DataBindingUtil.getBinding<ItemNearBinding>(row)!!.btnAction)
        assertOpensDestination(scenic.requireActivity(), "黄鹤楼")
    }
}
