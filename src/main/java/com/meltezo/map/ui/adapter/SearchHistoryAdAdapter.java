/*
 * Binds saved search-history entries, a name and an address per row, into a list with one ad slot.
 * It uses the same fixed placement values as SearchAdAdapter and TravelMemoAdapter.
 */
package com.meltezo.map.ui.adapter;

import android.widget.TextView;

import com.csks.eyesatellite.R;
import com.meltezo.map.db.table.SearchHistoryBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryAdAdapter extends BaseListAdAdapter<SearchHistoryBean> {
    /**
     * Hands null to the BaseListAdAdapter constructor instead of an activity. Because the class is
     * final and the constructor protected, only code in this package can create it.
     */
    protected SearchHistoryAdAdapter() {
        super(null);
    }

    @Override
    public final int getFirstAdPosition() {
        return 2;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final int getMaxAdCount() {
        return 1;
    }

    @Override
    public final int getAdInterval() {
        return 2;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_search_history;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // Unchecked cast: a non-SearchHistoryBean item throws ClassCastException.
        SearchHistoryBean searchHistoryBean = (SearchHistoryBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        TextView textView2 = (TextView) baseViewHolder2.itemView.findViewById(R.id.tv_title);
        TextView textView = (TextView) baseViewHolder2.itemView.findViewById(R.id.tv_address);
        // findViewById returns null when the layout lacks the id, so each text is set only if its
        // view exists.
        if (textView2 != null) {
            textView2.setText(searchHistoryBean.getSearchName());
        }
        if (textView != null) {
            textView.setText(searchHistoryBean.getSearchAddress());
        }
    }

    @Override
    public final void onInit() {
    }
}
