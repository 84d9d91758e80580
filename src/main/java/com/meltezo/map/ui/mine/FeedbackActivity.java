/*
 * Sets up the feedback form. The title bar is placed under the status bar and the back icon is
 * bound to a UiCallback. The content field and the commit button get handlers that both receive
 * the whole binding and the activity, so they can read and update the form's views.
 */
package com.meltezo.map.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityFeedbackBinding;
import com.meltezo.map.ui.BaseActivity;

import extensions.ViewExtensions;

import app.callback.UiCallback;

import app.ui.click.ViewActionHandler;

import app.map.callbacks.FeedbackContentWatcher;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(getBinding().titleBar);
        bar.init();
        ActivityFeedbackBinding $this$initView = getBinding();
        ImageView ivBack = $this$initView.ivBack;
        ViewExtensions.setOnClick(ivBack, new UiCallback(this, 17));
        TextView etContent = $this$initView.etContent;
        // The watcher is added before any input, so it sees every edit of the content field.
        etContent.addTextChangedListener(new FeedbackContentWatcher(4, $this$initView, this));
        ViewExtensions.setOnClick($this$initView.btCommit, new ViewActionHandler(8, $this$initView, this));
    }
}
