/*
 * Shows the user's saved places (home, company, "other" and a list of custom addresses) and lets
 * them open a saved place for navigation or pick one when it is unset. initView builds the list
 * adapter, registers the activity-result launcher and wires the click handlers. observeData binds
 * four LiveData streams from the shared view model to the screen, and onResume asks the view model
 * to reload. handleAddressClick turns a slot index into either a search screen, when the slot has
 * no address, or a navigation screen for the stored coordinates. showPopupMenu offers edit and
 * delete for one list row.
 */
package com.meltezo.map.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.actions.ScreenCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.utils.AdDisplayHelper;

import listeners.ChildViewIdListener;

import com.amap.api.maps.model.LatLng;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentLocationSettingBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.AlwaysAddressAdapter;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import app.ui.actions.AddressSelectionHandler;
import app.ui.actions.ConsumerObserver;
import actions.OwnerProvider;
import actions.FragmentViewModelInitializer;

import app.map.callbacks.AddressItemClickHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.listener.AddressTextBinder;
import app.listener.EditAddressClickListener;
import app.listener.FavoriteDeleteClickListener;
import app.listener.LocationOptionClickListener;
import app.listener.LocationSettingLambda;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;
import kotlin.LazyKt;

/**
 * @说明: 点位设置
 */
public final class LocationSettingFragment extends BaseFragment<FragmentLocationSettingBinding> {
    /**
     * Zero marker used as the starting value of selectedAddressId.
     */
    public static final int NO_REQUEST = 0;

    /**
     * The view model is created on first getValue; NONE means no locking, so it must only be
     * reached from one thread, as the lifecycle callbacks here are.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 7), 7));

    /**
     * Assigned in initView; each read below throws UninitializedPropertyAccessException if
     * initView has not run yet.
     */
    public AlwaysAddressAdapter addressAdapter;

    public int selectedAddressId = NO_REQUEST;

