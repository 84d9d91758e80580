package com.meltezo.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.AlwaysAddressSaveCoroutine;
import app.jobs.DispatchAddressesTask;

import coroutine.CoroutineLauncher;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;

import utils.AppUtils;

import component.KoinComponent;

import dao.AddressDao;

public final class MainFragmentViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData addressLiveData = new MutableLiveData<>();
    
    public final MutableLiveData nearbyLiveData = new MutableLiveData<>();
    
    public final MutableLiveData recommendLiveData = new MutableLiveData<>();
    
    public final MutableLiveData listLiveData = new MutableLiveData<>();
    
    /**
     * Runs on viewModelScope. Each call launches a new job without cancelling earlier ones.
     */
    public final void loadData() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new DispatchAddressesTask(this, null), 3);
    }


    /**
     * Same mapping as in LocationSettingActivityViewModel. A null bean or null fields become ""
     * and 0.0 coordinates, i becomes the type, and the boolean is always false.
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

    /**
     * The bean goes to the task as given, without null checks here.
     */
    public final void saveAddress(AlwaysAddressBean alwaysAddressBean) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new AlwaysAddressSaveCoroutine(alwaysAddressBean, this, null), 3);
    }



    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }
}
