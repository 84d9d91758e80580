/*
 * Feeds the tab strip of a RecyclerTabLayout tied to a ViewPager, with one tab per HomeTabBean in
 * tabs. Each tab is a data-bound item_home_tab_layout view. Binding styles a tab according to
 * whether its index equals selectedIndex, and a tap on the tab root goes to a HomeTabClickListener
 * that holds that index and this adapter. selectedIndex is public and read on every bind, so the
 * highlight follows it once rows rebind.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemHomeTabLayoutBinding;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.views.RecyclerTabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.click2.HomeTabClickListener;

public final class HomeTabAdapter extends RecyclerTabLayout.Adapter {

    public final Context context;
    /**
     * Raw list whose elements are cast to HomeTabBean when bound; its size is the tab count.
     */
    public final List tabs;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted before any
     * selection is made.
     */
    public int selectedIndex = 0;

    public HomeTabAdapter(Context context, ArrayList tabs, ViewPager viewPager) {
        super(viewPager);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        HomeTabHolder homeTabHolder = (HomeTabHolder) viewHolder;
        Intrinsics.checkNotNullParameter(homeTabHolder, "holder");
        ItemHomeTabLayoutBinding itemHomeTabLayoutBinding = homeTabHolder.binding;
        // A new listener is set on every bind, so a recycled view always reports the position it
        // currently shows.
        itemHomeTabLayoutBinding.getRoot().setOnClickListener(new HomeTabClickListener(i, 0, this));
        HomeTabBean homeTabBean = (HomeTabBean) this.tabs.get(i);
        int z = this.selectedIndex == i ? 1 : 0;
        Intrinsics.checkNotNullParameter(homeTabBean, "tab");
        itemHomeTabLayoutBinding.tvName.setText(homeTabBean.getName());
        // A selected tab gets color c_12, bold text, 16 sp and a visible indicator. An unselected
        // tab gets #333333, normal weight, 14 sp and a hidden indicator. Both branches set every
        // property, so a recycled view never carries the other state.
        if (z != 0) {
            itemHomeTabLayoutBinding.tvName.setTextColor(this.context.getColor(R.color.c_12));
            itemHomeTabLayoutBinding.tvName.setTypeface(Typeface.defaultFromStyle(1));
            itemHomeTabLayoutBinding.tvName.setTextSize(16);
            itemHomeTabLayoutBinding.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            // Opaque black is the fallback if parsing throws.
            int i2 = 0xff000000;
            try {
                i2 = Color.parseColor("#333333");
            } catch (Exception unused) {
            }

            itemHomeTabLayoutBinding.tvName.setTextColor(i2);
            itemHomeTabLayoutBinding.tvName.setTypeface(Typeface.defaultFromStyle(0));
            itemHomeTabLayoutBinding.tvName.setTextSize(14);
            itemHomeTabLayoutBinding.viewIndicator.setVisibility(View.GONE);
        }
        // Applies the binding now instead of on the next frame, so the view is already up to date
        // when it is laid out.
        itemHomeTabLayoutBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflated without attaching to the parent, because RecyclerView adds item views itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, com.csks.eyesatellite.R.layout.item_home_tab_layout,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HomeTabHolder((ItemHomeTabLayoutBinding) inflate);
    }

    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTabLayoutBinding binding;

        public HomeTabHolder(ItemHomeTabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
