/*
 * Starts location on the shared LifePoiNavigator instance after a result arrives. The type fixed
 * at construction decides whether the all-granted flag matters.
 */
package app.ui.actions;

import java.util.ArrayList;

import app.callback2.ResultCallback;

public final class CompassResultCallback implements ResultCallback {
    public final int type;

    public CompassResultCallback(int i) {
        this.type = i;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // Types 2, 4 and 5 start location even when allGranted is false, while 0, 1, 3 and every
        // other value require it. For example, type 4 with false still starts, but type 7 with
        // false does not.
        switch (this.type) {
            case 0:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                }
                break;
            case 1:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                }
                break;
            case 2:
                LifePoiNavigator.getInstance().startLocation();
                break;
            case 3:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                }
                break;
            case 4:
                LifePoiNavigator.getInstance().startLocation();
                break;
            case 5:
                LifePoiNavigator.getInstance().startLocation();
                break;
            default:
                if (allGranted) {
                    LifePoiNavigator.getInstance().startLocation();
                }
                break;
        }
    }
}
