/*
 * Holds the views of a map screen that pairs a com.amap MapView with a list inside a
 * SmartRefreshLayout. It also holds two category ShapeTextViews, a search entry, a location button
 * and status TextViews. The constructor stores all ten as final fields for the owning screen to
 * drive.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialMainBinding extends ViewDataBinding {
    /**
     * TextView shown below the list, separate from the refresh layout's own footer handling.
     */
    public final TextView mustBottomLoadTv;
    public final ShapeTextView mustCuisineShapeTv;
    public final ShapeFrameLayout mustLocationAny;
    public final TextView mustApprovalTv;
    public final MapView mustMapView;
    public final RecyclerView mustRecyclerView;
    public final ShapeTextView mustScenicShapeTv;
    public final ShapeLinearLayout mustSearchAny;
    public final TextView endAddressText;
    /**
     * Declared last and passed last, although it wraps the list in the layout.
     */
    public final SmartRefreshLayout mustRefreshLayout;

    /**
     * The three plain TextView arguments are spread apart in the order, so a swap among them
     * compiles silently.
     */
    public FragmentSpecialMainBinding(Object bindingComponent, View root, TextView mustBottomLoadTv, ShapeTextView mustCuisineShapeTv, ShapeFrameLayout mustLocationAny, TextView mustApprovalTv, MapView mustMapView, RecyclerView mustRecyclerView, ShapeTextView mustScenicShapeTv, ShapeLinearLayout mustSearchAny, TextView endAddressText, SmartRefreshLayout mustRefreshLayout) {
        super(bindingComponent, root, 0);
        this.mustBottomLoadTv = mustBottomLoadTv;
        this.mustCuisineShapeTv = mustCuisineShapeTv;
        this.mustLocationAny = mustLocationAny;
        this.mustApprovalTv = mustApprovalTv;
        this.mustMapView = mustMapView;
        this.mustRecyclerView = mustRecyclerView;
        this.mustScenicShapeTv = mustScenicShapeTv;
        this.mustSearchAny = mustSearchAny;
        this.endAddressText = endAddressText;
        this.mustRefreshLayout = mustRefreshLayout;
    }
}
