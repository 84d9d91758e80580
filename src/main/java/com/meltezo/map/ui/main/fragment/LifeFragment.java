/*
 * Shows nearby places for two fixed search keywords, "美食" and "景点", in two four-column grids,
 * along with the current city name and its weather. initView builds the grids and starts locating
 * through LifePoiNavigator. Each fix arrives at onLocationChanged, which stores the address, shows
 * the city, asks LocalWeatherViewModel for weather and starts one asynchronous AMap search per
 * keyword. Both searches report back to the same onPoiSearched, which tells them apart by query
 * string and either fills one grid or swaps it for its empty view. The adapters and the address
 * are fields shared by these callbacks, so initView must run before any search result arrives.
 */
package com.meltezo.map.ui.main.fragment;

import android.content.Context;
import android.widget.TextView;

import app.ui.actions.DelayedScreenAction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import location.LocationCallback;
import helper.PermissionHelper;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentLifeBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.LifePoiAdapter;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.views.GridDividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;

import extensions.SizeUtils;
import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.ConsumerObserver;
import app.ui.actions.LifePoiNavigator;
import actions.OwnerProvider;
import actions.FragmentViewModelInitializer;

import app.listener.LifeFragmentLambda;
import app.listener.PoiClickListener;
import kotlin.LazyKt;

