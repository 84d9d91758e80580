/*
 * Binds travel memos into a list with one ad slot; each row shows the memo title and three
 * tappable areas for query, edit and delete. The three Function2 callbacks are stored at
 * construction. Each bind attaches one TravelMemoClickLambda per area, carrying this adapter, the
 * memo, the holder and an index 0, 1 or 2 that tells the areas apart.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.csks.eyesatellite.R;
import com.meltezo.map.net.bean.TravelMemoBean;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import kotlin.jvm.functions.Function2;

import app.ui.click2.TravelMemoClickLambda;

public final class TravelMemoAdapter extends BaseListAdAdapter<TravelMemoBean> {
    public final Function2 queryListener;
    public final Function2 editListener;
    public final Function2 deleteListener;

    /**
     * Only the activity is null-checked, after super has already received it. The callbacks are
     * stored as passed in, in query, edit, delete order.
     */
    public TravelMemoAdapter(FragmentActivity fragmentActivity, Function2 memoActionListener, Function2 memoActionListener2, Function2 memoActionListener3) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.queryListener = memoActionListener;
        this.editListener = memoActionListener2;
        this.deleteListener = memoActionListener3;
    }

    /**
     * Placement values match SearchAdAdapter and SearchHistoryAdAdapter: the first ad is at 2, the
     * interval is 2, and there is at most 1 ad.
     */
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
        return R.layout.item_memo;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // Unchecked cast: a non-TravelMemoBean item throws ClassCastException.
        TravelMemoBean travelMemoBean = (TravelMemoBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        TextView textView = (TextView) baseViewHolder2.itemView.findViewById(R.id.tv_memo_title);
        View findViewById = baseViewHolder2.itemView.findViewById(R.id.ll_memo_query);
        View findViewById2 = baseViewHolder2.itemView.findViewById(R.id.ll_memo_edit);
        View findViewById3 = baseViewHolder2.itemView.findViewById(R.id.ll_memo_delete);
        if (textView != null) {
            textView.setText(travelMemoBean.getTitle());
        }
        if (findViewById != null) {
            // Each bind builds new click objects that capture the memo and holder being bound at
            // that moment.
            ViewExtensions.setOnClick(findViewById, new TravelMemoClickLambda(this, travelMemoBean, baseViewHolder2, 0));
        }
        if (findViewById2 != null) {
            ViewExtensions.setOnClick(findViewById2, new TravelMemoClickLambda(this, travelMemoBean, baseViewHolder2, 1));
        }
        if (findViewById3 != null) {
            ViewExtensions.setOnClick(findViewById3, new TravelMemoClickLambda(this, travelMemoBean, baseViewHolder2, 2));
        }
    }

    @Override
    public final void onInit() {
    }
}
