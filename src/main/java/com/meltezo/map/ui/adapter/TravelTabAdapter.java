/*
 * Feeds tab labels to a RecyclerTabLayout that is bound to a ViewPager. Each bound tab gets a
 * click listener carrying its position, and its look depends on whether that position equals
 * selectedPosition. The selected tab is dark, bold and 16sp with its indicator shown; the others
 * are light grey, normal and 14sp with the indicator gone.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemTravelTabLayoutBinding;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.views.RecyclerTabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.click2.HomeTabClickListener;

public final class TravelTabAdapter extends RecyclerTabLayout.Adapter {
    /**
     * Holds HomeTabBean entries; onBindViewHolder casts each one, so other element types throw
     * ClassCastException.
     */
    public final List tabs;
    /**
     * Starts at 0, so the first tab is styled as selected until this changes, and a new value
     * shows only on tabs bound afterwards.
     */
    public int selectedPosition;

    public TravelTabAdapter(Context context, ArrayList arrayList, ViewPager viewPager) {
        super(viewPager);
        this.tabs = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.item_travel_tab_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ItemTravelTabLayoutBinding itemTravelTabLayoutBinding = (ItemTravelTabLayoutBinding) inflate;
        return new HomeTabHolder(itemTravelTabLayoutBinding);
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int parseColor;
        HomeTabHolder homeTabHolder = (HomeTabHolder) viewHolder;
        Intrinsics.checkNotNullParameter(homeTabHolder, "holder");
        ItemTravelTabLayoutBinding itemTravelTabLayoutBinding = homeTabHolder.binding;
        // The listener receives the position at bind time, mode 1 and this adapter.
        itemTravelTabLayoutBinding.getRoot().setOnClickListener(new HomeTabClickListener(i, 1, this));
        boolean selected = true;
        HomeTabBean homeTabBean = (HomeTabBean) this.tabs.get(i);
        if (this.selectedPosition != i) {
            selected = false;
        }
        Intrinsics.checkNotNullParameter(homeTabBean, "tab");
        itemTravelTabLayoutBinding.tvTabName.setText(homeTabBean.getName());
        if (selected) {
            try {
                // If parsing fails the text falls back to black, and the unselected colour below
                // does the same.
                parseColor = Color.parseColor("#333333");
            } catch (Exception e) {
                parseColor = Color.parseColor("#000000");
            }
            itemTravelTabLayoutBinding.tvTabName.setTextColor(parseColor);
            // Style 1 is bold and setTextSize takes sp, so the selected tab reads 16sp bold;
            // visibility 0 shows the indicator.
            itemTravelTabLayoutBinding.tvTabName.setTypeface(Typeface.defaultFromStyle(1));
            itemTravelTabLayoutBinding.tvTabName.setTextSize(16.0f);
            itemTravelTabLayoutBinding.ivIndicator.setVisibility(0);
        } else {
            try {
                parseColor = Color.parseColor("#999999");
            } catch (Exception e2) {
                parseColor = Color.parseColor("#000000");
            }
            itemTravelTabLayoutBinding.tvTabName.setTextColor(parseColor);
            // Style 0 is normal and visibility 8 is GONE, so unselected tabs also drop the
            // indicator's space from the layout.
            itemTravelTabLayoutBinding.tvTabName.setTypeface(Typeface.defaultFromStyle(0));
            itemTravelTabLayoutBinding.tvTabName.setTextSize(14.0f);
            itemTravelTabLayoutBinding.ivIndicator.setVisibility(8);
        }
        // Forces any pending binding updates on this row to run now rather than on the next frame.
        itemTravelTabLayoutBinding.executePendingBindings();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the tab name and indicator without
     * lookups.
     */
    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemTravelTabLayoutBinding binding;

        public HomeTabHolder(ItemTravelTabLayoutBinding itemTravelTabLayoutBinding) {
            super(itemTravelTabLayoutBinding.getRoot());
            this.binding = itemTravelTabLayoutBinding;
        }
    }
}
