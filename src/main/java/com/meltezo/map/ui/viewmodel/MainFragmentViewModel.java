/*
 * Feeds the main screen's address slots. loadData and saveAddress each launch a coroutine in
 * viewModelScope that passes this view model to an app.jobs function. That function can fill the
 * three slot fields and the address list. Within this class those LiveData fields are only
 * declared, never written, and no sorting takes place here. toAlwaysAddress turns a possibly null
 * network address into a stored one.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.jobs.AlwaysAddressSaveCoroutineKt;
import app.jobs.DispatchAddressesTaskKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;

import java.util.ArrayList;




public final class MainFragmentViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData<AlwaysAddressBean> homeAddressLiveData = new MutableLiveData<>();
    
    public final MutableLiveData<AlwaysAddressBean> companyAddressLiveData = new MutableLiveData<>();
    
    public final MutableLiveData<AlwaysAddressBean> otherAddressLiveData = new MutableLiveData<>();
    
    /**
     * Written only from outside this class; no ordering is applied here.
     */
    public final MutableLiveData<ArrayList<AlwaysAddressBean>> addressListLiveData = new MutableLiveData<>();
    
    public final void loadData() {
        // Each call starts a new independent job, and an earlier one still running is not
        // cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DispatchAddressesTaskKt.DispatchAddressesTask(this, continuation));
    }


    /**
     * Its null handling matches LocationSettingActivityViewModel.toAlwaysAddress. A bean with name
     * "Office" and every other field null yields ("", "Office", "", 0.0, 0.0, false, i).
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

    public final void saveAddress(AlwaysAddressBean alwaysAddressBean) {
        // The bean is handed on without a null check. Clearing the view model cancels the save if
        // it has not finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AlwaysAddressSaveCoroutineKt.AlwaysAddressSaveCoroutine(alwaysAddressBean, this, continuation));
    }



    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
