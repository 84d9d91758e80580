/*
 * Manages saved addresses in slots: home, company, a third "other" slot and a list of custom ones,
 * held in LiveData of a lazily created LocationSettingActivityViewModel. observeData binds the
 * home, company and other values to the header texts and sends the full list to
 * EyLocationActionHandler(this, 0). loadAddresses runs in initView and again in every onResume, so
 * changes made on the search screen show when the user returns. A slot action either opens
 * LocationSearchActivity through resultLauncher with a TYPE_SET_TYPE code or, when the slot has a
 * non-blank searchAddress, opens NavDestinationActivity. addressAdapter and resultLauncher are set
 * in initView, and any use before that throws UninitializedPropertyAccessException.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.actions.ScreenCallback;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.AddressSelectionHandler;
import app.ui.actions.ConsumerObserver;
import app.ui.actions.ViewModelInitializer;

import app.map.callbacks.AddressItemClickHandler;
import app.map.callbacks.AddressTextBinder;
import app.map.callbacks.EyLocationActionHandler;

import kotlin.text.StringsKt;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.model.LatLng;
import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityEyLocationSettingBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.AlwaysAddressAdapter;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.ChildViewIdListener;

import java.util.ArrayList;

import com.meltezo.map.utils.AdDisplayHelper;

public final class EyLocationSettingActivity extends BaseActivity<ActivityEyLocationSettingBinding> {

    public static final int DEFAULT_VALUE = 0;
    public AlwaysAddressAdapter addressAdapter;
    /**
     * Registered in initView; the result of each LocationSearchActivity launch goes to
     * ScreenCallback(this, 17).
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Holds the id of the address last passed to launchLocationSearch, or DEFAULT_VALUE (0) when
     * none was passed.
     */
    public int selectedAddressId;
    /**
     * Created on the first getViewModel call; NONE mode means no locking, and every access here
     * runs on the main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 1));

    /**
     * The instance forms delegate to the static methods below and exist so callers with only an
     * activity reference can reach them.
     */
    public final void launchLocationSearch(int type, AlwaysAddressBean address) {
        launchLocationSearch(this, type, address);
    }

    public final void handleAddressAction(int type) {
        handleAddressAction(this, type);
    }

    /**
     * Maps type to TYPE_SET_TYPE as 0→0, 1→1, 2→4 and anything else →5; for example type 7 opens
     * the search with 5. The address is used only for its id.
     */
    public static final void launchLocationSearch(EyLocationSettingActivity activity, int type, AlwaysAddressBean address) {
        activity.selectedAddressId = address != null ? address.getId() : DEFAULT_VALUE;
        Intent intent = null;
        if (type != 0) {
            if (type == 1) {
                intent = new Intent(activity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 1);
                ActivityResultLauncher activityResultLauncher = activity.resultLauncher;
                // The launcher is null until initView registers it, so a call before then throws
                // instead of launching.
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                activityResultLauncher.launch(intent);
            } else if (type == 2) {
                intent = new Intent(activity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 4);
                ActivityResultLauncher activityResultLauncher = activity.resultLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                activityResultLauncher.launch(intent);
            } else {
                intent = new Intent(activity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 5);
                ActivityResultLauncher activityResultLauncher = activity.resultLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                activityResultLauncher.launch(intent);
            }
        } else {
            intent = new Intent(activity, LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", 0);
            ActivityResultLauncher activityResultLauncher = activity.resultLauncher;
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Maps type to a slot and search code: 0 home (code 0), 1 company (1), 2 other (4), 3 first
     * custom address (5), 4 second custom address (5). Any other type leaves address null and
     * setType 0, so it opens the search with code 0.
     */
    public static final void handleAddressAction(EyLocationSettingActivity activity, int type) {
        AlwaysAddressBean address;
        int setType = EyLocationSettingActivity.DEFAULT_VALUE;
        if (type != 0) {
            if (type == 1) {
                setType = 1;
                address = (AlwaysAddressBean) activity.getViewModel().companyAddressLiveData.getValue();
            } else if (type == 2) {
                setType = 4;
                address = (AlwaysAddressBean) activity.getViewModel().otherAddressLiveData.getValue();
            } else if (type == 3) {
                setType = 5;
                address = null;
                // A null or empty list counts as 0, and index 0 is read only when at least one
                // custom address exists; otherwise address stays null and the search opens.
                int intValue = (activity.getViewModel().customAddressesLiveData.getValue() == null || ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).isEmpty()) ? 0 : ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).size();
                if (intValue >= 1 && (address = (AlwaysAddressBean) ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).get(0)) == null) {
                }
            } else if (type == 4) {
                setType = 5;
                address = null;
                // Index 1 needs two entries; with a list of one, intValue is 1, address stays
                // null, and the search opens with code 5.
                int intValue = (activity.getViewModel().customAddressesLiveData.getValue() == null || ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).isEmpty()) ? 0 : ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).size();
                if (intValue >= 2 && (address = (AlwaysAddressBean) ((ArrayList) activity.getViewModel().customAddressesLiveData.getValue()).get(1)) == null) {
                }
            } else {
                address = null;
            }
        } else {
            address = (AlwaysAddressBean) activity.getViewModel().homeAddressLiveData.getValue();
        }
        // Without a saved address the user picks one first; otherwise navigate to it
        if (address == null || StringsKt.isBlank(address.getSearchAddress())) {
            Intent intent = new Intent(activity, LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", setType);
            ActivityResultLauncher activityResultLauncher = activity.resultLauncher;
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            activityResultLauncher.launch(intent);
            return;
        }
        Intent intent2 = new Intent(activity, NavDestinationActivity.class);
        // The destination screen gets the position, address text, name and POI id of the saved
        // entry; searchAddress was checked non-blank just above.
        intent2.putExtra("DESTINATION_LATLNG", new LatLng(address.getLat(), address.getLng()));
        intent2.putExtra("DESTINATION_ADDRESS", address.getSearchAddress());
        intent2.putExtra("DESTINATION_TITLE", address.getSearchName());
        intent2.putExtra("DESTINATION_POIID", address.getPoiId());
        activity.startActivity(intent2);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ey_location_setting;
    }

    @Override
    public final void observeData() {
        // Home, company and other each get their own AddressTextBinder, told apart by the index 0,
        // 1 or 2.
        ActivityEyLocationSettingBinding binding = (ActivityEyLocationSettingBinding) getBinding();
        LiveData homeAddressLiveData = getViewModel().homeAddressLiveData;
        homeAddressLiveData.observe(this, new ConsumerObserver(2, new AddressTextBinder(binding, 0)));
        LiveData companyAddressLiveData = getViewModel().companyAddressLiveData;
        companyAddressLiveData.observe(this, new ConsumerObserver(2, new AddressTextBinder(binding, 1)));
        LiveData otherAddressLiveData = getViewModel().otherAddressLiveData;
        otherAddressLiveData.observe(this, new ConsumerObserver(2, new AddressTextBinder(binding, 2)));
        LiveData allAddressesLiveData = getViewModel().allAddressesLiveData;
        allAddressesLiveData.observe(this, new ConsumerObserver(2, new EyLocationActionHandler(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivityEyLocationSettingBinding) getBinding()).titleBar);
        immersionBar.init();
        FrameLayout flAd = ((ActivityEyLocationSettingBinding) getBinding()).flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        AdDisplayHelper.loadAdInto(this, flAd, null, 28);
        ActivityEyLocationSettingBinding activityEyLocationSettingBinding = (ActivityEyLocationSettingBinding) getBinding();
        AlwaysAddressAdapter alwaysAddressAdapter = new AlwaysAddressAdapter(this);
        this.addressAdapter = alwaysAddressAdapter;
        RecyclerView rvLocationInfo = activityEyLocationSettingBinding.rvLocationInfo;
        alwaysAddressAdapter.attachRecyclerView(rvLocationInfo);
        AlwaysAddressAdapter alwaysAddressAdapter2 = this.addressAdapter;
        if (alwaysAddressAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        rvLocationInfo.setAdapter(alwaysAddressAdapter2);
        ImageView btnBack = ((ActivityEyLocationSettingBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ViewExtensions.setOnClick(btnBack, new EyLocationActionHandler(this, 8));
        getViewModel().loadAddresses();
        // registerForActivityResult throws once the activity has reached STARTED, so initView has
        // to run during creation for this to succeed.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 17));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
        ActivityEyLocationSettingBinding activityEyLocationSettingBinding2 = (ActivityEyLocationSettingBinding) getBinding();
        ShapeLinearLayout btnAddAddress = activityEyLocationSettingBinding2.btnAddAddress;
        Intrinsics.checkNotNullExpressionValue(btnAddAddress, "btnAddAddress");
        ViewExtensions.setOnClick(btnAddAddress, new EyLocationActionHandler(this, 1));
        TextView tvAddHome = activityEyLocationSettingBinding2.tvAddHome;
        Intrinsics.checkNotNullExpressionValue(tvAddHome, "tvAddHome");
        ViewExtensions.setOnClick(tvAddHome, new EyLocationActionHandler(this, 2));
        TextView tvAddCompany = activityEyLocationSettingBinding2.tvAddCompany;
        Intrinsics.checkNotNullExpressionValue(tvAddCompany, "tvAddCompany");
        ViewExtensions.setOnClick(tvAddCompany, new EyLocationActionHandler(this, 3));
        TextView tvAddSchool = activityEyLocationSettingBinding2.tvAddSchool;
        Intrinsics.checkNotNullExpressionValue(tvAddSchool, "tvAddSchool");
        ViewExtensions.setOnClick(tvAddSchool, new EyLocationActionHandler(this, 4));
        ImageView ivEditHomeAddress = activityEyLocationSettingBinding2.ivEditHomeAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditHomeAddress, "ivEditHomeAddress");
        ViewExtensions.setOnClick(ivEditHomeAddress, new EyLocationActionHandler(this, 5));
        ImageView ivEditCompanyAddress = activityEyLocationSettingBinding2.ivEditCompanyAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditCompanyAddress, "ivEditCompanyAddress");
        ViewExtensions.setOnClick(ivEditCompanyAddress, new EyLocationActionHandler(this, 6));
        ImageView ivEditSchoolAddress = activityEyLocationSettingBinding2.ivEditSchoolAddress;
        Intrinsics.checkNotNullExpressionValue(ivEditSchoolAddress, "ivEditSchoolAddress");
        ViewExtensions.setOnClick(ivEditSchoolAddress, new EyLocationActionHandler(this, 7));
        BaseListAdAdapter ref = this.addressAdapter;
        if (ref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        // Only taps on the edit and delete icons inside a row reach onItemChildClickListener; taps
        // elsewhere on the row go to onItemClickListener.
        int[] childClickViewIds = {R.id.iv_edit_address, R.id.iv_delete_address};
        ref.childClickViewIds = new ChildViewIdListener(childClickViewIds);
        BaseListAdAdapter ref2 = this.addressAdapter;
        if (ref2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        ref2.onItemClickListener = new AddressSelectionHandler(this, 2);
        ref2.onItemChildClickListener = new AddressItemClickHandler(this, 0);
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Together with the call in initView, the first showing loads twice; later resumes pick up
        // changes made on the search screen.
        getViewModel().loadAddresses();
    }

    public final LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) viewModel.getValue();
    }
}
