/*
 * Implements ViewBinding for a dialog by keeping its root view and one agree button. bind is the
 * only way in, because the constructor is private.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.csks.eyesatellite.R;

/** The privacy dialog (dialog_privacy): its agree button. */
public final class DialogPrivacyBinding implements ViewBinding {
    private final View rootView;
    public final View btnAgree;

    private DialogPrivacyBinding(View rootView, View btnAgree) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogPrivacyBinding bind(View rootView) {
        // findViewById returns null when the root's tree has no btn_agree. In that case btnAgree
        // is null, and callers meet it only when they use the field.
        return new DialogPrivacyBinding(rootView, rootView.findViewById(R.id.btn_agree));
    }
}
