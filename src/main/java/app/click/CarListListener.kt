package app.click

import android.view.View
import app.dialog.DialogUtils
import app.ui.actions.DeferredUiAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.csks.eyesatellite.R
import com.meltezo.map.ui.mine.CarListActivity

/**
 * Row listener of the car list: the delete control asks before the car goes; a long press is
 * taken so that nothing else acts on it.
 */
class CarListListener(@JvmField val activity: CarListActivity) : OnItemChildClickListener, OnItemLongClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_delete) {
            DialogUtils.showConfirm(activity, "是否确认删除车辆？", DeferredUiAction(position, 3, activity))
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean = true
}
