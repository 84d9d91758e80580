/*
 * Builds a life-services screen driven by the device location. initView hooks five click targets
 * to EyLifeFragmentLambda, registers the fragment with the LifePoiNavigator singleton and starts
 * locating. Each onLocationChanged then stores the city, shows it, asks LocalWeatherViewModel for
 * that city's weather, and rebuilds the category pager and its tabs from a filtered subset of
 * LocalData.lifeCategories(). Weather results come back through weatherLiveData, which observeData
 * subscribes to. tabMediator is the one piece of state carried from fix to fix, so each new fix
 * replaces the old mediator and tab listener instead of stacking them.
 */
package com.meltezo.map.ui.main.fragment;

import app.ui.actions.DelayedScreenAction;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.actions.ScreenCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import location.LocationCallback;

import kotlin.LazyKt;
import com.meltezo.map.utils.LocalData;
import com.csks.eyesatellite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentEyLifeBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.LiveTypeAdapter;
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel;
import com.meltezo.map.utils.LifePoiBean;

import extensions.ViewExtensions;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.meltezo.map.utils.AdDisplayHelper;

import app.listener.EyLifeFragmentLambda;
import app.listener.TabSelectListener;
import app.ui.actions.ConsumerObserver;
import actions.FragmentViewModelInitializer;
import app.ui.actions.LifePoiNavigator;
import actions.OwnerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public final class EyLifeFragment extends BaseFragment<FragmentEyLifeBinding> implements LocationCallback {
    public static final int DEFAULT_COLOR = 0;
    /**
     * Lazily built on the first getValue with no synchronization; observeData and
     * onLocationChanged both read it, and Lazy returns the same cached view model each time.
     */
    public final Lazy weatherModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 4), 4));
    /**
     * Stays "" until the first onLocationChanged.
     */
    public String currentCity = "";
    /** The mediator of the last fix's tabs; the next fix detaches it. */
    private TabLayoutMediator tabMediator;

    /**
     * Recolours the tv_tab_title view inside a tab's custom view, using the yellow title colour
     * when selected and bg_b8 otherwise, then copies the tab's text into it. A null tab, or a tab
     * with no custom view, changes nothing. It is static, so the fragment is passed in, and
     * requireContext() throws if that fragment is not attached.
     */
    public static final void updateTabStyle(EyLifeFragment eyLifeFragment, TabLayout.Tab tab, boolean selected) {
        TextView textView;
        View customView;
        if (selected) {
            if (tab == null || (customView = tab.getCustomView()) == null) {
                textView = null;
            } else {
                textView = (TextView) customView.findViewById(R.id.tv_tab_title);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(eyLifeFragment.requireContext(),
                        com.amap.api.navi.R.color.amap_navi_color_forbidden_yellow_title));
            }
            if (textView != null) {
                textView.setText(tab != null ? tab.getText() : null);
                return;
            }
            return;
        }
        if (tab == null || (customView = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) customView.findViewById(R.id.tv_tab_title);
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(eyLifeFragment.requireContext(), com.amap.api.navi.R.color.bg_b8));
        }
        if (textView != null) {
            textView.setText(tab != null ? tab.getText() : null);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ey_life;
    }

    @Override
    public final void observeData() {
        ((LocalWeatherViewModel) this.weatherModel.getValue()).weatherLiveData.observe(this, new ConsumerObserver(8, new EyLifeFragmentLambda(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.titleBar(((FragmentEyLifeBinding) getBinding()).titleBar);
        immersionBar.init();
        FragmentEyLifeBinding fragmentEyLifeBinding = (FragmentEyLifeBinding) getBinding();
        LinearLayout linearLayout = fragmentEyLifeBinding.llMyCar;
        // All five targets use the same lambda class, each with its own index from 1 to 5.
        ViewExtensions.setOnClick(linearLayout, new EyLifeFragmentLambda(this, 1));
        LinearLayout linearLayout2 = fragmentEyLifeBinding.llPlacesFolder;
        ViewExtensions.setOnClick(linearLayout2, new EyLifeFragmentLambda(this, 2));
        TextView textView = fragmentEyLifeBinding.tvLifeLocal;
        ViewExtensions.setOnClick(textView, new EyLifeFragmentLambda(this, 3));
        LinearLayout linearLayout3 = fragmentEyLifeBinding.llNearbyFood;
        ViewExtensions.setOnClick(linearLayout3, new EyLifeFragmentLambda(this, 4));
        LinearLayout linearLayout4 = fragmentEyLifeBinding.llScenicSpot;
        ViewExtensions.setOnClick(linearLayout4, new EyLifeFragmentLambda(this, 5));
        LifePoiNavigator locationClient = LifePoiNavigator.getInstance();
        Context requireContext = requireContext();
        // Registers this fragment as the callback before locating starts, so the fix it asks for reaches
        // onLocationChanged.
        locationClient.addListener(requireContext, this, Boolean.TRUE);
        LifePoiNavigator.getInstance().startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        ((FragmentEyLifeBinding) getBinding()).getRoot().postDelayed(new DelayedScreenAction(this, 12), 500L);
    }

    @Override
    public final void onLocationError(String message) {
    }

    @Override
    public final void onLocationChanged(double lat, double lng, String address, String country, String cityCode, String city) {
        // Takes the reported city as it is, null included; this value also feeds the label and the
        // weather request below.
        this.currentCity = city;
        new AddressBean(address, address, Double.valueOf(lat), Double.valueOf(lng), country, 0, 32, null);
        ((FragmentEyLifeBinding) getBinding()).tvLifeLocal.setText(city);
        FragmentEyLifeBinding binding = (FragmentEyLifeBinding) getBinding();
        // -16777216 is 0xFF000000, opaque black, and is kept only if parsing throws; "#FF333333"
        // parses, so the label ends up dark grey.
        int color = -16777216;
        try {
            color = Color.parseColor("#FF333333");
        } catch (Exception e) {
            // keep the black fallback
        }
        binding.tvLifeLocal.setTextColor(color);
        ((LocalWeatherViewModel) this.weatherModel.getValue()).loadWeather(city);
        Iterable lifePois = LocalData.lifeCategories();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = lifePois.iterator();
        // Keeps only categories whose name equals one of five fixed strings, in the order
        // lifeCategories() yields them. Any other name, or null, is dropped, so there can be
        // anywhere from zero tabs up to as many as match.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            LifePoiBean lifePoiBean = (LifePoiBean) element;
            if (Objects.equals(lifePoiBean.getName(), "\u4f4f\u5bbf") || Objects.equals(lifePoiBean.getName(), "\u8d2d\u7269") || Objects.equals(lifePoiBean.getName(), "KTV") || Objects.equals(lifePoiBean.getName(), "\u6e38\u620f") || Objects.equals(lifePoiBean.getName(), "\u7f8e\u53d1")) {
                arrayList.add(element);
            }
        }
        TabLayout tabLayout = ((FragmentEyLifeBinding) getBinding()).tabLayout;
        ViewPager2 viewPager2 = ((FragmentEyLifeBinding) getBinding()).viewPager;
        FragmentActivity requireActivity = requireActivity();
        LiveTypeAdapter liveTypeAdapter = new LiveTypeAdapter(requireActivity);
        // The adapter is rebuilt with the filtered list on each fix, and setCurrentItem(0) puts
        // the pager back on the first category.
        liveTypeAdapter.items = arrayList;
        viewPager2.setAdapter(liveTypeAdapter);
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setCurrentItem(0);
        // attach() creates one tab per adapter item. The loop below must run after it, or getTabAt
        // returns null. The last fix's mediator and tab listener go first.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabLayout.clearOnTabSelectedListeners();
        tabMediator = new TabLayoutMediator(tabLayout, viewPager2, new ScreenCallback(arrayList, 21));
        tabMediator.attach();
        int index = 0;
        // Each tab gets its name as text and also a custom view from tab_life_title. The tab at
        // getSelectedTabPosition() is coloured yellow and every other tab bg_b8, matching what
        // updateTabStyle applies later.
        for (int size = arrayList.size(); index < size; index++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(index);
            if (tabAt != null) {
                tabAt.setText(((LifePoiBean) arrayList.get(index)).getName());
            }
            if (tabAt != null) {
                String name = ((LifePoiBean) arrayList.get(index)).getName();
                // Here a null name becomes "" for the custom view, while setText above received
                // the null as it was.
                if (name == null) {
                    name = "";
                }
                // Inflated with no parent so the tab can take the view; tv_tab_title is the same
                // id that updateTabStyle looks up.
                View inflate = getLayoutInflater().inflate(R.layout.tab_life_title, null, false);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tab_title);
                textView.setText(name);
                if (((FragmentEyLifeBinding) getBinding()).tabLayout.getSelectedTabPosition() == index) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(),
                            com.amap.api.navi.R.color.amap_navi_color_forbidden_yellow_title));
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), com.amap.api.navi.R.color.bg_b8));
                }
                tabAt.setCustomView(inflate);
            }
        }
        // Added after the custom views exist; since clearOnTabSelectedListeners ran before attach,
        // each fix leaves exactly this one listener.
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
    }

    @Override
    public final void loadAd() {
        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameLayout = ((FragmentEyLifeBinding) getBinding()).flAd;
        // Loads an ad into the flAd frame; null and 28 are passed to AdDisplayHelper as they
        // stand.
        AdDisplayHelper.loadAdInto(requireActivity, frameLayout, null, 28);
    }
}
