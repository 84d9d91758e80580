package app.map.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import toast.ToastUtils
import com.meltezo.map.event.DeleteSearchHistoryEvent
import com.meltezo.map.ui.main.activity.SearchActivity
import org.greenrobot.eventbus.EventBus

internal class DeleteHistoryTask(
    private val activity: SearchActivity,
    private val kind: Int
) : Function0<Any> {

    /**
     * Kind 1 clears and reloads history, posts DeleteSearchHistoryEvent(0), then shows a
     * toast. Other kinds only return the input method service.
     */
    override fun invoke(): Any = when (kind) {
        1 -> {
            activity.getSearchViewModel().clearHistory()
            activity.getSearchViewModel().loadHistory()
            EventBus.getDefault().post(DeleteSearchHistoryEvent(0))
            ToastUtils.show(activity, "删除历史记录成功！")
        }
        else -> activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