    /**
     * Registered in initView; handleAddressClick throws if it is read before that.
     */
    public ActivityResultLauncher launcher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_setting;
    }

    @Override
    public void initView() {
        // Dark status-bar icons with the title bar kept clear of the status bar; init must come
        // last because it applies the settings made before it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();

        FragmentLocationSettingBinding binding = getBinding();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        AlwaysAddressAdapter addressAdapter = new AlwaysAddressAdapter(activity);
        this.addressAdapter = addressAdapter;
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is attached to the RecyclerView before being set as its adapter.
        addressAdapter.attachRecyclerView(recyclerView);
        AlwaysAddressAdapter baseListAdAdapter = this.addressAdapter;
        if (baseListAdAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        recyclerView.setAdapter(baseListAdAdapter);
        // The first load starts here; onResume loads again each time the screen comes back.
        getViewModel().loadAddresses();
        // The Activity Result API only allows registration before the fragment is STARTED, so this
        // must stay in setup code; registering later throws IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 24));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.launcher = launcher;
        FragmentLocationSettingBinding binding2 = getBinding();
        TextView btnAddAddress = binding2.btnAddAddress;
        Intrinsics.checkNotNullExpressionValue(btnAddAddress, "btnAddAddress");
        // The add button and the three slot labels each get a LocationSettingLambda with its own
        // index (1 to 4).
        ViewExtensions.setOnClick(btnAddAddress, new LocationSettingLambda(this, 1));
        TextView tvAddHome = binding2.tvHomeAddress;
        Intrinsics.checkNotNullExpressionValue(tvAddHome, "tvAddHome");
        ViewExtensions.setOnClick(tvAddHome, new LocationSettingLambda(this, 2));
        TextView tvAddCompany = binding2.tvCompanyAddress;
        Intrinsics.checkNotNullExpressionValue(tvAddCompany, "tvAddCompany");
        ViewExtensions.setOnClick(tvAddCompany, new LocationSettingLambda(this, 3));
        TextView tvAddSchool = binding2.tvSchoolAddress;
        Intrinsics.checkNotNullExpressionValue(tvAddSchool, "tvAddSchool");
        ViewExtensions.setOnClick(tvAddSchool, new LocationSettingLambda(this, 4));
        ImageView ivEditHomeAddress = binding2.ivEditHomeAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditHomeAddress, "ivEditHomeAddress");
        // The three edit icons share one listener type, told apart by index 0, 1 and 2, and get
        // the binding as well.
        ViewExtensions.setOnClick(ivEditHomeAddress, new EditAddressClickListener(this, binding2, 0));
        ImageView ivEditCompanyAddress = binding2.ivEditCompanyAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditCompanyAddress, "ivEditCompanyAddress");
        ViewExtensions.setOnClick(ivEditCompanyAddress, new EditAddressClickListener(this, binding2, 1));
        ImageView ivEditSchoolAddress = binding2.ivEditSchoolAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditSchoolAddress, "ivEditSchoolAddress");
        ViewExtensions.setOnClick(ivEditSchoolAddress, new EditAddressClickListener(this, binding2, 2));

        BaseListAdAdapter baseListAdAdapter2 = this.addressAdapter;
        if (baseListAdAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        // Only taps on the row's iv_edit_address view are passed to onItemChildClickListener;
        // other taps on the row go to onItemClickListener.
        baseListAdAdapter2.childClickViewIds = new ChildViewIdListener(new int[]{R.id.iv_edit_address});
        BaseListAdAdapter baseListAdAdapter3 = this.addressAdapter;
        if (baseListAdAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        baseListAdAdapter3.onItemClickListener = new AddressSelectionHandler(this, 6);
        baseListAdAdapter3.onItemChildClickListener = new AddressItemClickHandler(this, 1);
    }

    /**
     * Reading the lazy value here is what creates the view model the first time.
     */
    public LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) viewModel.getValue();
    }

    @Override
    public void observeData() {
        FragmentLocationSettingBinding binding = getBinding();
        LiveData homeLiveData = getViewModel().homeAddressLiveData;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // Each AddressTextBinder gets the same binding and a slot index: 0 for home, 1 for
        // company, 2 for other.
        AddressTextBinder listener = new AddressTextBinder(binding, 0);
        // These observers are tied to this view's lifecycle, so they go with the binding they fill.
        homeLiveData.observe(viewOwner, new ConsumerObserver(11, listener));
        LiveData companyLiveData = getViewModel().companyAddressLiveData;
        AddressTextBinder listener2 = new AddressTextBinder(binding, 1);
        companyLiveData.observe(viewOwner, new ConsumerObserver(11, listener2));
        LiveData otherLiveData = getViewModel().otherAddressLiveData;
        AddressTextBinder listener3 = new AddressTextBinder(binding, 2);
        otherLiveData.observe(viewOwner, new ConsumerObserver(11, listener3));
        LiveData allLiveData = getViewModel().allAddressesLiveData;
        LocationSettingLambda listener4 = new LocationSettingLambda(this, 0);
        // The full list goes to LocationSettingLambda index 0 rather than a text binder.
        allLiveData.observe(viewOwner, new ConsumerObserver(11, listener4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means edits made in a search or navigation screen show up when the user
        // returns.
        getViewModel().loadAddresses();
    }

    @Override
    public void loadAd() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FrameLayout flAd = getBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Ad content goes into the flAd frame of this layout.
        AdDisplayHelper.loadAdInto(activity, flAd, null, 28);
    }

    /**
     * Maps a slot index to an address and a TYPE_SET_TYPE value: 0 is home (type 0), 1 company
     * (type 1), 2 other (type 4), 3 and 4 the first and second custom addresses (type 5). Any
     * other index leaves info null and type 0, so it opens the search screen with type 0. Example:
     * i = 4 with a one-item custom list leaves info null, so the search screen opens with type 5.
     */
    public static final void handleAddressClick(LocationSettingFragment locationSettingFragment, int i) {
        AlwaysAddressBean info = null;
        int type = 0;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Unknown index: nothing is chosen here, and the null info below leads
                            // to the search screen.
                            locationSettingFragment.getClass();
                        } else {
                            // The custom list is read again from LiveData at each step, and index
                            // 1 is only taken when the list holds at least two entries.
                            ArrayList alwaysAddressBeans = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                            if (alwaysAddressBeans != null && !alwaysAddressBeans.isEmpty()) {
                                ArrayList alwaysAddressBeans2 = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                                Integer valueOf = alwaysAddressBeans2 != null ? alwaysAddressBeans2.size() : null;
                                Intrinsics.checkNotNull(valueOf);
                                if (valueOf.intValue() >= 2) {
                                    ArrayList alwaysAddressBeans3 = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                                    if (alwaysAddressBeans3 != null) {
                                        info = (AlwaysAddressBean) alwaysAddressBeans3.get(1);
                                    }
                                }
                            }
                            type = 5;
                        }
                    } else {
                        // Same as index 4, but it needs at least one entry and takes element 0.
                        ArrayList alwaysAddressBeans4 = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                        if (alwaysAddressBeans4 != null && !alwaysAddressBeans4.isEmpty()) {
                            ArrayList alwaysAddressBeans5 = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                            Integer valueOf2 = alwaysAddressBeans5 != null ? alwaysAddressBeans5.size() : null;
                            Intrinsics.checkNotNull(valueOf2);
                            if (valueOf2.intValue() >= 1) {
                                ArrayList alwaysAddressBeans6 = (ArrayList) locationSettingFragment.getViewModel().customAddressesLiveData.getValue();
                                if (alwaysAddressBeans6 != null) {
                                    info = (AlwaysAddressBean) alwaysAddressBeans6.get(0);
                                }
                            }
                        }
                        type = 5;
                    }
                } else {
                    info = (AlwaysAddressBean) locationSettingFragment.getViewModel().otherAddressLiveData.getValue();
                    type = 4;
                }
            } else {
                info = (AlwaysAddressBean) locationSettingFragment.getViewModel().companyAddressLiveData.getValue();
                type = 1;
            }
        } else {
            info = (AlwaysAddressBean) locationSettingFragment.getViewModel().homeAddressLiveData.getValue();
        }
        // A stored address with an empty search address counts as unset, so the user is sent to
        // choose one.
        if (info == null || info.getSearchAddress().isEmpty()) {
            Intent intent = new Intent(locationSettingFragment.requireContext(), LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", type);
            ActivityResultLauncher activityResultLauncher = locationSettingFragment.launcher;
            if (activityResultLauncher != null) {
                // The result comes back to the ScreenCallback registered in initView.
                activityResultLauncher.launch(intent);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
        }
        Intent intent2 = new Intent(locationSettingFragment.getContext(), NavDestinationActivity.class);
        // LatLng is Parcelable, so the coordinates travel as one extra; the address, name and POI
        // id go alongside as separate extras.
        intent2.putExtra("DESTINATION_LATLNG", new LatLng(info.getLat(), info.getLng()));
        intent2.putExtra("DESTINATION_ADDRESS", info.getSearchAddress());
        intent2.putExtra("DESTINATION_TITLE", info.getSearchName());
        intent2.putExtra("DESTINATION_POIID", info.getPoiId());
        locationSettingFragment.startActivity(intent2);
    }

    /**
     * Instance form that forwards to the static version with this fragment.
     */
    public final void showPopupMenu(int i, View view, AlwaysAddressBean alwaysAddressBean) {
        showPopupMenu(this, i, view, alwaysAddressBean);
    }

    /**
     * Builds a popup for row i holding edit and delete actions, each given the popup, the fragment
     * and the row index; edit also gets the address bean.
     */
    public static final void showPopupMenu(LocationSettingFragment locationSettingFragment, int i, View view, AlwaysAddressBean alwaysAddressBean) {
        LayoutInflater from = LayoutInflater.from(locationSettingFragment.requireContext());
        View popupView = from.inflate(R.layout.layout_popup_menu, null);
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        PopupWindow contentView = new PopupWindow(popupView, -2, -2, true);

        View tvEdit = popupView.findViewById(R.id.tv_edit);
        // A layout without tv_edit or tv_delete just leaves that action out instead of failing.
        if (tvEdit != null) {
            tvEdit.setOnClickListener(new LocationOptionClickListener(contentView, locationSettingFragment, i, alwaysAddressBean));
        }

        View tvDelete = popupView.findViewById(R.id.tv_delete);
        if (tvDelete != null) {
            tvDelete.setOnClickListener(new FavoriteDeleteClickListener(contentView, locationSettingFragment, i));
        }

        // Anchored below the tapped view and moved 200 pixels to the left.
        contentView.showAsDropDown(view, -200, 0);
    }
}
