/*
 * Handles SearchActivity's history-list updates (kind 0) and its button clicks (other kinds,
 * through onClick). A click can run a search, close the screen, confirm clearing history, open a
 * category search, or open the saved home, school or company address.
 */
package app.map.callbacks

import android.text.TextUtils
import android.view.View
import app.dialog.DialogUtils
import app.ui.actions.LifePoiNavigator
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.main.activity.SearchActivity

internal class SearchActionHandler(
    private val activity: SearchActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<SearchHistoryBean>?
                activity.historyAdapter?.setList(list)
                // For a null or empty list, the adapter's empty view is removed rather than shown.
                if (list == null || list.isEmpty()) {
                    activity.historyAdapter?.removeEmptyView()
                }
            }
            else -> onClick(p1 as View)
        }
    }

    fun onClick(v: View) {
        when (kind) {
            1 -> {
                // The text is trimmed and stored before the check, so input made only of spaces
                // counts as empty and leads to showEmptyState.
                activity.searchWord = activity.binding.etSearch.text.toString().trim()
                if (!TextUtils.isEmpty(activity.searchWord)) {
                    activity.searchPoi(activity.searchWord)
                } else {
                    activity.showEmptyState()
                }
            }
            2 -> activity.finish()
            // History is cleared only after confirmation. DeleteHistoryTask kind 1 clears and
            // reloads it, posts DeleteSearchHistoryEvent(0) and shows a toast.
            3 -> DialogUtils.showConfirm(activity, "是否确认清空历史记录？",
                DeleteHistoryTask(activity, 1)
            )
            6 -> {
                // Each category button passes its own code and label to startLifePoiSearch.
                LifePoiNavigator.startLifePoiSearch(activity, "050000", "美食")
            }
            7 -> {
                LifePoiNavigator.startLifePoiSearch(activity, "110000", "景点")
            }
            8 -> {
                LifePoiNavigator.startLifePoiSearch(activity, "100000", "住宿")
            }
            9 -> {
                LifePoiNavigator.startLifePoiSearch(activity, "010100", "加油")
            }
            // The index order here is 0 for home, 2 for school and 1 for company. Any kind not
            // listed, such as 4, 5, 10 or 11, falls through to the company case.
            12 -> activity.openSavedAddress(0, "暂未添加家地点信息")
            13 -> activity.openSavedAddress(2, "暂未添加学校地点信息")
            else -> activity.openSavedAddress(1, "暂未添加公司地点信息")
        }
    }
}
