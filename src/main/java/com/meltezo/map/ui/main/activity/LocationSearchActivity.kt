/*
 * Lets the user set an address for one slot, chosen by the TYPE_SET_TYPE extra: 0 is home, 1 is
 * company, 4 is school, and any other value is a frequent place. initView loads that slot's saved
 * list from LocalStore, keyed by the type number as text, into homeAddresses for type 0 or into
 * otherAddresses otherwise. It shows the list in the history adapter, or shows the empty layout
 * and a feed ad when nothing is saved. searchPoi runs an asynchronous AMap keyword search, and
 * onPoiSearched fills the result list. The first location fix in onLocationChanged writes the list
 * back, returns the fix as the result with the slot type, and finishes the screen.
 */
package com.meltezo.map.ui.main.activity

import app.ui.actions.SearchBoxClearListener
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import store.LocalStore
import location.LocationCallback
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

import com.csks.eyesatellite.R
import com.gyf.immersionbar.ImmersionBar
import com.meltezo.map.databinding.ActivityLocationSearchBinding
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.SearchAdAdapter
import com.meltezo.map.ui.adapter.SearchAdapter
import extensions.setOnClick
import com.drake.brv.utils.divider
import java.lang.reflect.Type
import json.GsonHolder
import com.meltezo.map.utils.AdDisplayHelper
import app.ui.actions.AddressSelectionHandler
import app.ui.actions.LifePoiNavigator
import app.map.callbacks.LocationSearchItemClickListener
import app.map.callbacks.LocationSearchClickHandler
import app.map.callbacks.DividerStyler
import app.map.callbacks.LocationSearchLambda
import callbacks.AddressListType
import app.map.callbacks.SearchAdapterFactory
import callbacks.SearchPageClickListener

