/*
 * Drives the travel memo screen. When invoke runs with index 0 it receives the memo list. It
 * switches between the list and the empty layout, loads an ad when the list is empty, and hands
 * the list to the adapter. Other indices treat the argument as a clicked View. Index 1 opens a
 * confirm dialog that cannot be dismissed by tapping outside. Any other index starts
 * TravelMemoAddActivity.
 */
package app.ui.actions

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import dialog.CommonDialog
import app.dispatch.DispatchAction
import com.meltezo.map.utils.AdDisplayHelper
import com.csks.eyesatellite.R
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import kotlin.jvm.internal.Lambda

/**
 * 旅游备忘点击处理
 */
class TravelMemoClickListener(val fragment: TravelMemoFragment, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    fun handleMemoClick(view: View) {
        when (index) {
            1 -> {
                // 清除备忘
                val activity = fragment.requireActivity()
                // The action is only built here. It runs later, when the sure button is clicked.
                val onSure = DispatchAction(fragment, 7)
                val dialog = CommonDialog(activity, 1)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_with_icon_common_confirm, null)
                val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
                val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)
                val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                tvContent.text = "是否清空所有备忘内容"
                // The sure button dismisses the dialog and runs onSure. The cancel button only
                // dismisses.
                tvSure.setOnClickListener(DismissAndCallbackClickHandler(dialog, onSure, 0))
                tvCancel.setOnClickListener(DialogDismissClickHandler(dialog, 0))
                dialog.setContentView(contentView)
                // 关闭背景点击取消
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                // 添加备忘
                TravelMemoAddActivity.start(fragment.requireActivity(), 0, null)
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (index) {

            0 -> {
                val memoList = p1 as List<*>?
                val binding = fragment.binding
                binding.run {
                    // A non-empty list shows the list and the delete-all button. A null or empty
                    // list shows the empty layout instead.
                    if (!memoList.isNullOrEmpty()) {
                        rcvMemoList.visibility = View.VISIBLE
                        layoutEmpty.visibility = View.GONE
                        tvMemoDeleteAll.visibility = View.VISIBLE
                    } else {
                        rcvMemoList.visibility = View.GONE
                        layoutEmpty.visibility = View.VISIBLE
                        tvMemoDeleteAll.visibility = View.GONE
                        // The ad loads only when the container has no children or is gone. A
                        // visible container that already holds an ad is left alone, so repeated
                        // empty updates do not reload it.
                        if (adContainer.childCount <= 0 || adContainer.visibility == View.GONE) {
                            adContainer.visibility = View.VISIBLE
                            AdDisplayHelper.loadAdInto(fragment.requireActivity(), adContainer, null, 28)
                        }
                    }
                }
                val adapter = fragment.adapter
                // With no adapter the views still switch, but the list is not applied.
                adapter?.let {
                    // The list is passed as it is, even when it is null or empty.
                    BaseListAdAdapter.setData(adapter, memoList)
                }
            }

            else -> {
                handleMemoClick(p1 as View)
            }
        }
        return Unit
    }

}
