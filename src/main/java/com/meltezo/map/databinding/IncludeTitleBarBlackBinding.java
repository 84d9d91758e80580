/*
 * Exposes the back icon and title text of an inflated title bar; bind, the only entry point, finds
 * both by id under the given root.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.csks.eyesatellite.R;

/** The title bar included as title_bar (include_title_bar_black): a back button and a title. */
public final class IncludeTitleBarBlackBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;

    private IncludeTitleBarBlackBinding(View rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeTitleBarBlackBinding bind(View rootView) {
        // A missing id leaves its field null, since nothing checks the findViewById results.
        return new IncludeTitleBarBlackBinding(rootView, rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_title));
    }
}
