/*
 * Inflates the app's data-binding layouts under Robolectric. It checks that the generated bindings
 * expose the right views and that every tag in LayoutIdLookup yields the binding class its name
 * implies. It also checks that DataBinderMapperImpl refuses a root whose tag does not match the
 * requested layout.
 */
package com.meltezo.map

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.ActivityTravelMemoBinding
import com.meltezo.map.databinding.ItemHomeTabLayoutBinding
import com.meltezo.map.databinding.ItemMainTabBinding
import lookup.LayoutIdLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * The inflater carries AppTheme, so theme attributes used by the layouts resolve during
     * inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun bindingsReachTheLayoutViewsUnderTheCallersNames() {
        val memo: ActivityTravelMemoBinding = DataBindingUtil.inflate(inflater, R.layout.activity_travel_memo, null, false)
        assertSame(memo.root.findViewById<View>(R.id.rcv_memo_list), memo.recyclerMemo)
        assertSame(memo.root.findViewById<View>(R.id.fl_feed_ad), memo.adContainer)
        assertSame(memo.root.findViewById<View>(R.id.iv_back), memo.includeTitle.ivBack)
        // findBinding on the root returns this same object, so the binding is attached to its root
        // view.
        assertSame(memo, DataBindingUtil.findBinding<ViewDataBinding>(memo.root))

        // built by the mapper itself (its mapBindings case)
        val tab: ItemHomeTabLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_tab_layout, null, false)
        assertSame(tab.root.findViewById<View>(R.id.view_indicator), tab.viewIndicator)
        assertSame(tab, DataBindingUtil.findBinding<ViewDataBinding>(tab.root))

        val mainTab = ItemMainTabBinding.inflate(inflater, null, false)
        assertSame(mainTab.root.findViewById<View>(R.id.must_title_tv), mainTab.mustTitleTv)
    }

    @Test
    fun everyMapperLayoutBindsToItsOwnBinding() {
        for ((tag, layoutId) in LayoutIdLookup.keys) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
            // For "layout/activity_car_add_0" this gives "activity_car_add", then the parts
            // activity, car, add, joined as "ActivityCarAddBindingImpl".
            val expected = tag.removePrefix("layout/").removeSuffix("_0").split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun aViewWithoutTheLayoutsTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.activity_main, null, false)
        // A tag other than "layout/activity_main_0" is refused with an IllegalArgumentException
        // whose message quotes the tag it found.
        view.tag = "layout/activity_main_1"
        val wrongTag = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.activity_main)
        }
        assertTrue(wrongTag.message!!.contains("layout/activity_main_1"))
        // With no tag at all the mapper still throws; only RuntimeException is required here.
        view.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        // An unknown tag gives layout id 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
    }
}
