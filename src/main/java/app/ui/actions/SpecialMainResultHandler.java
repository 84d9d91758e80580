/*
 * Serves SpecialMainFragment as three callbacks at once. onActivityResult handles a picked
 * address: code 2 stores the start point, and code 3 stores and shows the destination, then opens
 * navigation if a start point exists. onItemClick passes the tapped POI to a dialog action shown
 * through AdDisplayHelper. onResult opens the search screen after a fully granted request. All
 * three read or write fields of the single fragment given to the constructor.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.main.SpecialMainFragment;
import com.meltezo.map.ui.main.activity.SpecialSearchActivity;

import java.util.ArrayList;

import com.meltezo.map.utils.AdDisplayHelper;
import app.callback2.ResultCallback;
import feedback.dialog.DialogAction;
import store.LocalStore;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialMainResultHandler implements ActivityResultCallback, OnItemClickListener, ResultCallback {
    public final SpecialMainFragment fragment;

    public SpecialMainResultHandler(SpecialMainFragment specialMainFragment) {
        this.fragment = specialMainFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        SpecialMainFragment specialMainFragment = this.fragment;
        // A cancelled or failed pick changes nothing.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();
        // A missing extra reads as 0, which matches neither branch here, unlike MainResultHandler,
        // where 0 stores a home address.
        Integer setType = data != null ? Integer.valueOf(data.getIntExtra("TYPE_SET_TYPE", 0)) : null;
        AddressBean addressBean = data != null ? (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA") : null;
        if (setType != null && setType.intValue() == 3) {
            // Destination chosen: show it and, once a start point is known, open route planning
            specialMainFragment.selectedAddress = addressBean;
            specialMainFragment.getBinding().endAddressText.setText(addressBean != null ? addressBean.getAddressDetail() : null);
            // Routing needs a start point from an earlier code-2 result; without one, only the
            // text is updated.
            if (specialMainFragment.currentAddress != null) {
                AddressBean addressBean2 = specialMainFragment.currentAddress;
                String addressName = addressBean2 != null ? addressBean2.getAddressName() : null;
                AddressBean addressBean3 = specialMainFragment.currentAddress;
                double endLng = 0.0d;
                Double lat;
                double startLat;
                // A missing coordinate falls back to 0.0. For example, a start bean with lat 39.9
                // and no lng gives LatLng(39.9, 0.0).
                if (addressBean3 != null && (lat = addressBean3.getLat()) != null) {
                    startLat = lat;
                } else {
                    startLat = 0.0d;
                }
                AddressBean addressBean4 = specialMainFragment.currentAddress;
                Double lng;
                double startLng;
                if (addressBean4 != null && (lng = addressBean4.getLng()) != null) {
                    startLng = lng;
                } else {
                    startLng = 0.0d;
                }
                LatLng latLng = new LatLng(startLat, startLng);
                AddressBean addressBean5 = specialMainFragment.currentAddress;
                Poi poi = new Poi(addressName, latLng, addressBean5 != null ? addressBean5.getPoiId() : null);
                AddressBean addressBean6 = specialMainFragment.selectedAddress;
                String addressName2 = addressBean6 != null ? addressBean6.getAddressName() : null;
                AddressBean addressBean7 = specialMainFragment.selectedAddress;
                Double lat2;
                double endLat;
                if (addressBean7 != null && (lat2 = addressBean7.getLat()) != null) {
                    endLat = lat2;
                } else {
                    endLat = 0.0d;
                }
                AddressBean addressBean8 = specialMainFragment.selectedAddress;
                if (addressBean8 != null) {
                    Double lng2 = addressBean8.getLng();
                    if (lng2 != null) {
                        endLng = lng2;
                    }
                }
                LatLng latLng2 = new LatLng(endLat, endLng);
                AddressBean addressBean9 = specialMainFragment.selectedAddress;
                Poi poi2 = new Poi(addressName2, latLng2, addressBean9 != null ? addressBean9.getPoiId() : null);
                AmapNaviType amapNaviType = AmapNaviType.DRIVER;
                // 1 selects RIDE and 2 selects WALK; null or any other stored value keeps DRIVER.
                Object naviWay = LocalStore.get(0, "NAVI_WAY");
                if (!Intrinsics.areEqual(naviWay, 0)) {
                    if (Intrinsics.areEqual(naviWay, 2)) {
                        amapNaviType = AmapNaviType.WALK;
                    } else if (Intrinsics.areEqual(naviWay, 1)) {
                        amapNaviType = AmapNaviType.RIDE;
                    }
                }
                // Uses the NAVI page type, where MainResultHandler passes ROUTE for the same flow.
                AmapNaviParams amapNaviParams = new AmapNaviParams(poi, null, poi2, amapNaviType, AmapPageType.NAVI);
                AmapNaviPage.getInstance().showRouteActivity(specialMainFragment.requireContext(), amapNaviParams, null);
            }
        } else if (setType != null && setType.intValue() == 2) {
            // Only stored here; the next code-3 result reads it.
            specialMainFragment.currentAddress = addressBean;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpecialMainFragment specialMainFragment = this.fragment;
        // The POI is read at tap time and handed to DialogAction 5, which goes through
        // AdDisplayHelper.show rather than running directly.
        PoiItemV2 address = (PoiItemV2) specialMainFragment.adapter.getData().get(position);
        // get(position) throws IndexOutOfBoundsException if position lies outside the adapter's
        // current data.
        AdDisplayHelper.showAd(10, specialMainFragment.requireActivity(), new DialogAction(5, specialMainFragment, address), null);
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        SpecialMainFragment specialMainFragment = this.fragment;
        // A partial grant does nothing, and the search screen opens only after location has been
        // started.
        if (allGranted) {
            LifePoiNavigator.getInstance().startLocation();
            specialMainFragment.startActivity(new Intent(specialMainFragment.getActivity(), SpecialSearchActivity.class));
        }
    }
}
