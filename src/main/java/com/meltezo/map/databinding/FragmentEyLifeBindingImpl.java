/*
 * Builds the life tab fragment's binding. mapBindings spreads fourteen views of a ConstraintLayout
 * root over slots 1 to 14, and the private constructor passes them to FragmentEyLifeBinding as
 * typed widgets: layouts, text views, a TabLayout and a ViewPager2. The binding has no data
 * variables. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0, each under the object's
 * monitor.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class FragmentEyLifeBindingImpl extends FragmentEyLifeBinding {

    /**
     * Each id's number is its index in the bindings array that the super call reads. A duplicate
     * number would make two ids compete for one slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.tv_life_local, 3);
        sViewsWithIds.put(R.id.tv_weather_temperature, 4);
        sViewsWithIds.put(R.id.tv_weather_detail, 5);
        sViewsWithIds.put(R.id.tv_weather_temperature_min, 6);
        sViewsWithIds.put(R.id.tv_weather_temperature_max, 7);
        sViewsWithIds.put(R.id.ll_places_folder, 8);
        sViewsWithIds.put(R.id.ll_my_car, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.ll_nearby_food, 11);
        sViewsWithIds.put(R.id.ll_scenic_spot, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    public FragmentEyLifeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the array size, one past the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentEyLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order. It opens with slot 10, then 9, 11, 8
        // and 12, and ends with the ViewPager2 at slot 14. Each cast must match the layout's view
        // class.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the root tag is already set when the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole of the binding pass, because no expressions feed these
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
