/*
 * Acts on a result for MyFragment according to type. Types 0 and 1 call PermissionHelper.onGranted
 * only when all are granted, and do nothing otherwise. Any other type sets the fragment's
 * navigated flag and starts location regardless of the result.
 */
package app.ui.actions;

import com.meltezo.map.ui.main.MyFragment;

import java.util.ArrayList;

import app.callback2.ResultCallback;
import helper.PermissionHelper;

public final class MyFragmentResultHandler implements ResultCallback {
    public final int type;
    public final MyFragment fragment;

    public MyFragmentResultHandler(MyFragment myFragment, int i) {
        this.type = i;
        this.fragment = myFragment;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        switch (this.type) {
            case 0:
                if (allGranted) {
                    PermissionHelper.onGranted(fragment.requireContext());
                }
                break;
            case 1:
                if (allGranted) {
                    PermissionHelper.onGranted(fragment.requireContext());
                }
                break;
            default:
                // The flag is set on the fragment before location starts.
                fragment.navigated = true;
                LifePoiNavigator.getInstance().startLocation();
                break;
        }
    }
}
