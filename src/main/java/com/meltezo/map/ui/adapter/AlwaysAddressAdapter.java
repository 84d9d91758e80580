/*
 * Binds saved-address rows for a one-column list built on BaseListAdAdapter. Each row's type picks
 * the icon and the title. Types 0, 1 and 2 are the fixed home (家), company (公司) and school (学校)
 * slots, and type 3 is a custom entry titled by its own search name. A fixed slot with an empty
 * search name shows an add-address prompt and hides the delete control; once the slot is filled it
 * shows the stored address and the delete control.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;

import com.csks.eyesatellite.R;
import com.meltezo.map.db.table.AlwaysAddressBean;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysAddressAdapter extends BaseListAdAdapter<AlwaysAddressBean> {
    @Override
    public final void onInit() {
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getFooterPosition() {
        // Returns -1 for both the footer and the ad position here, while the car and life-POI
        // adapters return real row indices such as 2 or 3.
        return -1;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_address_always;
    }

    @Override
    public final int getAdPosition() {
        return -1;
    }

    @Override
    public final int getAdLayoutRes() {
        return R.layout.item_ad_view;
    }

    @Override
    public final void convert(BaseViewHolder holder, AlwaysAddressBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        // Read once and reused by every fixed-slot branch. An empty string marks a slot the user
        // has not filled yet; a null name would throw on length().
        final String searchName = item.getSearchName();

        ImageView ivAddress = view.findViewById(R.id.iv_address);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        View tvDelete = view.findViewById(R.id.tv_delete);
        View llEdit = view.findViewById(R.id.ll_edit);
        View tvAddAddress = view.findViewById(R.id.tv_add_address);

        // Only types 0 to 3 are handled, so any other value leaves every view in the row as it was
        // before this call.
        switch (item.getType()) {
            case 0:
                ivAddress.setImageResource(R.drawable.ic_address_type0);
                tvTitle.setText("家");
                // With an empty name, the prompt text (添加家庭地址, add home address) stands in for the
                // address, and the delete control is hidden because there is nothing to remove.
                if (searchName.length() == 0) {
                    tvAddress.setText("添加家庭地址");
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                } else {
                    tvAddress.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                }
                break;
            case 1:
                ivAddress.setImageResource(R.drawable.ic_address_type1);
                tvTitle.setText("公司");
                if (searchName.length() == 0) {
                    tvAddress.setText("添加公司地址");
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                } else {
                    tvAddress.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                }

                break;
            case 2:
                ivAddress.setImageResource(R.drawable.ic_address_type2);
                tvTitle.setText("学校");
                if (searchName.length() == 0) {
                    tvAddress.setText("添加学校地址");
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                } else {
                    tvAddress.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tvDelete);
                    tvDelete.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                }
                break;
            case 3:
                ivAddress.setImageResource(R.drawable.ic_address_type3);
                // Custom entries have no fixed label, so the title comes from the search name, and
                // the delete control is always shown.
                tvTitle.setText(item.getSearchName());
                tvAddress.setText(item.getSearchAddress());
                // Drops every hyphen from the displayed address with a literal, case-sensitive
                // replace, so a-b-c becomes abc. This text replaces what the line above set.
                tvAddress.setText(StringsKt.replace(item.getSearchAddress(), "-", "", false));
                tvDelete.setVisibility(View.VISIBLE);
                break;
        }
    }

    public AlwaysAddressAdapter(FragmentActivity activity) {
        super(activity);
    }
}
