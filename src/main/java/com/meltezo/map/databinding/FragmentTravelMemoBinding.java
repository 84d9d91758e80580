/*
 * Holds the views of a memo list screen: an ad container, an empty-state view, an add button, the
 * memo list, a title bar and a delete-all text. The concrete subclass locates them and passes them
 * in.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentTravelMemoBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    /**
     * Typed as plain View, unlike the LinearLayout empty state of the memo activity binding.
     */
    public final View layoutEmpty;
    public final ShapeLinearLayout llMemoAdd;
    public final RecyclerView rcvMemoList;
    public final View titleBar;
    public final TextView tvMemoDeleteAll;

    /**
     * The ad container comes first in the arguments, but the id table places its view in slot 5.
     */
    public FragmentTravelMemoBinding(Object bindingComponent, View root, FrameLayout adContainer, View layoutEmpty, ShapeLinearLayout llMemoAdd, RecyclerView rcvMemoList, View titleBar, TextView tvMemoDeleteAll) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.layoutEmpty = layoutEmpty;
        this.llMemoAdd = llMemoAdd;
        this.rcvMemoList = rcvMemoList;
        this.titleBar = titleBar;
        this.tvMemoDeleteAll = tvMemoDeleteAll;
    }
}
