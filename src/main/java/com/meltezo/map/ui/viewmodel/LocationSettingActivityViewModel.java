/*
 * Backs an address-settings screen. Each public action launches a coroutine in viewModelScope that
 * hands this view model to an app.jobs task. sortAddresses splits a flat list of stored addresses
 * into three fixed slots plus custom entries, and keeps the slot LiveData, the custom list and the
 * combined list in step. resortAndNotify reruns that split on the current combined list, then
 * posts a RefreshHomeListEvent. sortAddresses calls setValue, so it has to run on the main thread.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.AddAddressTaskKt;
import app.jobs.DeleteAddressTaskKt;
import app.jobs.LoadAddressListTaskKt;
import app.jobs.SaveAddressSlotTaskKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import org.greenrobot.eventbus.EventBus;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.event.RefreshHomeListEvent;
import com.meltezo.map.net.bean.AddressBean;


import java.util.ArrayList;
import java.util.Collection;



/**
 * 我的地址
 */

public final class LocationSettingActivityViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData<AlwaysAddressBean> homeAddressLiveData = new MutableLiveData<>();
    public final MutableLiveData<AlwaysAddressBean> companyAddressLiveData = new MutableLiveData<>();
    public final MutableLiveData<AlwaysAddressBean> otherAddressLiveData = new MutableLiveData<>();

    /**
     * Holds only entries whose type is not 0, 1 or 2, kept in their input order.
     */
    public final MutableLiveData<ArrayList<AlwaysAddressBean>> customAddressesLiveData = new MutableLiveData<>();

    /**
     * Display order is home, company, other, then custom entries. Only sortAddresses writes this
     * field.
     */
    public final MutableLiveData<ArrayList<AlwaysAddressBean>> allAddressesLiveData = new MutableLiveData<>();


    /**
     * Precondition: allAddressesLiveData must already hold a list, or checkNotNull throws. It
     * re-sorts the combined list, not the source rows, so placeholders from an earlier pass are
     * fed back into their slots. After that, an unset slot holds a placeholder object instead of
     * null.
     */
    public static final void resortAndNotify(LocationSettingActivityViewModel model) {
        Object value = model.allAddressesLiveData.getValue();
        Intrinsics.checkNotNull(value);
        model.sortAddresses((ArrayList) value);
        EventBus.getDefault().post(new RefreshHomeListEvent(0));
    }

    public final void notifyRefresh() {
        resortAndNotify(this);
    }

    public final void chooseAddress(int i, @NonNull FragmentActivity fragmentActivity) {
        // Fails at once, naming "context", if the activity is null, before any coroutine is
        // launched.
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        // Passes the index, this view model and the activity to DeleteAddressTask.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteAddressTaskKt.DeleteAddressTask(i, this, fragmentActivity, continuation));
    }

    public final void loadAddresses() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAddressListTaskKt.LoadAddressListTask(this, continuation));
    }


    /**
     * Each field falls back on its own. A null bean gives ("", "", "", 0.0, 0.0, false, i). A bean
     * with only lat 31.2 gives latitude 31.2 and longitude 0.0. The argument i fills the position
     * that the placeholders in sortAddresses fill with 0, 1 and 2.
     */
    public final AlwaysAddressBean toAlwaysAddress(AddressBean addressBean, int i) {
        String poiId;
        if (addressBean == null || (poiId = addressBean.getPoiId()) == null) {
            poiId = "";
        }
        String addressName;
        if (addressBean == null || (addressName = addressBean.getAddressName()) == null) {
            addressName = "";
        }
        String addressDetail;
        if (addressBean == null || (addressDetail = addressBean.getAddressDetail()) == null) {
            addressDetail = "";
        }
        Double lat = addressBean != null ? addressBean.getLat() : null;
        double latitude = lat != null ? lat : 0.0d;
        Double lng = addressBean != null ? addressBean.getLng() : null;
        double longitude = lng != null ? lng : 0.0d;
        return new AlwaysAddressBean(poiId, addressName, addressDetail, latitude, longitude, false, i);
    }

    public final void addAddress(AlwaysAddressBean alwaysAddressBean) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddAddressTaskKt.AddAddressTask(alwaysAddressBean, this, continuation));
    }

    public final void updateAddress(int i, AlwaysAddressBean alwaysAddressBean) {
        // Passes the index and bean unchanged to SaveAddressSlotTask, and checks neither here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveAddressSlotTaskKt.SaveAddressSlotTask(i, alwaysAddressBean, this, continuation));
    }

    /**
     * Type 0 is home, 1 is company, 2 is other, and any other value is custom. Of several entries
     * of a fixed type the first (the newest row) wins. A slot missing from the input keeps its
     * previous LiveData value.
     */
    public final void sortAddresses(ArrayList<AlwaysAddressBean> arrayList) {
        ArrayList sortedList = new ArrayList<>();
        ArrayList customList = new ArrayList();
        // Walking backwards and inserting custom entries at index 0 keeps them in input order.
        // Take [A custom, H1 home, B custom, H2 home]. H2 sets home, B gives [B], H1 overwrites
        // home, and A gives [A, B]. Home ends as H1.
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            int type = arrayList.get(index).getType();
            if (type == 0) {
                homeAddressLiveData.setValue(arrayList.get(index));
            } else if (type == 1) {
                companyAddressLiveData.setValue(arrayList.get(index));
            } else if (type != 2) {
                customList.add(0, arrayList.get(index));
            } else {
                otherAddressLiveData.setValue(arrayList.get(index));
            }
        }
        // Unlike the fixed slots, the custom list is always replaced, even by an empty list.
        customAddressesLiveData.setValue(customList);
        // Fixed slots (home, company, other) come first, empty placeholders when unset
        if (homeAddressLiveData.getValue() != null) {
            AlwaysAddressBean value = (AlwaysAddressBean) homeAddressLiveData.getValue();
            Intrinsics.checkNotNull(value);
            sortedList.add(value);
        } else {
            // A placeholder with empty strings and zero coordinates keeps the combined list at
            // three or more entries, so fixed slots sit at positions 0, 1 and 2.
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 0));
        }
        if (companyAddressLiveData.getValue() != null) {
            AlwaysAddressBean value2 = (AlwaysAddressBean) companyAddressLiveData.getValue();
            Intrinsics.checkNotNull(value2);
            sortedList.add(value2);
        } else {
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 1));
        }
        if (otherAddressLiveData.getValue() != null) {
            AlwaysAddressBean value3 = (AlwaysAddressBean) otherAddressLiveData.getValue();
            Intrinsics.checkNotNull(value3);
            sortedList.add(value3);
        } else {
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 2));
        }
        Collection value4 = (ArrayList) customAddressesLiveData.getValue();
        // The custom list was set just above, so it is non-null here. An empty one adds nothing.
        if (value4 != null && !value4.isEmpty()) {
            Object value5 = customAddressesLiveData.getValue();
            Intrinsics.checkNotNull(value5);
            sortedList.addAll((Collection) value5);
        }
        // With no earlier slots, input [C1 of type 5] yields [home placeholder, company
        // placeholder, other placeholder, C1].
        allAddressesLiveData.setValue(sortedList);
    }

    @Override
    public final Koin getKoin() {
        // Resolves from the process-wide GlobalContext rather than from a scoped container.
        return GlobalContext.INSTANCE.get();
    }


}
