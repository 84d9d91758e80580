/*
 * Holds the views of a search screen: a back image, a text input, a history section with a list
 * and a delete image, and three parallel option groups. Each option group is built from a
 * FrameLayout, a ShapeFrameLayout and a TextView. The constructor stores every view passed to it
 * in a final public field. Nothing here reacts to input.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivitySpecialSearchBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    /**
     * The cycling, drive and walk groups each repeat the same three-view shape, so code that
     * styles one group can apply the same steps to the other two.
     */
    public final FrameLayout mustCyclingAny;
    public final ShapeFrameLayout mustCyclingBgAny;
    public final TextView mustCyclingTv;
    public final ImageView mustDeleteHistoryAny;
    public final FrameLayout mustDriveAny;
    public final ShapeFrameLayout mustDriveBgAny;
    public final TextView mustDriveTv;
    public final LinearLayout mustHistoryAny;
    public final RecyclerView mustRecyclerView;
    public final TextView mustSearchAny;
    /**
     * Unlike the other fields this one is a plain EditText, and its name lacks the must prefix.
     */
    public final EditText etSearch;
    public final FrameLayout mustWalkAny;
    public final ShapeFrameLayout mustWalkBgAny;
    public final TextView mustWalkTv;

    /**
     * Parameter order mirrors field order, with etSearch placed between mustSearchAny and
     * mustWalkAny. Several neighbours share a type, so a misplaced argument compiles silently.
     */
    public ActivitySpecialSearchBinding(Object bindingComponent, View root, ImageView mustBackAny, FrameLayout mustCyclingAny, ShapeFrameLayout mustCyclingBgAny, TextView mustCyclingTv, ImageView mustDeleteHistoryAny, FrameLayout mustDriveAny, ShapeFrameLayout mustDriveBgAny, TextView mustDriveTv, LinearLayout mustHistoryAny, RecyclerView mustRecyclerView, TextView mustSearchAny, EditText etSearch, FrameLayout mustWalkAny, ShapeFrameLayout mustWalkBgAny, TextView mustWalkTv) {
        super(bindingComponent, root, 0);
        this.mustBackAny = mustBackAny;
        this.mustCyclingAny = mustCyclingAny;
        this.mustCyclingBgAny = mustCyclingBgAny;
        this.mustCyclingTv = mustCyclingTv;
        this.mustDeleteHistoryAny = mustDeleteHistoryAny;
        this.mustDriveAny = mustDriveAny;
        this.mustDriveBgAny = mustDriveBgAny;
        this.mustDriveTv = mustDriveTv;
        this.mustHistoryAny = mustHistoryAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSearchAny = mustSearchAny;
        this.etSearch = etSearch;
        this.mustWalkAny = mustWalkAny;
        this.mustWalkBgAny = mustWalkBgAny;
        this.mustWalkTv = mustWalkTv;
    }
}
