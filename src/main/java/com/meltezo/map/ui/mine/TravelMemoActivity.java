/*
 * Shows the travel memo list. Memos are loaded into TraveMemoViewModel's memoLiveData, and an
 * observer registered in observeData passes each posted collection to TravelMemoHandler. A
 * RefreshMemoEvent only sets needRefresh; the next onResume reloads the memos once and clears the
 * flag.
 */
package com.meltezo.map.ui.mine;

import app.click.ToggleSelectHandler;
import app.click.TravelMemoHandler;
import app.click.TravelMemoItemNoop;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityTravelMemoBinding;
import com.meltezo.map.databinding.IncludeTitleBarWhiteBinding;
import com.meltezo.map.event.RefreshMemoEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.TravelMemoAdapter;
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import extensions.ViewExtensions;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.actions.AddressSelectionHandler;
import app.ui.actions.ConsumerObserver;
import app.ui.actions.ViewModelInitializer;

public final class TravelMemoActivity extends BaseActivity<ActivityTravelMemoBinding> {

    public static final int DEFAULT_CODE = 0;
    public TravelMemoAdapter memoAdapter;
    /**
     * Set by refreshMemoList and cleared by onResume, so several events before one resume cause a
     * single reload.
     */
    public boolean needRefresh;
    /**
     * NONE mode skips locking, so the view model must only be read on the main thread, as every
     * use here is.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 9));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_travel_memo;
    }

    @Override
    public final void observeData() {
        LiveData memoLiveData = ((TraveMemoViewModel) this.viewModel.getValue()).memoLiveData;
        // LiveData delivers its latest value when the activity becomes started, so memos set in
        // initView reach this observer whichever of observeData and initView runs first.
        memoLiveData.observe(this, new ConsumerObserver(13, new TravelMemoHandler(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();
        ActivityTravelMemoBinding $this$initView = getBinding();
        IncludeTitleBarWhiteBinding view0 = $this$initView.includeTitle;
        ImageView ivBack = view0.ivBack;
        ViewExtensions.setOnClick(ivBack, new TravelMemoHandler(this, 2));
        view0.tvTitle.setText("记事本");
        RecyclerView recyclerMemo = $this$initView.recyclerMemo;
        RecyclerUtilsKt.divider(recyclerMemo, ToggleSelectHandler.GRID_DIVIDER);
        // The adapter is bound to recyclerMemo by attachRecyclerView rather than setAdapter; item
        // clicks go to an AddressSelectionHandler.
        TravelMemoAdapter travelMemoAdapter = new TravelMemoAdapter(this, TravelMemoItemNoop.FIRST_NOOP, TravelMemoItemNoop.SECOND_NOOP, TravelMemoItemNoop.THIRD_NOOP);
        this.memoAdapter = travelMemoAdapter;
        travelMemoAdapter.onItemClickListener = new AddressSelectionHandler(this, 8);
        travelMemoAdapter.attachRecyclerView(recyclerMemo);
        ViewExtensions.setOnClick(getBinding().llMemoAdd, new TravelMemoHandler(this, 1));
        TraveMemoViewModel memoViewModel = (TraveMemoViewModel) this.viewModel.getValue();
        Collection memos = TraveMemoViewModel.loadMemos();
        MutableLiveData memoLiveData = memoViewModel.memoLiveData;
        // A null or empty result is replaced by a fresh empty list, so observers never receive
        // null.
        if (memos != null && !memos.isEmpty()) {
            memoLiveData.setValue(memos);
        } else {
            memoLiveData.setValue(new ArrayList<>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent event) {
        // Only flags the reload; the reload itself happens at the next onResume, on the main
        // thread.
        this.needRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a second resume without a new event skips the
        // reload. The load repeats the logic from initView.
        if (this.needRefresh) {
            this.needRefresh = false;
            TraveMemoViewModel memoViewModel = (TraveMemoViewModel) this.viewModel.getValue();
            Collection memos = TraveMemoViewModel.loadMemos();
            MutableLiveData memoLiveData = memoViewModel.memoLiveData;
            if (memos != null && !memos.isEmpty()) {
                memoLiveData.setValue(memos);
            } else {
                memoLiveData.setValue(new ArrayList<>());
            }
        }
    }
}