public final class LifeFragment extends BaseFragment<FragmentLifeBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    /**
     * Created in initView and filled by onPoiSearched with the results of the "美食" search.
     */
    public LifePoiAdapter gourmetAdapter;
    /**
     * Same role for the "景点" search; initView also gives this adapter a category.
     */
    public LifePoiAdapter beautifulAdapter;
    /**
     * Latest located address, null until the first onLocationChanged; searchPoi adds a distance
     * bound only when this is set.
     */
    public AddressBean address;
    /**
     * Resolved on the first getValue rather than at construction; LazyThreadSafetyMode.NONE does
     * no locking, so the first read must not race across threads.
     */
    public final Lazy viewModel;

    public LifeFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 5), 5));
    }

    @Override
    public void onLocationError(String errorMsg) {
    }

    /**
     * EventBus delivers this on the main thread, and the action is posted on the root view to run
     * 500 ms later instead of at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent flowCompleteEvent) {
        ((FragmentLifeBinding) getBinding()).getRoot().postDelayed(new DelayedScreenAction(this, 14), 500L);
    }

    /**
     * Does nothing without location permission. It searches the given keyword in the located city,
     * first page only, with at most 10 results.
     */
    public final void searchPoi(String type) throws AMapException {
        if (PermissionHelper.isGranted()) {
            // The city comes from the shared LifePoiNavigator, not from this.address, so the
            // search can still run city-wide when this fragment has no stored fix.
            String cityName = LifePoiNavigator.getInstance().cityName;
            PoiSearchV2.Query query = new PoiSearchV2.Query(type, "", cityName);
            query.setPageSize(10);
            query.setPageNum(1);
            Context requireContext = requireContext();
            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext, query);
            // Without a stored address no bound is set, and the keyword search covers the whole
            // city.
            if (this.address != null) {
                AddressBean addressBean = this.address;
                Number number = addressBean == null ? null : addressBean.getLat();
                // A missing latitude or longitude falls back to 0.0 so that a LatLonPoint can
                // still be built.
                if (number == null) {
                    number = 0.0;
                }
                double doubleValue = (Double) number;
                AddressBean addressBean2 = this.address;
                Number number2 = addressBean2 == null ? null : addressBean2.getLng();
                if (number2 == null) {
                    number2 = 0.0;
                }
                LatLonPoint latLonPoint = new LatLonPoint(doubleValue, (Double) number2);
                // limit the search to a 5000 m radius around the current address
                poiSearch.setBound(new PoiSearchV2.SearchBound(latLonPoint, 5000));
            }
            // Results arrive asynchronously at onPoiSearched, and both keyword searches share this
            // one listener.
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    public void observeData() {
        // Each weather value posted to weatherLiveData goes to LifeFragmentLambda case 0; using
        // this fragment as the owner ties the subscription to its lifecycle.
        Lazy lazy = this.viewModel;
        LocalWeatherViewModel localWeatherViewModel = (LocalWeatherViewModel) lazy.getValue();
        LifeFragmentLambda weatherCallback = new LifeFragmentLambda(this, 0);
        localWeatherViewModel.weatherLiveData.observe(this, new ConsumerObserver(9, weatherCallback));
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this.requireActivity());
        immersionBar.titleBar(((FragmentLifeBinding) getBinding()).statusBar);
        immersionBar.init();
        final FragmentLifeBinding binding = (FragmentLifeBinding) getBinding();
        // Four columns match the at most four items onPoiSearched keeps per result, so a full
        // result fills exactly one row.
        GridLayoutManager gourmetLayoutManager = new GridLayoutManager(requireContext(), 4);
        RecyclerView rcvGourmet = binding.rcvGourmet;
        rcvGourmet.setLayoutManager(gourmetLayoutManager);
        LifePoiAdapter lifePoiAdapter = new LifePoiAdapter();
        gourmetAdapter = lifePoiAdapter;
        rcvGourmet.setAdapter(lifePoiAdapter);
        rcvGourmet.addItemDecoration(new GridDividerItemDecoration(4, 0, SizeUtils.dpToPx(14)));
        GridLayoutManager beautifulLayoutManager = new GridLayoutManager(requireContext(), 4);
        RecyclerView rcvBeautiful = binding.rcvBeautiful;
        rcvBeautiful.setLayoutManager(beautifulLayoutManager);
        LifePoiAdapter lifePoiAdapter2 = new LifePoiAdapter();
        beautifulAdapter = lifePoiAdapter2;
        // Only this adapter gets a category; the gourmet adapter keeps its default.
        lifePoiAdapter2.category = "景点";
        rcvBeautiful.setAdapter(beautifulAdapter);
        rcvBeautiful.addItemDecoration(new GridDividerItemDecoration(4, 0, SizeUtils.dpToPx(14)));
        TextView tvLifeLocal = binding.tvLifeLocal;
        ViewExtensions.setOnClick(tvLifeLocal, new LifeFragmentLambda(this, 1));
        TextView btnLifeGourmetMore = binding.btnLifeGourmetMore;
        ViewExtensions.setOnClick(btnLifeGourmetMore, new LifeFragmentLambda(this, 2));
        TextView btnLifeBeautifulMore = binding.btnLifeBeautifulMore;
        ViewExtensions.setOnClick(btnLifeBeautifulMore, new LifeFragmentLambda(this, 3));
        ShapeLinearLayout btnLifeFlash = binding.btnLifeFlash;
        ViewExtensions.setOnClick(btnLifeFlash, new LifeFragmentLambda(this, 4));
        ShapeLinearLayout btnLifeCompass = binding.btnLifeCompass;
        ViewExtensions.setOnClick(btnLifeCompass, new LifeFragmentLambda(this, 5));
        // The fragment is registered as the location callback before locating starts, so the fix
        // is delivered to onLocationChanged.
        LifePoiNavigator.getInstance().addListener(this.requireContext(), this, Boolean.TRUE);
        LifePoiNavigator.getInstance().startLocation();
        // item click listeners of the two adapters
        LifePoiAdapter lifePoiAdapter3 = gourmetAdapter;
        lifePoiAdapter3.setOnItemClickListener(new PoiClickListener(this, 0));
        LifePoiAdapter lifePoiAdapter4 = beautifulAdapter;
        lifePoiAdapter4.setOnItemClickListener(new PoiClickListener(this, 1));
    }

    @Override
    public void loadAd() {
        AdDisplayHelper.loadAdInto(this.requireActivity(), ((FragmentLifeBinding) getBinding()).flAd, null, 28);
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, String city, String address, String cityCode, String cityName) throws AMapException {
        // Stored first so that both searchPoi calls below get the 5000 m bound around this fix;
        // searching before this line would use the previous fix or no bound at all.
        this.address = new AddressBean(city, city, latitude, longitude, address, 0, 32, null);
        ((FragmentLifeBinding) getBinding()).tvLifeLocal.setText(cityName);
        LocalWeatherViewModel localWeatherViewModel = (LocalWeatherViewModel) viewModel.getValue();
        localWeatherViewModel.loadWeather(cityName);
        // The two searches run in parallel and may finish in either order, and onPoiSearched
        // matches each result to its grid by keyword. An AMapException from either call propagates
        // out of this callback.
        searchPoi("美食");
        searchPoi("景点");
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public void onPoiItemSearched(PoiItemV2 poiItem, int i) {
    }

    /**
     * Called once per searchPoi request; the query string carried in the result identifies which
     * keyword, and so which grid, it belongs to.
     */
    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public void onPoiSearched(PoiResultV2 poiResult, int i) {
        // Any code but success returns without touching the views, so the
        // lists keep their previous state.
        if (i != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        // A null result, a missing query or an empty POI list falls through to the end. An empty
        // list empties only its own keyword's list; a result without a query empties both.
        if (poiResult != null && poiResult.getQuery() != null) {
            ArrayList<PoiItemV2> pois = poiResult.getPois();
            if (!pois.isEmpty()) {
                // A non-empty list whose keyword matches neither string returns below without
                // changing either grid.
                if (Objects.equals(poiResult.getQuery().getQueryString(), "美食")) {
                    LifePoiAdapter lifePoiAdapter2 = gourmetAdapter;
                    // Keeps at most four items: a full page of 10 shows its first 4, and a result
                    // of 3 shows all 3.
                    lifePoiAdapter2.setList(pois.subList(0, Math.min(4, pois.size())));
                    RecyclerView recyclerView = ((FragmentLifeBinding) getBinding()).rcvGourmet;
                    ViewExtensions.show(recyclerView);
                    TextView textView = ((FragmentLifeBinding) getBinding()).tvGourmetEmpty;
                    ViewExtensions.hide(textView);
                } else if (Objects.equals(poiResult.getQuery().getQueryString(), "景点")) {
                    LifePoiAdapter lifePoiAdapter3 = beautifulAdapter;
                    lifePoiAdapter3.setList(pois.subList(0, Math.min(4, pois.size())));
                    RecyclerView recyclerView2 = ((FragmentLifeBinding) getBinding()).rcvBeautiful;
                    ViewExtensions.show(recyclerView2);
                    TextView textView2 = ((FragmentLifeBinding) getBinding()).tvBeautifulEmpty;
                    ViewExtensions.hide(textView2);
                }
                return;
            }
        }
        // Reached only when the result had no usable list. Traced cases: keyword "景点" enters only
        // the second block and "美食" only the first, while null or any other keyword enters both
        // and shows both empty views.
        String keyword = poiResult != null && poiResult.getQuery() != null ? poiResult.getQuery().getQueryString() : null;
        if (!Objects.equals(keyword, "景点")) {
            RecyclerView recyclerView3 = ((FragmentLifeBinding) getBinding()).rcvGourmet;
            ViewExtensions.hide(recyclerView3);
            TextView textView3 = ((FragmentLifeBinding) getBinding()).tvGourmetEmpty;
            ViewExtensions.show(textView3);
        }
        if (!Objects.equals(keyword, "美食")) {
            RecyclerView recyclerView4 = ((FragmentLifeBinding) getBinding()).rcvBeautiful;
            ViewExtensions.hide(recyclerView4);
            TextView textView4 = ((FragmentLifeBinding) getBinding()).tvBeautifulEmpty;
            ViewExtensions.show(textView4);
        }
    }
}
