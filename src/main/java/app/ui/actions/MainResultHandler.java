/*
 * Handles two kinds of results for MainFragment. onActivityResult reads a set-type code and an
 * AddressBean from a returned Intent and stores the address as home, company, other, a list entry,
 * the start point or the destination, writing through the fragment's view model. A destination
 * opens the route page when a start point is already stored. onResult runs after a permission
 * request and uses type to pick an action such as starting location or opening the weather,
 * search, always-address or nearby-place screens. Both paths change fields on the one shared
 * fragment, so a code-2 start point must arrive before a code-3 destination for routing to happen.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.main.MainFragment;
import com.meltezo.map.ui.main.activity.LocalWeatherActivity;
import com.meltezo.map.ui.main.activity.NearbyPoiActivity;
import com.meltezo.map.ui.main.activity.SearchActivity;

import java.util.ArrayList;

import app.callback2.ResultCallback;
import store.LocalStore;
import kotlin.jvm.internal.Intrinsics;

public final class MainResultHandler implements ActivityResultCallback, ResultCallback {
    /**
     * Read only by onResult; onActivityResult ignores it.
     */
    public final int type;
    public final MainFragment fragment;

    public MainResultHandler(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        MainFragment mainFragment = this.fragment;
        // Any result code but RESULT_OK leaves all addresses unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // With a null Intent, setType and addressBean are both null and no branch matches, so
            // nothing changes. An Intent without the extra yields code 0, which is the home
            // branch.
            Integer setType = data != null ? Integer.valueOf(data.getIntExtra("TYPE_SET_TYPE", 0)) : null;
            AddressBean addressBean = data != null ? (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA") : null;
            // The nesting amounts to a dispatch on setType: 0 home, 1 company, 4 other, 5 appended
            // list entry, 3 destination, 2 start point. Any other value falls through with no
            // effect.
            if (setType == null || setType.intValue() != 0) {
                if (setType == null || setType.intValue() != 1) {
                    if (setType == null || setType.intValue() != 4) {
                        if (setType == null || setType.intValue() != 5) {
                            if (setType == null || setType.intValue() != 3) {
                                if (setType != null && setType.intValue() == 2) {
                                    // The start point is only stored here, and the next code-3
                                    // result reads it.
                                    mainFragment.currentAddress = addressBean;
                                }
                            } else {
                                // Destination chosen: show it and, once a start point is known, open route planning
                                mainFragment.selectedAddress = addressBean;
                                // A null bean passes null text, which leaves the field empty.
                                mainFragment.getBinding().endAddressText.setText(addressBean != null ? addressBean.getAddressDetail() : null);
                                // Without a stored start point the destination is only shown and
                                // no route page opens.
                                if (mainFragment.currentAddress != null) {
                                    AddressBean addressBean2 = mainFragment.currentAddress;
                                    String addressName3 = addressBean2 != null ? addressBean2.getAddressName() : null;
                                    AddressBean addressBean3 = mainFragment.currentAddress;
                                    // Starts at 0.0 and is overwritten only when the selected
                                    // address has a longitude.
                                    double endLng = 0.0d;
                                    Double lat;
                                    double startLat;
                                    // A missing coordinate becomes 0.0 instead of failing. For
                                    // example, a start bean with lat 31.2 and no lng gives
                                    // LatLng(31.2, 0.0).
                                    if (addressBean3 != null && (lat = addressBean3.getLat()) != null) {
                                        startLat = lat;
                                    } else {
                                        startLat = 0.0d;
                                    }
                                    AddressBean addressBean4 = mainFragment.currentAddress;
                                    Double lng;
                                    double startLng;
                                    if (addressBean4 != null && (lng = addressBean4.getLng()) != null) {
                                        startLng = lng;
                                    } else {
                                        startLng = 0.0d;
                                    }
                                    LatLng latLng = new LatLng(startLat, startLng);
                                    AddressBean addressBean5 = mainFragment.currentAddress;
                                    // A null name or poiId is passed into the Poi as is.
                                    Poi poi3 = new Poi(addressName3, latLng, addressBean5 != null ? addressBean5.getPoiId() : null);
                                    AddressBean addressBean6 = mainFragment.selectedAddress;
                                    String addressName4 = addressBean6 != null ? addressBean6.getAddressName() : null;
                                    AddressBean addressBean7 = mainFragment.selectedAddress;
                                    Double lat2;
                                    double endLat;
                                    if (addressBean7 != null && (lat2 = addressBean7.getLat()) != null) {
                                        endLat = lat2;
                                    } else {
                                        endLat = 0.0d;
                                    }
                                    AddressBean addressBean8 = mainFragment.selectedAddress;
                                    if (addressBean8 != null) {
                                        Double lng2 = addressBean8.getLng();
                                        if (lng2 != null) {
                                            endLng = lng2;
                                        }
                                    }
                                    LatLng latLng2 = new LatLng(endLat, endLng);
                                    AddressBean addressBean9 = mainFragment.selectedAddress;
                                    Poi poi4 = new Poi(addressName4, latLng2, addressBean9 != null ? addressBean9.getPoiId() : null);
                                    AmapNaviType amapNaviType = AmapNaviType.DRIVER;
                                    // The stored value is compared with boxed Integers through a
                                    // null-safe equals. 1 selects RIDE, 2 selects WALK, and 0,
                                    // null or any other value keeps DRIVER.
                                    Object naviWay = LocalStore.get(0, "NAVI_WAY");
                                    if (!Intrinsics.areEqual(naviWay, 0)) {
                                        if (Intrinsics.areEqual(naviWay, 2)) {
                                            amapNaviType = AmapNaviType.WALK;
                                        } else if (Intrinsics.areEqual(naviWay, 1)) {
                                            amapNaviType = AmapNaviType.RIDE;
                                        }
                                    }
                                    // The null middle argument means no waypoint, and the page
                                    // type is ROUTE, whereas SpecialMainResultHandler passes NAVI
                                    // for the same flow.
                                    AmapNaviParams amapNaviParams = new AmapNaviParams(poi3, null, poi4, amapNaviType, AmapPageType.ROUTE);
                                    AmapNaviPage.getInstance().showRouteActivity(mainFragment.requireContext(), amapNaviParams, null);
                                }
                            }
                        } else {
                            // The add changes the list inside addressListLiveData without calling
                            // setValue, so observers get no notice from it. A null list skips the
                            // add, but saveAddress still runs.
                            ArrayList<AlwaysAddressBean> arrayList = mainFragment.getMainViewModel().addressListLiveData.getValue();
                            if (arrayList != null) {
                                arrayList.add(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 3));
                            }
                            mainFragment.getMainViewModel().saveAddress(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 3));
                        }
                    } else {
                        // Code 4 converts with kind 2, so the code and the kind differ here, as
                        // with code 5, which uses kind 3.
                        mainFragment.getMainViewModel().otherAddressLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 2));
                        AlwaysAddressBean value = mainFragment.getMainViewModel().otherAddressLiveData.getValue();
                        // Throws NullPointerException if the LiveData read back null right after
                        // the set; otherwise the same bean is saved.
                        Intrinsics.checkNotNull(value);
                        mainFragment.getMainViewModel().saveAddress(value);
                    }
                } else {
                    // Company address: the bean is set with kind 1, read back and saved, the same
                    // sequence as the other-address branch.
                    mainFragment.getMainViewModel().companyAddressLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 1));
                    AlwaysAddressBean value2 = mainFragment.getMainViewModel().companyAddressLiveData.getValue();
                    Intrinsics.checkNotNull(value2);
                    mainFragment.getMainViewModel().saveAddress(value2);
                }
            } else {
                // Home address uses kind 0 and is reached by code 0, including an Intent that
                // lacks the set-type extra.
                mainFragment.getMainViewModel().homeAddressLiveData.setValue(mainFragment.getMainViewModel().toAlwaysAddress(addressBean, 0));
                AlwaysAddressBean value3 = mainFragment.getMainViewModel().homeAddressLiveData.getValue();
                Intrinsics.checkNotNull(value3);
                mainFragment.getMainViewModel().saveAddress(value3);
            }
        }
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // type selects the action that follows the permission request
        switch (this.type) {
            // Types 1 and 2 act even when allGranted is false, and 3 to 6 act only when all are
            // granted. Type 7 and every other value open the nearby-place list without starting
            // location.
            case 1:
                LifePoiNavigator.getInstance().startLocation();
                // Hands the fragment's current cityName to the weather screen.
                fragment.startActivity(new Intent(fragment.getActivity(), LocalWeatherActivity.class).putExtra("cityName", fragment.cityName));
                break;
            case 2:
                LifePoiNavigator.getInstance().startLocation();
                fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class).putExtra("comeFrom", "1"));
                break;
            case 3:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                    fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class).putExtra("comeFrom", "1"));
                }
                break;
            case 4:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                    // Cases 4 and 5 differ only in the index passed to openAlwaysAddress, 0 or 1.
                    MainFragment.openAlwaysAddress(fragment, 0);
                }
                break;
            case 5:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                    MainFragment.openAlwaysAddress(fragment, 1);
                }
                break;
            case 6:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                    // Launched with null, two empty strings and 0 as its arguments.
                    ActivityCompanion.launch(fragment.requireActivity(), null, "", "", 0);
                }
                break;
            case 7:
                // Both this case and the default open the same screen and differ only in the
                // category string passed.
                NearbyPoiActivity.COMPANION.start(fragment.requireContext(), "美食");
                break;
            default:
                // Covers type 0 and any value above 7 or below 1.
                NearbyPoiActivity.COMPANION.start(fragment.requireContext(), "景点");
                break;
        }
    }
}
