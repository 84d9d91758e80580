/*
 * Checks that TravelPrecautionsActivity shows either grouped tips or a flat list of tips,
 * depending on the group and page_type extras. open() adds each extra only when it is non-null, so
 * a missing extra leaves the activity on its default. It returns the screen title followed by one
 * entry per adapter row.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import model.TravelPrecautionGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TravelPrecautionsActivityTest {
    /** The screen's title and the first entry of each row (a group's title, or a tip's start). */
    private fun open(group: Boolean?, pageType: Int?): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), TravelPrecautionsActivity::class.java).putExtra("title", "出行须知")
        group?.let { intent.putExtra("group", it) }
        pageType?.let { intent.putExtra("page_type", it) }
        val binding = Robolectric.buildActivity(TravelPrecautionsActivity::class.java, intent).setup().get().binding
        // A group row yields its title. A tip string is cut to 4 characters, so long texts are
        // compared by their start.
        val rows = (binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { if (it is TravelPrecautionGroup) it.title!! else (it as String).take(4) }
        return listOf(binding.titleBar.tvTitle.text.toString()) + rows
    }

    @Test
    fun tipsAreGroupedOrFlatByTheExtras() {
        // With neither extra, the six groups are shown.
        assertEquals(listOf("出行须知", "证件安全", "财务安全", "人身安全", "交通安全", "饮食安全", "住宿安全"), open(null, null))
        assertEquals(listOf("出行须知", "玩水", "乘船", "水上滑梯", "水上充气设施"), open(true, 2))
        // Subtracting 1 drops the title, leaving 16 flat tips for page type 1.
        assertEquals(16, open(false, 1).size - 1)
        assertEquals(listOf("出行须知", "驾车出游"), open(false, 0).take(2))
    }
}
