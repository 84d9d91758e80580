/*
 * Shows the contact-service screen with a transparent status bar, sets its title text, and binds
 * the back icon and one action button to ContactServiceClickHandler instances told apart by
 * indexes 0 and 1.
 */
package com.meltezo.map.ui.mine;

import app.click.ContactServiceClickHandler;

import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityContactServiceBinding;
import com.meltezo.map.databinding.IncludeTitleBarBlackBinding;
import com.meltezo.map.ui.BaseActivity;

import extensions.ViewExtensions;

public final class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.init();
        ActivityContactServiceBinding $this$initView = getBinding();
        IncludeTitleBarBlackBinding inclTitle = $this$initView.includeTitle;
        // The title text is set in code on the shared included title bar.
        inclTitle.tvTitle.setText("联系客服");
        ViewExtensions.setOnClick(inclTitle.ivBack, new ContactServiceClickHandler(this, 0));
        ShapeTextView shapeTextView = $this$initView.mustSaveAny;
        ViewExtensions.setOnClick(shapeTextView, new ContactServiceClickHandler(this, 1));
    }
}
