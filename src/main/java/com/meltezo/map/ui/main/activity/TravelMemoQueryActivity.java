/*
 * Shows one travel memo read-only: initView takes the TravelMemoBean from the "key_data" extra,
 * sets a fixed screen title, hooks the back icon to a UiCallback, and copies the memo's title and
 * content into two text views.
 */
package com.meltezo.map.ui.main.activity;

import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityTravelMemoQueryBinding;
import com.meltezo.map.databinding.IncludeTitleBarBlackBinding;
import com.meltezo.map.net.bean.TravelMemoBean;
import com.meltezo.map.ui.BaseActivity;

import extensions.ViewExtensions;

import app.callback.UiCallback;

import java.io.Serializable;

public final class TravelMemoQueryActivity extends BaseActivity<ActivityTravelMemoQueryBinding> {
    public static final int MODE_QUERY = 0;

    @Override
    public final void initBinding() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_travel_memo_query;
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A missing extra, or one that is not a TravelMemoBean, gives null here; the screen then
        // shows "" in both views instead of failing.
        TravelMemoBean travelMemoBean = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
        ActivityTravelMemoQueryBinding binding = (ActivityTravelMemoQueryBinding) getBinding();
        IncludeTitleBarBlackBinding includeTitle = binding.includeTitle;
        includeTitle.tvTitle.setText("\u67e5\u770b\u5907\u5fd8\u5f55");
        ViewExtensions.setOnClick(includeTitle.ivBack, new UiCallback(this, 13));
        String title;
        if (travelMemoBean == null || (title = travelMemoBean.getTitle()) == null) {
            title = "";
        }
        binding.tvMemoTitle.setText(title);
        String content;
        // Same fallback as the title: a null memo or null content is shown as "".
        if (travelMemoBean == null || (content = travelMemoBean.getContent()) == null) {
            content = "";
        }
        binding.tvMemoContent.setText(content);
    }
}
