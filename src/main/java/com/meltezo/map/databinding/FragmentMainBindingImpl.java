/*
 * Binds the main map fragment layout under a RelativeLayout root. The layout contains an AMap
 * MapView, a top bar, location, search and more buttons, three navigation buttons, numbered
 * address buttons with their labels, light and weather buttons, an ad container and a
 * review-version label. The constructor resolves twenty-five ids in one pass over the tree and
 * passes the views to the parent class. No expressions are bound, so after the first pass the
 * binding only reacts to invalidateAll by setting its dirty flag and then clearing it.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Twenty-five ids map to slots 1 through 25. mapBindings is given a size of 26 so that slot 25
     * (btn_weather) still fits.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.btn_location, 3);
        sViewsWithIds.put(R.id.tv_map_review_version, 4);
        sViewsWithIds.put(R.id.btn_navi_drive, 5);
        sViewsWithIds.put(R.id.btn_navi_ride, 6);
        sViewsWithIds.put(R.id.btn_navi_walk, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.et_des_position, 10);
        sViewsWithIds.put(R.id.btn_more, 11);
        sViewsWithIds.put(R.id.btn_address_0, 12);
        sViewsWithIds.put(R.id.tv_address_add0, 13);
        sViewsWithIds.put(R.id.btn_address_1, 14);
        sViewsWithIds.put(R.id.tv_address_add1, 15);
        sViewsWithIds.put(R.id.btn_address_2, 16);
        sViewsWithIds.put(R.id.tv_address_add2, 17);
        sViewsWithIds.put(R.id.btn_file, 18);
        sViewsWithIds.put(R.id.tv_address_add, 19);
        sViewsWithIds.put(R.id.btn_address_3, 20);
        sViewsWithIds.put(R.id.btn_address_4, 21);
        sViewsWithIds.put(R.id.iv_address4, 22);
        sViewsWithIds.put(R.id.tv_add_address, 23);
        sViewsWithIds.put(R.id.btn_light, 24);
        sViewsWithIds.put(R.id.btn_weather, 25);
    }

    public FragmentMainBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor: btn_address_0, btn_address_1 and
        // btn_address_2 from slots 12, 14 and 16 come first, and the MapView from slot 1 is
        // seventeenth. Each cast fixes the expected view type. For example, btn_light at slot 24
        // must stay a RelativeLayout in the layout unless this cast changes too.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pass pending. Because there are no expressions, that pass only resets
        // mDirtyFlags to 0 when it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
