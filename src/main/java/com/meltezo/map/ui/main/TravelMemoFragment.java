/*
 * Shows the stored travel memos in a list fed by memoLiveData, which belongs to a lazily created
 * TraveMemoViewModel; observeData forwards each value to TravelMemoClickListener(this, 0).
 * initView builds the adapter with three TravelMemoAdapterListener callbacks and wires the
 * delete-all and add buttons, and initData does the first load. ScreenTracker.currentScreen is
 * shared with other screens: onResume writes this screen's name into it, and refreshMemoList reads
 * it to choose between reloading now and setting needsRefresh. Each load path swaps a null or
 * empty result for a new empty ArrayList, so these paths never push null into the LiveData.
 */
package com.meltezo.map.ui.main;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ConsumerObserver;
import actions.OwnerProvider;
import actions.FragmentViewModelInitializer;
import app.ui.actions.HomeTargetAction;
import actions.TravelMemoAdapterListener;
import app.ui.actions.TravelMemoClickListener;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.FragmentTravelMemoBinding;
import com.meltezo.map.event.RefreshMemoEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.TravelMemoAdapter;
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

import tracking.ScreenTracker;

/**
 * Memo list screen. The list is reloaded from TraveMemoViewModel.loadMemos() on each refresh
 * event: right away when this screen is current, otherwise once on the next onResume.
 */
public final class TravelMemoFragment extends BaseFragment<FragmentTravelMemoBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in initView; it stays null until then.
     */
    public TravelMemoAdapter adapter;
    /**
     * Set only by refreshMemoList when a refresh arrives while another screen is current; onResume
     * consumes it and clears it before reloading, so several missed events cause just one reload.
     */
    public boolean needsRefresh;
    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, so there is no locking; every
     * read shown here happens on the main thread, in lifecycle callbacks or the MAIN-mode
     * subscriber.
     */
    public final Lazy viewModel;

    public TravelMemoFragment() {
        OwnerProvider producer = new OwnerProvider(this, 3);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, producer, 3));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel_memo;
    }

    /**
     * Observing with this fragment as owner ties delivery to its lifecycle, so values set while it
     * is stopped arrive on the next start.
     */
    @Override
    public final void observeData() {
        ((TraveMemoViewModel) viewModel.getValue()).memoLiveData.observe(this, new ConsumerObserver(1, new TravelMemoClickListener(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();
        RecyclerView travelMemoRecycler = getBinding().rcvMemoList;
        Intrinsics.checkNotNull(travelMemoRecycler);
        RecyclerUtilsKt.divider(travelMemoRecycler, HomeTargetAction.DIVIDER_DECORATOR);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        TravelMemoAdapter travelMemoAdapter = new TravelMemoAdapter(requireActivity, new TravelMemoAdapterListener(this, 0), new TravelMemoAdapterListener(this, 1), new TravelMemoAdapterListener(this, 2));
        this.adapter = travelMemoAdapter;
        travelMemoAdapter.attachRecyclerView(travelMemoRecycler);
        TextView tvMemoDeleteAll = getBinding().tvMemoDeleteAll;
        Intrinsics.checkNotNullExpressionValue(tvMemoDeleteAll, "tvMemoDeleteAll");
        ViewExtensions.setOnClick(tvMemoDeleteAll, new TravelMemoClickListener(this, 1));
        ShapeLinearLayout llMemoAdd = getBinding().llMemoAdd;
        Intrinsics.checkNotNullExpressionValue(llMemoAdd, "llMemoAdd");
        ViewExtensions.setOnClick(llMemoAdd, new TravelMemoClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Written before the flag check, so an event arriving while this screen is showing reloads
        // at once. Nothing in this class resets the value on pause; only another writer can make
        // refreshMemoList defer again.
        ScreenTracker.currentScreen = "TravelMemoFragment";
        if (this.needsRefresh) {
            this.needsRefresh = false;
            TraveMemoViewModel memoViewModel = (TraveMemoViewModel) viewModel.getValue();
            // loadMemos is static, so the result does not depend on the view model instance; the
            // instance only supplies the LiveData to publish into.
            Collection memos = TraveMemoViewModel.loadMemos();
            MutableLiveData memoLiveData = memoViewModel.memoLiveData;
            // A null result would otherwise reach the observer as null; for example loadMemos
            // returning null publishes [] and the list is cleared.
            if (memos != null && !memos.isEmpty()) {
                memoLiveData.setValue(memos);
            } else {
                memoLiveData.setValue(new ArrayList<>());
            }
        }
    }

    @Override
    public final void initData() {
        TraveMemoViewModel memoViewModel = (TraveMemoViewModel) viewModel.getValue();
        Collection memos = TraveMemoViewModel.loadMemos();
        MutableLiveData memoLiveData = memoViewModel.memoLiveData;
        if (memos != null && !memos.isEmpty()) {
            memoLiveData.setValue(memos);
        } else {
            memoLiveData.setValue(new ArrayList<>());
        }
    }

    /**
     * MAIN delivery is required because LiveData.setValue must run on the main thread and throws
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reload right away only while this screen is showing; otherwise defer to onResume
        if (Intrinsics.areEqual("TravelMemoFragment", ScreenTracker.currentScreen)) {
            TraveMemoViewModel memoViewModel = (TraveMemoViewModel) viewModel.getValue();
            Collection memos = TraveMemoViewModel.loadMemos();
            MutableLiveData memoLiveData = memoViewModel.memoLiveData;
            if (memos != null && !memos.isEmpty()) {
                memoLiveData.setValue(memos);
            } else {
                memoLiveData.setValue(new ArrayList<>());
            }
        } else {
            this.needsRefresh = true;
        }
    }
}
