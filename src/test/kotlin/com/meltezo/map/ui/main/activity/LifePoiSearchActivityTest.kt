/*
 * Opens the food category search with a location fix already taken, checks the listed places, and
 * checks that tapping one opens its destination page.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.view.View
import app.ui.actions.LifePoiNavigator
import com.meltezo.map.ui.main.LifeScreensRule
import com.meltezo.map.ui.main.assertOpensDestination
import com.meltezo.map.ui.main.idle
import com.meltezo.map.ui.main.tapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LifePoiSearchActivityTest {
    @get:Rule
    val screens = LifeScreensRule()

    @Test
    fun categoryListsPlacesWithinFourKilometresNearestFirstAndOpensOne() {
        // Starting location and idling first ensures a fix exists before the screen is opened.
        LifePoiNavigator.getInstance().startLocation()
        idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), LifePoiSearchActivity::class.java)
        // The code and name extras pick the category, and the name is shown as the title.
        val list = screens.open(LifePoiSearchActivity::class.java, intent.putExtra("code", "050000").putExtra("name", "美食"))

        assertEquals("美食", list.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, list.binding.layoutResult.visibility)
        assertEquals(listOf("户部巷", "靓靓蒸虾", "肯德基(江汉路店)", "蔡林记热干面"), list.adapter.data.map { it.title })
        tapRow(list.binding.rvPoi, 0)
        assertOpensDestination(list, "户部巷")
    }
}
