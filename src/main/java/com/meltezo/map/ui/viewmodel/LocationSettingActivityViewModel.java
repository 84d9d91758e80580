package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.AddAddressTask;
import app.jobs.DeleteAddressTask;
import app.jobs.LoadAddressListTask;
import app.jobs.SaveAddressSlotTask;

import coroutine.CoroutineLauncher;

import events.EventBus;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.event.RefreshHomeListEvent;
import com.meltezo.map.net.bean.AddressBean;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

import component.KoinComponent;

import dao.AddressDao;

/**
 * 我的地址
 */

public final class LocationSettingActivityViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData homeAddressLiveData = new MutableLiveData<>();
    public final MutableLiveData companyAddressLiveData = new MutableLiveData<>();
    public final MutableLiveData otherAddressLiveData = new MutableLiveData<>();

    public final MutableLiveData customAddressesLiveData = new MutableLiveData<>();

    public final MutableLiveData allAddressesLiveData = new MutableLiveData<>();


    /**
     * Requires allAddressesLiveData to already hold a list, because checkNotNull fails on null.
     * Re-splits that list into slots and then asks the home list to refresh.
     */
    public static final void resortAndNotify(LocationSettingActivityViewModel model) {
        Object value = model.allAddressesLiveData.getValue();
        AppUtils.checkNotNull(value);
        model.sortAddresses((ArrayList) value);
        EventBus.getInstance().post(new RefreshHomeListEvent(0));
    }

    /**
     * The activity goes to the task as its context. The job is tied to viewModelScope, so it stops
     * when this view model is cleared.
     */
    public final void chooseAddress(int i, @NonNull FragmentActivity fragmentActivity) {
        AppUtils.checkNotNullParameter(fragmentActivity, "context");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new DeleteAddressTask(i, this, fragmentActivity, null), 3);
    }

    public final void loadAddresses() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadAddressListTask(this, null), 3);
    }


    /**
     * A null bean or null fields become "" and 0.0, so the result never holds null. i becomes the
     * stored type, and the boolean is always false.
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
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new AddAddressTask(alwaysAddressBean, this, null), 3);
    }

    public final void updateAddress(int i, AlwaysAddressBean alwaysAddressBean) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveAddressSlotTask(i, alwaysAddressBean, this, null), 3);
    }

    /**
     * Type 0 is home, 1 is company, 2 is other, and any other value is custom. A later entry of a
     * fixed type overwrites an earlier one. A slot missing from the input keeps its previous
     * LiveData value.
     */
    public final void sortAddresses(ArrayList<AlwaysAddressBean> arrayList) {
        ArrayList sortedList = new ArrayList<>();
        ArrayList customList = new ArrayList();
        for (int index = 0; index < arrayList.size(); index++) {
            int type = arrayList.get(index).getType();
            if (type == 0) {
                homeAddressLiveData.setValue(arrayList.get(index));
            } else if (type == 1) {
                companyAddressLiveData.setValue(arrayList.get(index));
            } else if (type != 2) {
                customList.add(arrayList.get(index));
            } else {
                otherAddressLiveData.setValue(arrayList.get(index));
            }
        }
        // Set even when empty, so observers get an empty list instead of keeping the old one.
        customAddressesLiveData.setValue(customList);
        // Fixed slots (home, company, other) come first, empty placeholders when unset
        if (homeAddressLiveData.getValue() != null) {
            AlwaysAddressBean value = (AlwaysAddressBean) homeAddressLiveData.getValue();
            AppUtils.checkNotNull(value);
            sortedList.add(value);
        } else {
            // The output always starts with exactly three entries, in the order home, company,
            // other. Unset slots get a placeholder with empty text, 0.0 coordinates and that
            // slot's type. Example: input [company, custom type 5] gives [home placeholder,
            // company, other placeholder, custom].
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 0));
        }
        if (companyAddressLiveData.getValue() != null) {
            AlwaysAddressBean value2 = (AlwaysAddressBean) companyAddressLiveData.getValue();
            AppUtils.checkNotNull(value2);
            sortedList.add(value2);
        } else {
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 1));
        }
        if (otherAddressLiveData.getValue() != null) {
            AlwaysAddressBean value3 = (AlwaysAddressBean) otherAddressLiveData.getValue();
            AppUtils.checkNotNull(value3);
            sortedList.add(value3);
        } else {
            sortedList.add(new AlwaysAddressBean("", "", "", 0.0d, 0.0d, false, 2));
        }
        Collection value4 = (ArrayList) customAddressesLiveData.getValue();
        if (value4 != null && !value4.isEmpty()) {
            Object value5 = customAddressesLiveData.getValue();
            AppUtils.checkNotNull(value5);
            sortedList.addAll((Collection) value5);
        }
        // A new list on every call. Like every setValue here, this must run on the main thread.
        allAddressesLiveData.setValue(sortedList);
    }

    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }


}
