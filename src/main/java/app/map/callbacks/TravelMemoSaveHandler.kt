/*
 * Handles the memo editor's buttons: type 0 closes the screen, and any other type validates and
 * saves. The trimmed title and content must both be non-blank; the title is checked first, and
 * each failure shows a toast. The full memo list is loaded, changed in a mutable copy and written
 * back as JSON under "TRAVEL_MEMO". A RefreshMemoEvent is then posted before the screen closes.
 */
package app.map.callbacks

import android.view.View
import com.google.gson.Gson
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import store.LocalStore
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class TravelMemoSaveHandler(
    private val activity: TravelMemoAddActivity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> { activity.finish() }
            else -> {
                val binding = activity.binding
                val noteTitle = binding.etMemoTitle.text?.toString()?.trim() ?: ""
                val noteContent = binding.etMemoContent.text?.toString()?.trim() ?: ""
                if (noteTitle.isBlank()) {
                    ToastUtils.show(activity, "请输入备忘录标题")
                } else if (noteContent.isBlank()) {
                    ToastUtils.show(activity, "请输入备忘录内容")
                } else {
                    // pageType 0 adds a new memo stamped with the current time and 0 as its last
                    // value. Other page types edit activity.travelMemo.
                    if (activity.pageType == 0) {
                        val memo = TravelMemoBean(noteTitle,
                            noteContent, System.currentTimeMillis(), 0)
                        val memos = TraveMemoViewModel.loadMemos()
                        val memosCopy = if (memos != null) memos.toMutableList() else null
                        // A missing or empty stored list starts a fresh ArrayList.
                        val addMemos = if (memosCopy == null || memosCopy.isEmpty()) ArrayList<TravelMemoBean>() else memosCopy
                        addMemos.add(memo)
                        LocalStore.put(Gson().toJson(addMemos), "TRAVEL_MEMO")
                        EventBus.getDefault().post(RefreshMemoEvent(0))
                        activity.finish()
                    } else {
                        val memoBean = activity.travelMemo
                        // If travelMemo is null, nothing is saved and the screen stays open.
                        if (memoBean != null) {
                            // The edited memo keeps the original createTime and takes the current
                            // time as its last value.
                            val memo = TravelMemoBean(noteTitle, noteContent, memoBean.createTime, System.currentTimeMillis())
                            val memos = TraveMemoViewModel.loadMemos()
                            val memosCopy = if (memos != null) memos.toMutableList() else null
                            // indexOf matches by TravelMemoBean equality, and a match is replaced
                            // in place. With no match, nothing is written or posted, but the
                            // screen still closes.
                            val idx = memosCopy?.indexOf(memoBean)
                            if (memosCopy != null && idx != null && idx != -1) {
                                memosCopy[idx] = memo
                                LocalStore.put(Gson().toJson(memosCopy), "TRAVEL_MEMO")
                                EventBus.getDefault().post(RefreshMemoEvent(2))
                            }
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
