/*
 * Supplies ViewPager2 pages, one LiveTypeFragment per LifePoiBean in items. Each fragment receives
 * its bean's id and name through its arguments bundle.
 */
package com.meltezo.map.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meltezo.map.ui.main.fragment.LiveTypeFragment;
import com.meltezo.map.utils.LifePoiBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveTypeAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager asks for pages, because getItemCount reads its size and
     * createFragment indexes into it.
     */
    public List items = null;

    @Override
    public final Fragment createFragment(int position) {
        String str;

        int defaultValue = LiveTypeFragment.DEFAULT_VALUE;
        String id = ((LifePoiBean) items.get(position)).getId();
        String name = ((LifePoiBean) items.get(position)).getName();
        Intrinsics.checkNotNullParameter(id, "uuid");
        str = name;
        Intrinsics.checkNotNullParameter(str, "name");
        LiveTypeFragment fragment = new LiveTypeFragment();
        // Passing the values as arguments instead of fields lets them survive when the fragment is
        // recreated from saved state.
        Bundle bundle = new Bundle();
        bundle.putString("uuid", id);
        bundle.putString("name", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public LiveTypeAdapter(FragmentActivity activity) {
        super(activity);
    }

}
