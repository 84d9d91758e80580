/*
 * Unit conversion screen with two input fields. The type string taken from the
 * KEY_CALCULATION_TYPE extra picks the title and the two unit labels, and a CalculationTextWatcher
 * built with this activity and the binding listens to edit1. Only the three type strings named in
 * start change the labels.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.actions.LifePoiNavigator;

import callbacks.CalculationTextWatcher;

import app.callback.UiCallback;

import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityCalculationBinding;
import com.meltezo.map.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import com.meltezo.map.utils.AdDisplayHelper;

public final class CalculationActivity extends BaseActivity<ActivityCalculationBinding> {

    public static final LifePoiNavigator Companion = new LifePoiNavigator(4, 0);
    /**
     * Only an initial value; initView always overwrites it from the intent.
     */
    public String calculationType = "距离换算";

    /** Opens the converter of one type: 距离换算, 面积换算 or 速度换算. */
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, CalculationActivity.class).putExtra("KEY_CALCULATION_TYPE", type));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_calculation;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(((ActivityCalculationBinding) getBinding()).titleBar);
        immersionBar.init();
        AdDisplayHelper.showAd(14, this, null, null);
        // String.valueOf turns a missing extra into the text "null", which matches no branch
        // below, so the labels keep their layout defaults.
        this.calculationType = String.valueOf(getIntent().getStringExtra("KEY_CALCULATION_TYPE"));
        ActivityCalculationBinding ref = (ActivityCalculationBinding) getBinding();
        ImageView btnBack = ref.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ViewExtensions.setOnClick(btnBack, new UiCallback(this, 7));
        TextView edit1 = ref.edit1;
        Intrinsics.checkNotNullExpressionValue(edit1, "edit1");
        CalculationTextWatcher textWatcher = new CalculationTextWatcher(0, this, ref);
        edit1.addTextChangedListener(textWatcher);
        String calculationValue = this.calculationType;
        // Labels depend on the conversion type passed in the intent
        int hashCode = calculationValue.hashCode();
        TextView subTitle = ref.tvTitle;
        TextView subText = ref.tvUnit1;
        TextView unitText = ref.tvUnit2;
        // Each hashCode constant is paired with the string its branch then checks with equals, so
        // a hash collision cannot pick the wrong labels; any other type falls through and sets
        // nothing.
        if (hashCode != 1112687731) {
            if (hashCode != 1123244316) {
                if (hashCode == 1185338370 && calculationValue.equals("面积换算")) {
                    subTitle.setText("面积换算");
                    subText.setText("平方米 （m2）");
                    unitText.setText("平方厘米（cm2）");
                }
            } else if (calculationValue.equals("速度换算")) {
                subTitle.setText("速度换算");
                subText.setText("米/秒 （m/s）");
                unitText.setText("千米/时 （km/h）");
            }
        } else if (calculationValue.equals("距离换算")) {
            subTitle.setText("距离换算");
            subText.setText("米（m）");
            unitText.setText("千米（km）");
        }
    }
}
