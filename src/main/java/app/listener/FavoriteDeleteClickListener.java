/*
 * Closes the popup menu when an option is tapped, then asks the user to confirm deleting the
 * favorite. The confirm dialog gets a DeferredUiAction built from the stored type, the fixed code
 * 2 and the fragment.
 */
package app.listener;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.meltezo.map.ui.main.fragment.LocationSettingFragment;

import app.dialog.DialogUtils;
import app.ui.actions.DeferredUiAction;

public final class FavoriteDeleteClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final LocationSettingFragment fragment;
    public final int type;

    public FavoriteDeleteClickListener(PopupWindow popupWindow, LocationSettingFragment locationSettingFragment, int i) {
        this.popupWindow = popupWindow;
        this.fragment = locationSettingFragment;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed first so it is gone before the dialog appears.
        this.popupWindow.dismiss();
        // requireActivity throws IllegalStateException if the fragment is detached, so the click
        // must arrive while it is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        DialogUtils.showConfirm(activity, "\u662f\u5426\u786e\u8ba4\u5220\u9664\u6b64\u6536\u85cf\u5730\u70b9", new DeferredUiAction(this.type, 2, this.fragment), 12);
    }
}
