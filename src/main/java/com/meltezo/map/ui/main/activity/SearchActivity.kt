/*
 * Runs a place search screen: typed keywords and quick category chips go to searchPoi, which
 * starts an asynchronous AMap POI query whose answer lands in onPoiSearched and fills the result
 * list. Three layouts share the screen (empty, results, history), and each path that changes them
 * shows one and hides the other two. A ViewPager of travel-mode tabs keeps travelType in step with
 * the selected page and stores it under NAVI_WAY. Saved-place shortcuts go through
 * openSavedAddress, which either opens NavDestinationActivity for a stored place or asks the user
 * to set one first.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.map.callbacks.SearchResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import app.map.callbacks.SearchActionHandler
import feedback.dialog.DialogAction
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.csks.eyesatellite.R
import com.gyf.immersionbar.ImmersionBar
import com.meltezo.map.databinding.ActivitySearchBinding
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.RefreshHomeListEvent
import com.meltezo.map.net.bean.HomeTabBean
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.HomeTabAdapter
import com.meltezo.map.ui.adapter.SearchAdapter
import com.meltezo.map.ui.adapter.SearchHistoryAdapter
import com.meltezo.map.ui.adapter.SearchTypeAdapter
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import com.meltezo.map.utils.AdDisplayHelper
import dialog.CommonDialog
import extensions.setOnClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import store.LocalStore
import app.ui.actions.LifePoiNavigator

/**
 * Acts as its own PoiSearchV2 listener, so every query started by searchPoi reports back to
 * onPoiSearched on this instance.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(), PoiSearchV2.OnPoiSearchListener {
    /**
     * Both view models are scoped to this activity through ViewModelProvider(this); NONE lazy mode
     * creates them without locking on first access.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SearchActivityViewModel::class.java]
    }
    private val mainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MainFragmentViewModel::class.java]
    }
    private var searchAdapter: SearchAdapter? = null
    /** Opens the place picker for a saved-place slot; the picked place is saved by SearchResultHandler. */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SearchResultHandler(this, 2).onActivityResult(it) }

    @JvmName("searchViewModelForHandlers")
    fun getSearchViewModel(): SearchActivityViewModel = searchViewModel

    @JvmName("mainViewModelForHandlers")
    fun getMainViewModel(): MainFragmentViewModel = mainViewModel

    var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Last keyword sent to searchPoi; onPoiSearched ignores results while it is empty.
     */
    var searchWord = ""
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // 1-骑行 2步行
    var travelType = 0

    /**
     * Holds the comeFrom extra as text; a missing extra becomes the string "null" because initView
     * reads it through a string template.
     */
    var comeFrom = "0"


    /**
     * Hides the keyboard on every finger-down anywhere in the window, then still dispatches the
     * event, so taps keep reaching their views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> inputMethodManager.hideSoftInputFromWindow(
                binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        // Results are shown only for a successful call that carries its query while a keyword is
        // set; any other outcome leaves the current layouts and list as they were.
        if (code == AMapException.CODE_AMAP_SUCCESS && result?.query != null && searchWord.isNotEmpty()) {
            val poiList: ArrayList<PoiItemV2> = result.pois
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutResult.visibility = View.VISIBLE
            binding.layoutHistory.visibility = View.GONE
            searchAdapter?.apply {
                setList(poiList)
                keyword = this@SearchActivity.searchWord
                notifyDataSetChanged()
            }
            searchAdapter?.notifyDataSetChanged()
            searchAdapter?.removeEmptyView()
        }
    }

    override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads search history each time the screen comes to the foreground, including right
        // after it is first created.
        searchViewModel.loadHistory()
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * Runs on the main thread when a RefreshHomeListEvent is posted and reloads mainViewModel,
     * whose LiveData openSavedAddress reads saved places from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLocalList(event: RefreshHomeListEvent) {
        mainViewModel.loadData()
    }

    override fun observeData() {
        // Any non-null emission switches the screen to the history layout, hiding the results and
        // the empty state.
        searchViewModel.searchResultsLiveData.observe(this) { dataWrap ->
            if (dataWrap != null) {
                binding.layoutEmpty.visibility = View.GONE
                binding.layoutResult.visibility = View.GONE
                binding.layoutHistory.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {

        val b = ImmersionBar.with(this)
        b.statusBarDarkFont(true)
        b.titleBar(binding.titleBar)
        b.init()
        AdDisplayHelper.showAd(14, this, null, null)
        comeFrom = "${intent.getStringExtra("comeFrom")}"
        // Falls back to 0, the first tab, when no travelType extra was passed; the value later
        // picks the starting ViewPager page.
        travelType = intent.getIntExtra("travelType", 0)

        binding.run {
            // Clearing only empties the input and hides the button; searchWord and the shown
            // results stay.
            ivClear.setOnClick {
                etSearch.setText("")
                ivClear.visibility = View.GONE
            }

            //美食景点
            root.findViewById<View>(R.id.tv_fine_food)
                ?.setOnClick { view ->
                    searchWord = (view as TextView).text.toString()
                    // Each chip uses its own label as the keyword, mirrors it into the input and
                    // searches at once, skipping the trim and empty check that btn_search applies.
                    etSearch.setText(searchWord)
                    ivClear.visibility = View.VISIBLE
                    searchPoi(searchWord)
                }
            root.findViewById<View>(R.id.tv_scenic_spot)
                ?.setOnClick { view ->
                    searchWord = (view as TextView).text.toString()
                    etSearch.setText(searchWord)
                    ivClear.visibility = View.VISIBLE
                    searchPoi(searchWord)
                }
            root.findViewById<View>(R.id.tv_put_up)
                ?.setOnClick { view ->
                    searchWord = (view as TextView).text.toString()
                    etSearch.setText(searchWord)
                    ivClear.visibility = View.VISIBLE
                    searchPoi(searchWord)
                }
            root.findViewById<View>(R.id.tv_cheer)
                ?.setOnClick { view ->
                    searchWord = (view as TextView).text.toString()
                    etSearch.setText(searchWord)
                    ivClear.visibility = View.VISIBLE
                    searchPoi(searchWord)
                }
        }
        binding.rvSearch.run {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            // searchAdapter is created here, so until initView runs the ?. calls in onPoiSearched
            // do nothing.
            searchAdapter = SearchAdapter()
            adapter = searchAdapter
        }
        val tabList = arrayListOf<HomeTabBean>(
            HomeTabBean("0", "驾车"), HomeTabBean("1", "骑行"), HomeTabBean("2", "步行")
        )
        // HomeTabAdapter draws the tab strip and tracks the highlighted tab in selectedIndex,
        // while SearchTypeAdapter builds one page per entry of the same tabList, so tab index and
        // page index match.
        var adapter = HomeTabAdapter(this, tabList, binding.viewPager)
        binding.viewPager.apply {
            this.adapter = null
            this.adapter = SearchTypeAdapter(tabList, supportFragmentManager)
            binding.tabLayout.setUpWithAdapter(adapter)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The page position doubles as travel type (0, 1 or 2 for the three tabs) and is
                // persisted under NAVI_WAY; both the old and the new tab are redrawn so only the
                // new one looks selected.
                override fun onPageSelected(position: Int) {
                    travelType = position
                    LocalStore.put(travelType, "NAVI_WAY")
                    val previousSelectedPosition = adapter.selectedIndex
                    adapter.selectedIndex = position
                    adapter.notifyItemChanged(previousSelectedPosition)
                    adapter.notifyItemChanged(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // Set after the listener is attached so a non-zero travelType goes through
            // onPageSelected; ViewPager calls it only when the page actually changes, so for 0
            // nothing is stored here.
            currentItem = travelType
        }
        // Result taps and the place-picker launcher share SearchResultHandler with the same
        // argument 2.
        searchAdapter?.setOnItemClickListener(SearchResultHandler(this, 2))
        binding.run {
            root.findViewById<View>(R.id.btn_search)?.setOnClick {
                // Blank or whitespace-only input is ignored; a trimmed keyword becomes searchWord
                // before the query starts.
                val keyword = etSearch.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    searchWord = keyword
                    // An AMapException thrown while starting the query is only logged, leaving the
                    // screen unchanged.
                    try {
                        searchPoi(searchWord)
                    } catch (ex: AMapException) {
                        ex.printStackTrace()
                    }
                }
            }

            btnBack.setOnClick { finish() }

            // Asks first, then clears the history of every travel type.
            imgDelete.setOnClick(SearchActionHandler(this@SearchActivity, 3))
            historyAdapter = SearchHistoryAdapter()
        }
    }

    fun searchPoi(keyword: String) {

        Log.d("zl", "code = ${LifePoiNavigator.getInstance().cityCode}")

        // Searches the keyword with an empty type filter inside the city code held by
        // LifePoiNavigator, asking for one page of 10 results.
        val query = PoiSearchV2.Query(keyword, "", LifePoiNavigator.getInstance().cityCode).apply {
            pageSize = 10
            pageNum = 0
        }
        // A new PoiSearchV2 is built per call; its answer arrives later in onPoiSearched, not as a
        // return value.
        PoiSearchV2(this, query).apply {
            setOnPoiSearchListener(this@SearchActivity)
            searchPOIAsyn()
        }
    }

    /**
     * Shows only the empty layout, the counterpart of the layout switches in onPoiSearched and
     * observeData.
     */
    fun showEmptyState() {
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        binding.layoutHistory.visibility = View.GONE
    }

    /**
     * Index picks a saved place: 0 reads homeAddressLiveData, 1 companyAddressLiveData, 2
     * otherAddressLiveData, 3 and 4 the first two list entries. For example, index 4 with a
     * one-entry list yields null, so the dialog opens with slot 5.
     */
    fun openSavedAddress(index: Int, address: String) {
        // This local shadows the field: it is the slot the dialog's place picker sets (TYPE_SET_TYPE):
        // 0 for index 0, 1 for 1, 4 for 2, and 5 for 3 or 4.
        var travelType = 0
        // Index 3 takes the first entry of addressListLiveData and index 4 the second; a missing or
        // too-short list, an unset LiveData or any other index gives null and opens the dialog.
        val selectedItem: AlwaysAddressBean? = when (index) {
            DEFAULT_INDEX -> mainViewModel.homeAddressLiveData.value.also { travelType = 0 }
            1 -> mainViewModel.companyAddressLiveData.value.also { travelType = 1 }
            2 -> mainViewModel.otherAddressLiveData.value.also { travelType = 4 }
            3 -> mainViewModel.addressListLiveData.value?.takeIf { it.isNotEmpty() }
                ?.let { if (it.size >= 1) it[0] else null }.also { travelType = 5 }
            4 -> mainViewModel.addressListLiveData.value?.takeIf { it.isNotEmpty() }
                ?.let { if (it.size >= 2) it[1] else null }.also { travelType = 5 }
            else -> null
        }

        // A found place goes straight to NavDestinationActivity with its coordinates, address,
        // name and POI id.
        if (selectedItem != null) {
            val intent = Intent(
                this, NavDestinationActivity::class.java
            ).apply {
                putExtra(
                    NavDestinationActivity.DESTINATION_LATLNG,
                    LatLng(selectedItem.lat, selectedItem.lng)
                )
                putExtra(
                    NavDestinationActivity.DESTINATION_ADDRESS,
                    selectedItem.searchAddress
                )
                putExtra(NavDestinationActivity.DESTINATION_TITLE, selectedItem.searchName)
                putExtra(NavDestinationActivity.DESTINATION_POIID, selectedItem.poiId)
            }
            startActivity(intent)
        } else {
            // Asks the user to set up the missing saved address first
            val onSure = DialogAction(9, this, Ref.IntRef().also { it.element = travelType })
            val sheetDialog = CommonDialog(this, 1)
            val anyView = LayoutInflater.from(this).inflate(R.layout.dialog_search_collection, null)
            val tvTitle = anyView.findViewById<TextView>(R.id.tv_title)
            val tvSure = anyView.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = anyView.findViewById<TextView>(R.id.tv_cancel)
            // The caller's address text becomes the dialog title.
            tvTitle.text = address
            tvSure.setOnClickListener {
                sheetDialog.dismiss()
                onSure()
            }
            tvCancel.setOnClickListener { sheetDialog.dismiss() }
            sheetDialog.setContentView(anyView)
            // Not cancelable, so back presses and outside taps do nothing; only the two buttons
            // close it.
            sheetDialog.setCancelable(false)
            sheetDialog.show()
        }
    }

    companion object {
        /**
         * Index of the home-address slot in openSavedAddress.
         */
        const val DEFAULT_INDEX = 0
    }
}
