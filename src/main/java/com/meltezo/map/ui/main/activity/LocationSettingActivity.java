/*
 * Shows the user's saved addresses in a list and opens LocationSearchActivity to pick a new one.
 * initView builds the AlwaysAddressAdapter, wires its row and child-view clicks, registers
 * searchLauncher and asks the view model to load. The four address LiveData fields watched in
 * observeData then carry the loaded data back to the screen. launchSearch stores the slot in
 * selectedType before launching, so the field still holds that slot while the search screen is
 * open. searchLauncher and addressAdapter are set only in initView, so launchSearch needs initView
 * to have run first.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.actions.ScreenCallback;

import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityLocationSettingBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.AlwaysAddressAdapter;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import listeners.ChildViewIdListener;

import com.meltezo.map.utils.AdDisplayHelper;

import app.ui.actions.AddressSelectionHandler;
import app.ui.actions.ConsumerObserver;
import app.ui.actions.ViewModelInitializer;

import app.map.callbacks.AddressActionHandler;
import app.map.callbacks.DividerStyler;
import app.map.callbacks.LocationSettingClickListener;

public final class LocationSettingActivity extends BaseActivity<ActivityLocationSettingBinding> {
    public static final int TYPE_DEFAULT = 0;
    /**
     * Registered in initView; launchSearch throws Kotlin's UninitializedPropertyAccessException if
     * it is still null.
     */
    public ActivityResultLauncher searchLauncher;
    public AlwaysAddressAdapter addressAdapter;
    /**
     * Slot passed to the most recent launchSearch call, written before the intent is launched.
     */
    public int selectedType;
    /**
     * LazyThreadSafetyMode.NONE skips all locking, so the view model must be read from one thread
     * only; ViewModelInitializer creates it on the first read and later reads reuse that instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 3));


    @Override
    public final int getLayoutId() {
        return R.layout.activity_location_setting;
    }

    @Override
    public final void observeData() {
        // Each LiveData is bound to this activity as lifecycle owner, so values arrive only while
        // the activity is at least started and the observers are dropped when it is destroyed. The
        // home, company and other lists get DividerStyler entries A, B and C; the combined list
        // goes to LocationSettingClickListener with code 0.
        getViewModel().homeAddressLiveData.observe(this, new ConsumerObserver(4, DividerStyler.ADDRESS_LIST_A));
        getViewModel().companyAddressLiveData.observe(this, new ConsumerObserver(4, DividerStyler.ADDRESS_LIST_B));
        getViewModel().otherAddressLiveData.observe(this, new ConsumerObserver(4, DividerStyler.ADDRESS_LIST_C));
        getViewModel().allAddressesLiveData.observe(this, new ConsumerObserver(4, new LocationSettingClickListener(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar icons, and titleBar pads the title bar so it sits below the status bar.
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivityLocationSettingBinding) getBinding()).titleBar);
        immersionBar.init();

        AdDisplayHelper.showAd(14, this, null, null);

        ImageView imageView = ((ActivityLocationSettingBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
        // Back and add-address clicks both go to LocationSettingClickListener and are told apart
        // only by codes 9 and 10.
        ViewExtensions.setOnClick(imageView, new LocationSettingClickListener(this, 9));

        TextView textView = ((ActivityLocationSettingBinding) getBinding()).btnAddAddress;
        Intrinsics.checkNotNullExpressionValue(textView, "btnAddAddress");
        ViewExtensions.setOnClick(textView, new LocationSettingClickListener(this, 10));

        AlwaysAddressAdapter alwaysAddressAdapter = new AlwaysAddressAdapter(this);
        this.addressAdapter = alwaysAddressAdapter;
        // The adapter is bound to rvAddress twice, through attachRecyclerView and then setAdapter.
        alwaysAddressAdapter.attachRecyclerView(((ActivityLocationSettingBinding) getBinding()).rvAddress);
        ((ActivityLocationSettingBinding) getBinding()).rvAddress.setAdapter(this.addressAdapter);

        // Nothing is returned here; loaded data comes back through the LiveData fields watched in
        // observeData.
        getViewModel().loadAddresses();

        // Under the AndroidX contract this registration must happen before the activity reaches
        // STARTED, so it belongs on the setup path and not inside a click handler; ScreenCallback
        // receives each returned result.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 19));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.searchLauncher = registerForActivityResult;

        // AlwaysAddressAdapter is handled here through its BaseListAdAdapter type to set the
        // shared click fields.
        BaseListAdAdapter baseListAdAdapter = this.addressAdapter;
        if (baseListAdAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        // Lists the edit, delete and add-address child views. AddressActionHandler, set below as
        // onItemChildClickListener, is the handler paired with these ids, while row taps go to
        // AddressSelectionHandler.
        baseListAdAdapter.childClickViewIds = new ChildViewIdListener(new int[]{R.id.tv_edit, R.id.tv_delete, R.id.tv_add_address});

        BaseListAdAdapter baseListAdAdapter2 = this.addressAdapter;
        if (baseListAdAdapter2 != null) {
            baseListAdAdapter2.onItemClickListener = new AddressSelectionHandler(this, 4);
            baseListAdAdapter2.onItemChildClickListener = new AddressActionHandler(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
    }

    public final LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) this.viewModel.getValue();
    }

    // Slots 0 and 1 pass their own search type; slot 2 uses type 4 and any other slot type 5
    public static final void launchSearch(LocationSettingActivity locationSettingActivity, int i) {
        // Written before the switch, so the slot is recorded even when the launch below throws.
        locationSettingActivity.selectedType = i;
        switch (i) {
            case 0:
                Intent intent = new Intent(locationSettingActivity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 0);
                ActivityResultLauncher activityResultLauncher = locationSettingActivity.searchLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    return;
                } else {
                    // Every branch builds a fresh Intent and throws if searchLauncher was never
                    // registered, so nothing is launched before initView.
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
            case 1:
                Intent intent2 = new Intent(locationSettingActivity, LocationSearchActivity.class);
                intent2.putExtra("TYPE_SET_TYPE", 1);
                ActivityResultLauncher activityResultLauncher2 = locationSettingActivity.searchLauncher;
                if (activityResultLauncher2 != null) {
                    activityResultLauncher2.launch(intent2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
            case 2:
                Intent intent3 = new Intent(locationSettingActivity, LocationSearchActivity.class);
                intent3.putExtra("TYPE_SET_TYPE", 4);
                ActivityResultLauncher activityResultLauncher3 = locationSettingActivity.searchLauncher;
                if (activityResultLauncher3 != null) {
                    activityResultLauncher3.launch(intent3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
            // Example: i = 3 matches none of cases 0 to 2 and reaches default, so TYPE_SET_TYPE is
            // 5; i = -1 does the same.
            default:
                Intent intent4 = new Intent(locationSettingActivity, LocationSearchActivity.class);
                intent4.putExtra("TYPE_SET_TYPE", 5);
                ActivityResultLauncher activityResultLauncher4 = locationSettingActivity.searchLauncher;
                if (activityResultLauncher4 != null) {
                    activityResultLauncher4.launch(intent4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
        }
    }
}
