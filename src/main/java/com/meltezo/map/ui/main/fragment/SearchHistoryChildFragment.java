/*
 * Lists the search history for one category given in the fragment arguments. initView reads the
 * category, sets up a vertical list with its adapter and asks the view model to search, and
 * observeData hands the results to a UiCallback. When a DeleteSearchHistoryEvent arrives on the
 * main thread, the same search runs again so the list stays current.
 */
package com.meltezo.map.ui.main.fragment;

import android.os.BaseBundle;

import app.ui.actions.ScreenCallback;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.UiCallback;

import app.ui.actions.ConsumerObserver;
import actions.OwnerProvider;
import actions.FragmentViewModelInitializer;

import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.FragmentHistoryChildBinding;
import com.meltezo.map.event.DeleteSearchHistoryEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.SearchHistoryAdapter;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * @说明: 地址搜索
 */
public final class SearchHistoryChildFragment extends BaseFragment<FragmentHistoryChildBinding> {
    public static final int EMPTY_INDEX = 0;

    /**
     * Created on first access with no locking, so it must only be used from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelInitializer(this, new OwnerProvider(this, 8), 8));

    public SearchHistoryAdapter historyAdapter;

    /**
     * Replaced in initView by the "id" argument, or by "" when there is none.
     */
    public String categoryId = "0";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_child;
    }

    @Override
    public void initView() {
        BaseBundle arguments = getArguments();
        // The "id" argument must hold a decimal integer string, because it is later passed to
        // Integer.parseInt, which throws NumberFormatException for anything else, including "".
        String string = arguments != null ? arguments.getString("id") : null;
        if (string == null) {
            string = "";
        }
        this.categoryId = string;

        FragmentHistoryChildBinding binding = getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter();
        recyclerView.setAdapter(searchHistoryAdapter);
        this.historyAdapter = searchHistoryAdapter;
        SearchHistoryAdapter baseQuickAdapter = this.historyAdapter;
        if (baseQuickAdapter != null) {
            // Taps on history rows go to ScreenCallback index 25.
            baseQuickAdapter.setOnItemClickListener(new ScreenCallback(this, 25));
        }
        ((SearchChildModel) viewModel.getValue()).search(Integer.parseInt(categoryId));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void observeData() {
        LiveData resultsLiveData = ((SearchChildModel) viewModel.getValue()).resultsLiveData;
        UiCallback uiCallback = new UiCallback(this, 15);
        // Observed with the fragment itself as owner, so updates follow the fragment's lifecycle
        // rather than its view's.
        resultsLiveData.observe(this, new ConsumerObserver(12, uiCallback));
    }

    /**
     * Runs on the main thread; it repeats the search for the same category so deleted entries drop
     * out of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteSearchHistory(DeleteSearchHistoryEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((SearchChildModel) viewModel.getValue()).search(Integer.parseInt(categoryId));
    }
}
