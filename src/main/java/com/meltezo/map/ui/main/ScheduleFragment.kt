/*
 * Shows the schedule list. initView overwrites the shared ScheduleCache.events list with schedules
 * stored locally as JSON when there are any, then wires the RecyclerView, its scroll listener and
 * the add and manage buttons to the adapter. initData fills the adapter from
 * ScheduleCache.currentSchedules() and marks the data loaded, and onResume refills it only when
 * the adapter already holds rows. Both depend on initView having created scheduleAdapter; before
 * that, their ?. calls do nothing.
 */
package com.meltezo.map.ui.main

import app.ui.actions.ScheduleDeleteCallback
import app.ui.actions.ScheduleFragmentHolder
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.csks.eyesatellite.R
import com.google.gson.Gson
import com.meltezo.map.databinding.FragmentScheduleBinding
import com.meltezo.map.net.bean.ScheduleBean
import com.meltezo.map.ui.BaseFragment
import com.meltezo.map.ui.adapter.ScheduleAdapter
import com.meltezo.map.ui.adapter.ScheduleAdapterScrollListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import extensions.setOnClick
import app.ui.click.ViewActionHandler
import app.ui.click2.IntPairNoopLambda
import store.LocalStore
import common.ScheduleCache

class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {
    var scheduleAdapter: ScheduleAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_schedule
    }

    var dataLoaded = false
    var isEditMode = false
    private var loadingDialog: QMUITipDialog? = null
    private var tipDialog: QMUITipDialog? = null
    lateinit var mYmdPickerView: TimePickerView
    lateinit var mHmPickerView: TimePickerView


    override fun initView() {
        val result = ScheduleCache.events
        // The default is an empty data array, so with nothing stored the parse yields an empty
        // list and the cache is left unchanged.
        val localJson = LocalStore.get("{\"data\":[]}", "KEY_LOCAL_JSON") as String
        // Locally stored schedules replace the cached list only when there are any.
        Gson().fromJson(localJson, ScheduleBean::class.java).data.let {
            if (it.isNotEmpty()) {
                result.clear()
                result.addAll(it)
            }
        }


        binding.apply {
            val adapter = ScheduleAdapter(requireActivity())
            scheduleAdapter = adapter
            scheduleRv?.let { recyclerView ->
                recyclerView.adapter = adapter
                // The layout manager uses the adapter's context, which is requireActivity().
                recyclerView.layoutManager = LinearLayoutManager(adapter.context)
                recyclerView.addOnScrollListener(
                    ScheduleAdapterScrollListener(
                        scrollCallback = IntPairNoopLambda.INSTANCE,
                        adapter = adapter,
                        recyclerView = recyclerView,
                    ),
                )
            }

            // Both click handlers receive this fragment; the manage handler also gets the binding.
            mustAddAny.setOnClick(ScheduleDeleteCallback(this@ScheduleFragment, 0))
            mustManagerTv.setOnClick(
                ViewActionHandler(2, this@ScheduleFragment, this),
            )

            scheduleAdapter?.also {
                // ScheduleFragmentHolder wraps this fragment as the adapter's action listener.
                it.actionListener = ScheduleFragmentHolder(this@ScheduleFragment)
            }
        }
    }

    override fun initListeners() {}

    override fun initData() {
        scheduleAdapter?.setData(ScheduleCache.currentSchedules())
        dataLoaded = true
    }

    override fun onResume() {
        super.onResume()
        // A null or empty dataList, including a missing adapter, skips the refresh, so rows are
        // refilled only when some were already shown.
        if (scheduleAdapter?.dataList.isNullOrEmpty()) {

        } else {
            scheduleAdapter?.setData(ScheduleCache.currentSchedules())
        }
    }
}
