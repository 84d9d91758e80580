/*
 * Turns a tap on a popup option into a launch of LocationSearchActivity. It closes the popup,
 * records the chosen address id on the fragment, maps the option index to a set-type extra and
 * starts the screen through the fragment's result launcher.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.fragment.LocationSettingFragment;

public final class LocationOptionClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final LocationSettingFragment fragment;
    public final int type;
    public final AlwaysAddressBean data;

    public LocationOptionClickListener(PopupWindow popupWindow, LocationSettingFragment locationSettingFragment, int i, AlwaysAddressBean alwaysAddressBean) {
        this.popupWindow = popupWindow;
        this.fragment = locationSettingFragment;
        this.type = i;
        this.data = alwaysAddressBean;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
        // The id is recorded before the launch. A null data throws NullPointerException here,
        // before any intent is built.
        this.fragment.selectedAddressId = this.data.getId();
        Intent intent = new Intent(this.fragment.requireActivity(), LocationSearchActivity.class);
        // Option index selects the set type passed to the search screen
        switch (this.type) {
            case 0:
                intent.putExtra("TYPE_SET_TYPE", 0);
                break;
            case 1:
                intent.putExtra("TYPE_SET_TYPE", 1);
                break;
            // Index 2 sends 4, not 2, so option indices and set types stop matching from here.
            case 2:
                intent.putExtra("TYPE_SET_TYPE", 4);
                break;
            // Any index other than 0, 1 or 2 sends 5; for example, both 3 and -1 send 5.
            default:
                intent.putExtra("TYPE_SET_TYPE", 5);
                break;
        }
        // The result comes back through the fragment's own launcher rather than a plain
        // startActivity.
        ActivityResultLauncher launcher = this.fragment.launcher;
        launcher.launch(intent);
    }
}
