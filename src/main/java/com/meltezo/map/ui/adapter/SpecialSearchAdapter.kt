/*
 * Shows a list of search results with one ad slot mixed in, and loads or re-attaches the native ad
 * only while the list is at rest. setData builds the mixed items list from the results and a
 * single reused AdBean. getItemViewType and onCreateViewHolder map each entry to a placeholder, ad
 * or data row, and onBindViewHolder fills the rows and starts an ad load when the slot needs one.
 * SpecialSearchScrollListener calls refreshAdRange to turn loading off while dragging and, once
 * scrolling settles, to rebind visible ad slots that still have no ad. The adLoading and visible
 * flags are shared between these paths.
 */
package com.meltezo.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import search.SpecialSearchBean
import com.meltezo.map.utils.AdDisplayHelper
import com.csks.eyesatellite.R
import app.sparse.ClickSwitchListener
import app.map.callbacks.AdConfig
import app.ui.click2.AdBean
import app.ui.click2.AdViewHolder
import app.ui.click2.AdVisitLambda
import app.ui.click2.ClearAdFieldLambda
import app.ui.click2.DataViewHolder
import app.ui.click2.EmptyViewHolder
import app.ui.click2.PlaceholderItem
import app.ui.click2.SearchHighlightLambda
import app.ui.click2.SpecialSearchAdRefreshLambda
import app.ui.click2.SpecialSearchAdShownLambda
import spans.SpanBuilder
import feedback.dialog.AdSwitch

