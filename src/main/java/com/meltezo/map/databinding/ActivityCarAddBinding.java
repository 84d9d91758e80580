/*
 * Holds the views of the car form: action buttons, a plate text box, a list, eight indexed round
 * buttons and a pair of option buttons. The constructor stores each view in a final field, so the
 * set of views is fixed once binding is done.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityCarAddBinding extends ViewDataBinding {
    public final ShapeTextView btnConfirm;
    public final ShapeTextView btnDelete;
    public final ImageView ivBack;
    public final EditText etPlateNumber;
    public final RecyclerView rvPower;
    public final RelativeLayout titleBar;
    public final QMUIRoundButton optionYes;
    /**
     * tvInput0 to tvInput7 are separate fields, not an array. Code that treats them as a sequence
     * has to index them by hand.
     */
    public final QMUIRoundButton tvInput0;
    public final QMUIRoundButton tvInput1;
    public final QMUIRoundButton tvInput2;
    public final QMUIRoundButton tvInput3;
    public final QMUIRoundButton tvInput4;
    public final QMUIRoundButton tvInput5;
    public final QMUIRoundButton tvInput6;
    public final QMUIRoundButton tvInput7;
    /**
     * optionNo comes last in the constructor, apart from optionYes, with the eight inputs between
     * them.
     */
    public final QMUIRoundButton optionNo;

    /**
     * Arguments map to fields purely by position. Many share the type QMUIRoundButton, so a wrong
     * order would compile and bind the wrong view without any error.
     */
    public ActivityCarAddBinding(Object bindingComponent, View root, ShapeTextView btnConfirm, ShapeTextView btnDelete, ImageView ivBack, EditText etPlateNumber, RecyclerView rvPower, RelativeLayout titleBar, QMUIRoundButton optionYes, QMUIRoundButton tvInput0, QMUIRoundButton tvInput1, QMUIRoundButton tvInput2, QMUIRoundButton tvInput3, QMUIRoundButton tvInput4, QMUIRoundButton tvInput5, QMUIRoundButton tvInput6, QMUIRoundButton tvInput7, QMUIRoundButton optionNo) {
        // With 0 local fields, no view here is updated from observed data.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.ivBack = ivBack;
        this.etPlateNumber = etPlateNumber;
        this.rvPower = rvPower;
        this.titleBar = titleBar;
        this.optionYes = optionYes;
        this.tvInput0 = tvInput0;
        this.tvInput1 = tvInput1;
        this.tvInput2 = tvInput2;
        this.tvInput3 = tvInput3;
        this.tvInput4 = tvInput4;
        this.tvInput5 = tvInput5;
        this.tvInput6 = tvInput6;
        this.tvInput7 = tvInput7;
        this.optionNo = optionNo;
    }
}