class LocationSearchActivity : BaseActivity<ActivityLocationSearchBinding>(),
    PoiSearchV2.OnPoiSearchListener, LocationCallback {

    override fun getLayoutId() = R.layout.activity_location_search
    override fun initData() {}
    /**
     * Picks the hint, the LocalStore key and which address list is used.
     */
    var searchType = 0

    /**
     * onPoiSearched ignores results while this is empty.
     */
    var searchWord = ""
    val lazyHolder = lazy(SearchAdapterFactory)

    private var searchAdapter: SearchAdapter? = null
    private var searchAdAdapter: SearchAdAdapter? = null
    /**
     * Created on the first touch, when dispatchTouchEvent needs it.
     */
    private val inputMethodManager by lazy { LocationSearchLambda(this, 4)() as InputMethodManager }

    val homeAddresses = ArrayList<AddressBean>()
    /**
     * Only one of these two lists is filled on a given screen, chosen by searchType == 0.
     */
    val otherAddresses = ArrayList<AddressBean>()
    private var selectedAddress: AddressBean? = null
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(binding.topBar)
            init()
        }

        AdDisplayHelper.showAd(14, this, null, null)
        searchType = intent.getIntExtra("TYPE_SET_TYPE", 0)
        // This registration makes onLocationChanged the path that ends the screen with a result.
        LifePoiNavigator.getInstance().addListener(this, this, true)

        binding.apply {

            ivBack.setOnClickListener(SearchPageClickListener(this@LocationSearchActivity, 0))

            if (searchType == 0) {
                binding.etSearch.hint = "请输入家庭地址"
            } else if (searchType == 1) {
                binding.etSearch.hint = "请输入公司地址"
            } else if (searchType == 4) {
                binding.etSearch.hint = "请输入学校地址"
            } else {
                binding.etSearch.hint = "请输入常去地址"
            }


            ivClear.setOnClickListener(SearchBoxClearListener(this, 3))

            binding.root.findViewById<View>(R.id.btn_search)
                ?.setOnClick(LocationSearchClickHandler(this@LocationSearchActivity, this))

        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LocationSearchActivity)
            searchAdapter = SearchAdapter().also { adapter = it }
            divider(DividerStyler.VERTICAL_SPACING)
        }

        binding.recyclerViewHistory.apply {
            divider(DividerStyler.GRID_SPACING)
            searchAdAdapter = SearchAdAdapter(this@LocationSearchActivity)
            searchAdAdapter?.addAddressEnabled = true
            adapter = searchAdAdapter
            searchAdAdapter?.attachRecyclerView(this)
        }


        binding.tvClearHistory.setOnClickListener(SearchPageClickListener(this@LocationSearchActivity, 1))
        searchAdapter?.setOnItemClickListener(LocationSearchItemClickListener(this))

        searchAdAdapter?.onItemClickListener = AddressSelectionHandler(this, 3)

        // The stored value must be a String or this cast throws; for example, home addresses are
        // read under the key "0".
        val data = LocalStore.get("",searchType.toString()) as String
        if (data.isNotEmpty()) {
            val type: Type = AddressListType().type
            // An unchecked cast to the list type that Gson builds from AddressListType.
            val newdata = GsonHolder.getGson().fromJson(data, type) as List<AddressBean>
            if (searchType == 0) {
                homeAddresses.addAll(newdata)
            } else {
                otherAddresses.addAll(newdata)
            }
            refreshHistoryView()

        } else {
            binding.llContent.isVisible = false
            binding.layoutEmpty.isVisible = true
            loadFeedAd()
            // Both lists are still empty on this branch, so the clear-history button ends up
            // hidden.
            if (homeAddresses.isNotEmpty() || otherAddresses.isNotEmpty()) {
                binding.tvClearHistory.isVisible = true
            } else {
                binding.tvClearHistory.isVisible = false
            }
        }
    }

    /**
     * Loads an ad only when the container exists and is either empty or gone, so an ad already
     * showing is not loaded again.
     */
    fun loadFeedAd(){
        val container = binding.root.findViewById<FrameLayout?>(com.csks.eyesatellite.R.id.fl_feed_ad)
        if (container != null){
            if (container.childCount <= 0 || container.isGone) {
                container.isVisible = true
                AdDisplayHelper.loadAdInto(this, container, null, 28)
            }
        }
    }

    /** Shows the kept places of this slot type again, as the place rows that the history list draws and hands back. */
    fun refreshHistoryView() {
        searchAdAdapter?.setList((if (searchType == 0) homeAddresses else otherAddresses).map { place ->
            // A kept address is the picked row's "city district snippet".
            val (city, district, snippet) = place.addressDetail.orEmpty().split(" ", limit = 3) + listOf("", "")
            // A missing latitude or longitude becomes 0.0.
            PoiItemV2(place.poiId, LatLonPoint(place.lat ?: 0.0, place.lng ?: 0.0), place.addressName, snippet).apply {
                cityName = city
                adName = district
            }
        })
    }

    fun searchPoi(newText: String) {
        // The search has an empty type filter, is limited to the current city code, and asks for
        // the first page of 10 results.
        val query = PoiSearchV2.Query(newText, "", LifePoiNavigator.getInstance().cityCode)
        query.pageSize = 10
        query.pageNum = 0
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        // Results arrive later in onPoiSearched, because this screen is the listener.
        poiSearch.searchPOIAsyn()
    }


    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Any code but success, a null result or a missing query leaves
        // the list as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result?.getQuery() != null && searchWord.isNotEmpty()) {
            val poiList = result.pois
            if (poiList.isNotEmpty()) {
                searchAdapter?.setList(poiList)
                searchAdapter?.let {
                    it.keyword = searchWord
                    it.notifyDataSetChanged()
                }
                searchAdapter?.notifyDataSetChanged()
                binding.llContent.isVisible = true
                binding.layoutEmpty.isVisible = false
            } else searchAdapter?.removeEmptyView()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
    }

    override fun onLocationError(msg: String?) {
    }

    override fun onLocationChanged(
        latitude: Double,
        longitude: Double,
        name: String?,
        city: String?,
        cityCode: String,
        adcode: String?
    ) {
        // The location fix itself, not a picked row, becomes the returned address.
        selectedAddress = AddressBean(name, name, latitude, longitude, city)
        val list = if (searchType == 0) homeAddresses else otherAddresses
        // The slot's list is written back as it stands, under the same key that initView read.
        val json = GsonHolder.getGson().toJson(list)
        LocalStore.put(json, searchType.toString())

        val intent = Intent()
        intent.putExtra("TYPE_RESULT_DATA", selectedAddress)
        intent.putExtra("TYPE_SET_TYPE", searchType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hides the keyboard on every new touch, then passes the event on so the touch is still
        // handled.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 关闭键盘
            inputMethodManager.hideSoftInputFromWindow(binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        return super.dispatchTouchEvent(ev)
    }
    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun searchPoi(activity: LocationSearchActivity, newText: String) = activity.searchPoi(newText)
    }
}