class SpecialSearchAdapter constructor(@JvmField val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types for ad and data rows; the placeholder row uses 0 without a named field.
     */
    private val viewTypeAd = 1
    private val viewTypeData = 2
    /**
     * Mixed entries: SpecialSearchBean results, at most one AdBean, and a PlaceholderItem when
     * there are no results; indexes here are adapter positions.
     */
    private val items = mutableListOf<Any>()
    /**
     * Created once and kept across setData calls, so an ad that is loaded or loading survives a
     * new result list.
     */
    private var adBean: AdBean? = null
    /**
     * Set by refreshAdRange; while false, onBindViewHolder does not start an ad load.
     */
    private var visible = true
    /**
     * Adapter-wide, so only one load runs at a time; while true, binding an ad row returns without
     * touching it.
     */
    internal var adLoading = false
    @JvmField
    var adConfig: AdConfig? = null
    /**
     * Written by SpecialSearchScrollListener only while both are still -1, so they keep the first
     * settled range.
     */
    var firstVisiblePos = -1
    var lastVisiblePos = -1
    @JvmField
    var keyword = ""
    fun refreshAdRange(firstVisiblePos: Int, lastVisiblePos: Int, adRefresh: Boolean) {
        visible = adRefresh
        if (adRefresh) {
            // -1 at either end means no range was found, for example under a layout manager other
            // than LinearLayoutManager; only the visible flag changes then.
            if (firstVisiblePos == -1) {
                return
            }
            if (lastVisiblePos == -1) {
                return
            }
            val needRefreshList = mutableListOf<Int>()
            // Example: range 0..4 with the ad at position 3, its nativeAd null and neither loading
            // nor loaded, collects 3; notifyItemChanged(3) rebinds it and onBindViewHolder starts
            // the load.
            items.forEachIndexed { index, item ->
                if (index in firstVisiblePos..lastVisiblePos) {
                    if (item is AdBean) {
                        if (item.nativeAd == null) {
                            // The failed flag is not checked here; onBindViewHolder checks it
                            // before loading.
                            if (!item.loading && !item.loaded) {
                                needRefreshList.add(index)
                            }
                        }
                    }
                }
            }

            needRefreshList.forEach {
                notifyItemChanged(it)
            }
        }
    }

    fun setData(mutableList: List<SpecialSearchBean>) {
        items.clear()
        if (adBean == null) {
            adBean = AdBean()
        }
        adBean?.let {
            // No results gives the items [ad, placeholder].
            if (mutableList.isEmpty()) {
                items.add(it)
                items.add(PlaceholderItem())
            } else {
                // The ad slot follows the third result, or all results when there are fewer.
                if (mutableList.size > 2) {
                    // With five results the items are r0, r1, r2, ad, r3, r4, putting the ad at
                    // position 3; with two results they are r0, r1, ad.
                    mutableList.forEachIndexed { index, bean: SpecialSearchBean ->
                        items.add(bean)
                        if (index == 2) {
                            items.add(it)
                        }
                    }
                } else {
                    items.addAll(mutableList)
                    items.add(it)
                }
            }
        }

        // The whole list is rebuilt, so every position is invalidated.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PlaceholderItem -> 0
            is AdBean -> viewTypeAd
            else -> viewTypeData
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val listHolder = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_special_search_empty, parent, false)
            EmptyViewHolder(listHolder, 1)
        } else if (viewType == viewTypeAd) {
            val adItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_special_search_ad, parent, false)
            AdViewHolder(adItem)
        } else {
            val listHolder = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_special_search_data, parent, false)
            DataViewHolder(listHolder)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is AdViewHolder) {
            val adItem = items[position] as AdBean
            val adFl = holder.itemView.findViewById<ViewGroup?>(R.id.must_ad_fl)
            // Returns before the container is cleared, so while any load is in flight an ad row
            // keeps whatever it already shows.
            if (adLoading) {
                return
            }
            if (adFl != null) {
                adFl.removeAllViews()
                val nativeAd = adItem.nativeAd
                // Three cases: an ad with a view is re-attached, an ad without a view goes to
                // AdDisplayHelper.showAd, and no ad at all may start a load; the first two show
                // only when AdSwitch.isEnabled().
                if (nativeAd != null && nativeAd.adView != null) {
                    if (AdSwitch.isEnabled()) {
                        // Detach the ad view from any previous container before reusing it.
                        val adView = nativeAd.adView
                        if (adView != null) {
                            val parent: ViewParent? = adView.parent
                            if (parent is ViewGroup) {
                                parent.removeView(adView)
                            }
                        }
                        adFl.addView(nativeAd.adView)
                    }
                } else {
                    if (nativeAd != null) {
                        if (AdSwitch.isEnabled()) {
                            AdDisplayHelper.showAd(
                                context,
                                adFl,
                                nativeAd,
                                ClearAdFieldLambda(adItem),
                            )
                        }
                    } else {
                        // A load starts only when the item is not loaded, not loading and not
                        // failed, the list is visible and no other load is running.
                        if (!adItem.loaded) {
                            if (!adItem.loading) {
                                if (!adItem.failed) {
                                    if (visible && !adLoading) {
                                        // Both flags are set before the call, so a rebind during
                                        // the load stops at the adLoading check; the shown and
                                        // refresh callbacks get the item, the container and this
                                        // adapter.
                                        adItem.loading = true
                                        adLoading = true
                                        AdDisplayHelper.loadAd(
                                            context,
                                            adFl,
                                            AdVisitLambda.instance,
                                            SpecialSearchAdShownLambda(adItem, adFl, this),
                                            SpecialSearchAdRefreshLambda(adItem, adFl, this),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is DataViewHolder) {
            val specialSearchBean = items[position] as SpecialSearchBean
            val title = holder.itemView.findViewById<TextView?>(R.id.must_title_tv)
            val content = holder.itemView.findViewById<TextView?>(R.id.must_content_tv)
            // The title text is built by SearchHighlightLambda, which gets this adapter and the
            // result, on a builder with the default style.
            val spanBuilder = SpanBuilder(null).apply {
                applyStyle(SpanBuilder.DEFAULT_STYLE)
            }
            SearchHighlightLambda(this, specialSearchBean).invoke(spanBuilder)
            spanBuilder.build()
            title?.text = spanBuilder

            var contentStr = specialSearchBean.address
            // An empty address falls back to city, district and address joined by tabs, for
            // example "A\tB\tC".
            if (contentStr.isEmpty()) {
                contentStr = specialSearchBean.cityName + "\t" + specialSearchBean.districtName + "\t" + specialSearchBean.address
            }

            content?.text = contentStr

            // Each bind sets a new ClickSwitchListener holding this adapter and the row's result.
            holder.itemView.setOnClickListener(
                ClickSwitchListener(
                    7,
                    this,
                    specialSearchBean,
                ),
            )
        }
    }
}
