/*
 * Shows a form for adding or editing one travel memo. The static start packs a mode and an
 * optional memo into the Intent under "page_type" and "key_data". initView reads them back, picks
 * the screen title from the mode and, in edit mode, fills the title and content fields from the
 * memo. The back icon and the save button each get a TravelMemoSaveHandler built on this activity,
 * told apart by 0 and 1. The content field gets a TipTextWatcher over the binding.
 */
package com.meltezo.map.ui.main.activity;

import android.app.Activity;
import android.content.Intent;

import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityTravelMemoAddBinding;
import com.meltezo.map.net.bean.TravelMemoBean;
import com.meltezo.map.ui.BaseActivity;

import extensions.ViewExtensions;

import feedback.dialog.TipTextWatcher;

import app.map.callbacks.TravelMemoSaveHandler;
import app.ui.actions.ViewModelInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import java.io.Serializable;

public final class TravelMemoAddActivity extends BaseActivity<ActivityTravelMemoAddBinding> {
    public static final int MODE_ADD = 0;
    /**
     * Built on the first getViewModel call and cached after that; NONE mode adds no
     * synchronization, so it must only be read from one thread.
     */
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 8));

    public final TraveMemoViewModel getViewModel() {
        return (TraveMemoViewModel) lazyBinding.getValue();
    }

    /**
     * Set from the Intent in initView and falls back to MODE_ADD when the extra is absent.
     */
    public int pageType;
    public TravelMemoBean travelMemo;

    /** Opens the screen to add a memo (pageType MODE_ADD) or to edit the given one (1). */
    public static void start(Activity activity, int pageType, TravelMemoBean memo) {
        // The cast makes putExtra take its Serializable overload; a null memo is stored as null
        // and comes back as null in initView.
        activity.startActivity(new Intent(activity, TravelMemoAddActivity.class).putExtra("page_type", pageType)
                .putExtra("key_data", (Serializable) memo));
    }

    @Override
    public final void initBinding() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_travel_memo_add;
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        ActivityTravelMemoAddBinding binding = (ActivityTravelMemoAddBinding) getBinding();
        ViewExtensions.setOnClick(binding.includeTitle.ivBack, new TravelMemoSaveHandler(this, 0));
        binding.etMemoContent.addTextChangedListener(new TipTextWatcher(binding, 2));
        ViewExtensions.setOnClick(binding.tvMemoSave, new TravelMemoSaveHandler(this, 1));
        this.pageType = getIntent().getIntExtra("page_type", MODE_ADD);
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A missing extra, or one of any other type, leaves travelMemo null.
        this.travelMemo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
        ActivityTravelMemoAddBinding binding1 = (ActivityTravelMemoAddBinding) getBinding();
        // Any value other than MODE_ADD gets the second title, but only 1 fills the fields below;
        // pageType 2, for example, shows the edit title over empty fields.
        binding1.includeTitle.tvTitle.setText(this.pageType == MODE_ADD ? "\u65b0\u589e\u5907\u5fd8\u5f55" : "\u7f16\u8f91\u5907\u5fd8\u5f55");
        if (this.pageType == 1) {
            TravelMemoBean travelMemo = this.travelMemo;
            String title;
            // A null memo or a null title both become "", so setText never gets null; content
            // below follows the same rule.
            if (travelMemo == null || (title = travelMemo.getTitle()) == null) {
                title = "";
            }
            binding1.etMemoTitle.setText(title);
            TravelMemoBean travelMemo1 = this.travelMemo;
            String content;
            if (travelMemo1 == null || (content = travelMemo1.getContent()) == null) {
                content = "";
            }
            binding1.etMemoContent.setText(content);
        }
    }
}
