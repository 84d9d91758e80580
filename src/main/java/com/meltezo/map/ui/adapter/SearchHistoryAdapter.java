/*
 * Binds search-history entries into the item_search row that SearchAdapter also uses. It fills the
 * title with the saved name and the address line with the saved address, as plain text without
 * keyword highlighting.
 */
package com.meltezo.map.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemSearchBinding;
import com.meltezo.map.db.table.SearchHistoryBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseDataBindingHolder<ItemSearchBinding>>  {
    public SearchHistoryAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSearchBinding> baseDataBindingHolder, SearchHistoryBean searchHistoryBean) {
        BaseDataBindingHolder<ItemSearchBinding> baseDataBindingHolder2 = baseDataBindingHolder;
        SearchHistoryBean searchHistoryBean2 = searchHistoryBean;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder2, "holder");
        Intrinsics.checkNotNullParameter(searchHistoryBean2, "item");
        // getDataBinding may return null when the item view has no binding attached, and in that
        // case the row is left as inflated.
        ItemSearchBinding binding = baseDataBindingHolder2.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(searchHistoryBean2.getSearchName());
            binding.tvAddress.setText(searchHistoryBean2.getSearchAddress());
        }
    }
}
