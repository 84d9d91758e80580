/*
 * Handles pull-to-refresh and load-more on the special main screen in the same way. onRefresh
 * delegates to onLoadMore, which sets a loading label and posts a LoadMoreEndAction on the refresh
 * layout to run 1500 ms later.
 */
package app.ui.actions;

import com.meltezo.map.databinding.FragmentSpecialMainBinding;
import com.meltezo.map.ui.main.SpecialMainFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class SpecialRefreshListener implements OnRefreshLoadMoreListener {
    public final FragmentSpecialMainBinding binding;
    public final SpecialMainFragment fragment;

    public SpecialRefreshListener(FragmentSpecialMainBinding fragmentSpecialMainBinding, SpecialMainFragment specialMainFragment) {
        this.binding = fragmentSpecialMainBinding;
        this.fragment = specialMainFragment;
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // The posted action therefore cannot tell a refresh from a load-more.
        onLoadMore(refreshLayout);
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        binding.mustBottomLoadTv.setText("加载中");
        // The follow-up work runs 1.5 s later on the view's handler
        binding.mustRefreshLayout.postDelayed(new LoadMoreEndAction(16, binding, this.fragment), 1500L);
    }
}
