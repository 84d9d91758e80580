/*
 * Drives SearchActivity under Robolectric through its quick-word search, result taps,
 * per-travel-type history pages, the clear-all dialog and the flow that picks a place for an unset
 * slot. AppDatabaseRule supplies the database that each test writes history or addresses into.
 * Every test opens the screen with open(), which builds the activity from the extras MainFragment
 * sends and idles the main looper so the first layout and any posted work finish. historyShown
 * reads one travel type's history page back through its views, and search types a keyword and taps
 * the search button. Database writes land off the main thread, so checks on stored state poll with
 * awaitMain instead of reading right after a click.
 */
package com.meltezo.map.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.map.callbacks.SearchActionHandler
import app.ui.actions.LifePoiNavigator
import com.csks.eyesatellite.R
import com.meltezo.map.event.DeleteSearchHistoryEvent
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.adapter.SearchAdapter
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment
import com.meltezo.map.ui.viewmodel.AppDatabaseRule
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import database.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import store.LocalStore
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SearchActivityTest {
    @get:Rule
    val database = AppDatabaseRule()

    /** The search screen as MainFragment's drive/ride/walk buttons start it. */
    private fun open(travelType: Int) = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(getApplication(), SearchActivity::class.java).putExtra("comeFrom", "1").putExtra("travelType", travelType))
        .setup().get().also { idle() }

    /** The names the history page of a travel type shows. */
    private fun SearchActivity.historyShown(type: Int): List<String> = supportFragmentManager.fragments
        .filterIsInstance<SearchHistoryChildFragment>().single { it.categoryId == "$type" }.run {
            // A hidden list counts as no history even if the adapter still holds rows, so a page
            // that hid its list after a clear reads as empty. single throws if a travel type has
            // no page or has two.
            if (binding.recyclerView.visibility != View.VISIBLE) emptyList() else historyAdapter.data.map { it.searchName }
        }

    /**
     * The text is set before the click so the search reads the new keyword, and idle() lets the
     * answer reach the adapter before results() is read.
     */
    private fun SearchActivity.search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.root.findViewById<View>(R.id.btn_search).performClick()
        idle()
    }

    private fun SearchActivity.results() = (binding.rvSearch.adapter as SearchAdapter).data

    @Test
    fun quickWordSearchesTheFixCityAndATabStoresItsTravelMode() {
        // A location fix is started first because the quick-word search is limited to the fix's
        // city, and idle() lets the fix arrive before the screen opens.
        LifePoiNavigator.getInstance().startLocation()
        idle()
        val activity = open(0)

        activity.binding.root.findViewById<View>(R.id.tv_scenic_spot).performClick()
        idle()
        // 12 scenic spots in the data, 9 of them in Wuhan (city code 027 of the fix)
        assertEquals(9, activity.results().size)
        assertTrue(activity.results().all { it.cityName == "武汉市" })

        // a blank keyword starts no search: the results stay
        activity.search("  ")
        // searchWord still holds the quick word, which shows the blank keyword did not replace it.
        assertEquals("景点", activity.searchWord)
        assertEquals(9, activity.results().size)

        // tabLayout is a RecyclerView here, so tapRow taps the second travel tab, and the choice
        // is written both to LocalStore under NAVI_WAY and to travelType.
        activity.binding.tabLayout.tapRow(1)
        idle()
        assertEquals(1, LocalStore.get(0, "NAVI_WAY"))
        assertEquals(1, activity.travelType)
    }

    @Test
    fun tappedResultIsSavedUnderItsTravelTabAndOpensTheDestination() {
        val activity = open(2)
        // The screen is opened with travel type 2, so the tapped result must show up on page 2 and
        // nowhere else.
        activity.search("黄鹤楼")

        activity.binding.rvSearch.tapRow(0)
        // nextStartedActivity takes the intent out of Robolectric's queue, so reading it a second
        // time would return the next intent or null.
        val destination = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, destination.component!!.className)
        assertEquals("黄鹤楼", destination.getStringExtra("DESTINATION_TITLE"))
        // History is saved asynchronously, so page 2 is polled. The empty page 1 then shows the
        // record did not reach another tab.
        awaitMain { activity.historyShown(2) == listOf("黄鹤楼") }
        assertEquals(emptyList<String>(), activity.historyShown(1))
    }

    @Test
    fun eachTravelTabShowsItsOwnHistoryNewestFirstAndReloadsOnDelete() {
        // Records are saved oldest first, so within type 1 东湖风景区 is newer than 户部巷, and each page
        // lists newest first.
        saveHistory(history("黄鹤楼", 0), history("户部巷", 1), history("东湖风景区", 1))
        val activity = open(1)
        awaitMain { activity.historyShown(1).isNotEmpty() && activity.historyShown(0).isNotEmpty() }
        assertEquals(listOf("东湖风景区", "户部巷"), activity.historyShown(1))
        assertEquals(listOf("黄鹤楼"), activity.historyShown(0))

        // This record is written while the screen is already open, so page 0 keeps showing one row
        // until DeleteSearchHistoryEvent(0) makes it reload. The reload then yields two rows,
        // newest first.
        saveHistory(history("汉口站", 0))
        EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
        awaitMain { activity.historyShown(0).size == 2 }
        assertEquals(listOf("汉口站", "黄鹤楼"), activity.historyShown(0))
    }

    @Test
    fun clearAllAsksFirstThenEmptiesEveryTab() {
        saveHistory(history("黄鹤楼", 0), history("户部巷", 1))
        val activity = open(0)
        awaitMain { activity.historyShown(1).isNotEmpty() && activity.historyShown(0).isNotEmpty() }

        activity.binding.imgDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否确认清空历史记录？", dialog.findViewById<TextView>(R.id.tv_content).text)
        // The clear waits behind another writer while the pages' reloads read, as a slow disk lets them.
        val writer = Executors.newSingleThreadExecutor()
        // The writable connection is taken on the test thread, but its transaction is begun on the
        // writer thread. The open transaction holds the database, so the clear's write must wait
        // behind it while the pages' reloads run.
        val connection = AppDatabase.getInstance().openHelper.writableDatabase
        writer.submit { connection.beginTransaction() }.get()
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // awaitMain serves as a 500 ms wait that keeps running main-looper work, so the reloads go
        // ahead while the clear is blocked.
        val end = System.currentTimeMillis() + 500
        awaitMain { System.currentTimeMillis() > end }
        // endTransaction runs on the thread that began the transaction, because Android ties an
        // SQLite transaction to its thread. Ending it releases the clear.
        writer.submit { connection.endTransaction() }.get()
        writer.shutdown()

        awaitMain { activity.historyShown(0).isEmpty() && activity.historyShown(1).isEmpty() }
        assertEquals("删除历史记录成功！", ShadowToast.getTextOfLatestToast())
        // A fresh view model reads the database directly, which shows the rows are gone from
        // storage and not only from the pages.
        val stored = SearchActivityViewModel().apply { loadHistory() }
        awaitMain { stored.searchResultsLiveData.value != null }
        assertEquals(emptyList<Any>(), stored.searchResultsLiveData.value)
    }

    @Test
    fun unsetSlotIsPickedThroughTheDialogThenOpensItsDestination() {
        val activity = open(0)
        // No place is stored for this handler, so the click shows the add dialog instead of
        // starting navigation.
        SearchActionHandler(activity, 13).onClick(activity.binding.root)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("暂未添加学校地点信息", dialog.findViewById<TextView>(R.id.tv_title).text)
        dialog.findViewById<View>(R.id.tv_sure).performClick()

        // Confirming starts the picker for a result. Its reply is fed back with receiveResult,
        // carrying the same TYPE_SET_TYPE the picker was started with.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(4, picker.getIntExtra("TYPE_SET_TYPE", -1))
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("TYPE_SET_TYPE", 4)
            .putExtra("TYPE_RESULT_DATA", AddressBean("黄鹤楼", "武汉市 武昌区 蛇山西山坡特1号", 30.5446, 114.3022, "B0WH000001")))
        // The first wait lets the activity's own view model finish storing the pick. A fresh
        // MainFragmentViewModel then shows the pick reached the database.
        awaitMain { activity.getMainViewModel().addressListLiveData.value != null }
        val stored = MainFragmentViewModel().apply { loadData() }
        awaitMain { stored.addressListLiveData.value != null }
        assertEquals("黄鹤楼", stored.otherAddressLiveData.value?.searchName)

        // With the slot now set, the same handler opens the destination directly and shows no
        // dialog.
        SearchActionHandler(activity, 13).onClick(activity.binding.root)
        assertEquals("黄鹤楼", shadowOf(activity).nextStartedActivity.getStringExtra("DESTINATION_TITLE"))
    }
}
