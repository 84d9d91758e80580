/*
 * Adds or edits a stored car on one screen. It collects the plate number through a custom plate
 * keyboard, the power type from a three-column grid, a yes/no ETC choice, and optional name,
 * distance, listing date and default-flag views. The id from the launch intent picks the mode: a
 * non-empty id loads the matching car from LocalData and prefills the fields, while an empty id
 * leaves the defaults. Clicks go to CarAddClickHandler instances told apart by an index, and
 * setPlateNumber redraws the eight plate slot buttons from the current text.
 */
package com.meltezo.map.ui.mine;

import app.click.CarAddClickHandler;
import app.click.CarPowerAdapterFactory;
import app.click.ToggleSelectHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.shape.ShapeTextView;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.meltezo.map.databinding.ActivityCarAddBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.CarPowerAdapter;
import com.meltezo.map.utils.CarBean;

import extensions.ViewExtensions;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Lazy;

import feedback.dialog.TipTextWatcher;

import ha.PlateActionListener;
import ha.PlateFocusListener;
import ha.PlateKeyListener;
import ha.PlateKeyboardView;
import ha.PlateTouchListener;


import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import kotlin.collections.ArraysKt;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

public final class CarAddActivity extends BaseActivity<ActivityCarAddBinding> implements KoinComponent {

    public static final int DEFAULT_CODE = 0;
    public QMUITipDialog keyboardHelper;
    /**
     * Created on first access and shared by the grid setup and the edit prefill, which moves its
     * selectedPosition.
     */
    public final Lazy<CarPowerAdapter> powerAdapter = LazyKt.lazy(CarPowerAdapterFactory.INSTANCE);
    /**
     * Empty means a new car; initView replaces it with the intent extra.
     */
    public String carId = "";
    public TimePickerView mYmdPickerView;

    /** Opens the screen on the car with this id, or on a new car for "". */
    public static void start(Activity activity, String id) {
        activity.startActivity(new Intent(activity, CarAddActivity.class).putExtra("id", id));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_add;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(getBinding().titleBar);
        bar.init();
        // A missing extra means a new car, the same as an empty id.
        this.carId = Objects.toString(getIntent().getStringExtra("id"), "");
        // The same handler class serves back, delete, confirm, the two ETC options and the date
        // view; the second argument, 0 to 5, tells them apart.
        ViewExtensions.setOnClick(getBinding().ivBack, new CarAddClickHandler(this, 0));
        getBinding().rvPower.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvPower.setAdapter((CarPowerAdapter) this.powerAdapter.getValue());
        ViewExtensions.setOnClick(getBinding().btnDelete, new CarAddClickHandler(this, 1));
        ViewExtensions.setOnClick(getBinding().btnConfirm, new CarAddClickHandler(this, 2));
        EditText view0 = getBinding().etPlateNumber;
        Context context = view0.getContext();
        // Builds the plate keyboard by hand. It starts on the province layout with key previews
        // off, and it fills displayMetrics only when the field's context is an Activity.
        PlateKeyboardView keyboard = new PlateKeyboardView(context, null);
        keyboard.provinceKeyboard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
        keyboard.letterKeyboard = new Keyboard(context, R.xml.keyboard_car_number_letters);
        keyboard.setKeyboard(keyboard.provinceKeyboard);
        keyboard.setPreviewEnabled(false);
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            keyboard.displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(keyboard.displayMetrics);
        }
        // The field's touch, focus, key and text listeners are all attached before any text is
        // set, so the edit prefill below already passes through both text watchers.
        keyboard.setOnKeyboardActionListener(new PlateActionListener(view0, view0, keyboard));
        view0.setOnTouchListener(new PlateTouchListener(view0));
        view0.setOnFocusChangeListener(new PlateFocusListener(view0, keyboard));
        view0.setOnKeyListener(new PlateKeyListener(view0));
        view0.addTextChangedListener(new TipTextWatcher(keyboard, 4));
        view0.addTextChangedListener(new TipTextWatcher(this, 3));
        QMUIRoundButton tvEtc = getBinding().optionYes;
        ViewExtensions.setOnClick(tvEtc, new CarAddClickHandler(this, 3));
        QMUIRoundButton tvNoEtc = getBinding().optionNo;
        ViewExtensions.setOnClick(tvNoEtc, new CarAddClickHandler(this, 4));
        // The date, name, distance and default-flag views are looked up by id and null-checked, so
        // layouts without them still work.
        TextView tvDate = (TextView) findViewById(R.id.tv_car_date);
        if (tvDate != null) {
            ViewExtensions.setOnClick(tvDate, new CarAddClickHandler(this, 5));
        }
        View ivSelect = findViewById(R.id.iv_select);
        if (ivSelect != null) {
            ViewExtensions.setOnClick(ivSelect, ToggleSelectHandler.TOGGLE_SELECTED);
        }
        ((CarPowerAdapter) this.powerAdapter.getValue()).setList(ArraysKt.asList(new String[]{"汽油", "柴油", "油电混合", "纯电动", "插混/增程"}));
        // Defaults for a new car: ETC yes is selected and no is not. The edit branch overwrites
        // both from the stored car.
        getBinding().optionYes.setSelected(true);
        getBinding().optionNo.setSelected(false);
        if (!this.carId.isEmpty()) {
            // Linear search for the first stored car whose id equals carId. found stays null when
            // nothing matches; the fields then keep their defaults, but the title still switches
            // to edit.
            Iterator it = com.meltezo.map.utils.LocalData.loadCars().iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((CarBean) next).getId(), this.carId)) {
                    found = next;
                    break;
                }
            }
            CarBean carBean = (CarBean) found;
            if (carBean != null) {
                getBinding().optionYes.setSelected(carBean.getEtc());
                getBinding().optionNo.setSelected(!carBean.getEtc());
                CarPowerAdapter carPowerAdapter = (CarPowerAdapter) this.powerAdapter.getValue();
                String power = carBean.getPower();
                // A stored power missing from the list gives -1, which becomes selectedPosition.
                // Example: a stored power at index 3 with 0 selected notifies items 0 and 3, so
                // both redraw. The notify calls are skipped when the position is unchanged.
                int p0 = ArraysKt.asList(new String[]{"汽油", "柴油", "油电混合", "纯电动", "插混/增程"}).indexOf(power);
                int oldSelected = carPowerAdapter.selectedPosition;
                if (oldSelected != p0) {
                    carPowerAdapter.selectedPosition = p0;
                    carPowerAdapter.notifyItemChanged(oldSelected);
                    carPowerAdapter.notifyItemChanged(p0);
                }
                ShapeTextView btnDelete2 = getBinding().btnDelete;
                // 0 is View.VISIBLE; the delete button is shown only for a car found in storage.
                btnDelete2.setVisibility(0);
                getBinding().etPlateNumber.setText(carBean.getNumber());
                EditText etName = (EditText) findViewById(R.id.et_name);
                if (etName != null) {
                    etName.setText(carBean.getName());
                }
                EditText etDistance = (EditText) findViewById(R.id.et_distance);
                if (etDistance != null) {
                    etDistance.setText(String.valueOf(carBean.getDistance()));
                }
                TextView tvDate2 = (TextView) findViewById(R.id.tv_car_date);
                if (tvDate2 != null) {
                    // The listing time is formatted as epoch milliseconds into a year-month-day
                    // pattern using the Chinese locale.
                    tvDate2.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(Long.valueOf(carBean.getListingTime())));
                }
                View ivSelect2 = findViewById(R.id.iv_select);
                if (ivSelect2 != null) {
                    ivSelect2.setSelected(carBean.isDefault());
                }
            }
            // The title is looked up from the binding root and null-checked. This branch returns
            // here, so the add title below is set only for an empty id.
            TextView textView = (TextView) getBinding().getRoot().findViewById(R.id.tv_title);
            if (textView != null) {
                textView.setText("编辑车辆");
                return;
            }
            return;
        }
        TextView textView2 = (TextView) getBinding().getRoot().findViewById(R.id.tv_title);
        if (textView2 != null) {
            textView2.setText("添加车辆");
        }
    }

    /**
     * Maps slot index 0 to 7 to its plate button; any other index falls back to slot 0.
     */
    public final QMUIRoundButton getInputButton(int index) {
        switch (index) {
            case 0:
                return getBinding().tvInput0;
            case 1:
                return getBinding().tvInput1;
            case 2:
                return getBinding().tvInput2;
            case 3:
                return getBinding().tvInput3;
            case 4:
                return getBinding().tvInput4;
            case 5:
                return getBinding().tvInput5;
            case 6:
                return getBinding().tvInput6;
            case 7:
                return getBinding().tvInput7;
            default:
                return getBinding().tvInput0;
        }
    }

    /**
     * Redraws the eight plate slots from input. Every slot is deselected, then the slot at the
     * input length, capped at 7, is selected. Text shorter than 8 is padded with '!' markers that
     * display as empty. Example: "ABC" selects slot 3, pads to ABC!!!!!, puts A, B and C in slots
     * 0 to 2 and blanks slots 3 to 7. Input of 8 or more characters is used without padding.
     */
    public final void setPlateNumber(String input) {
        for (int index = 0; index < 8; index++) {
            getInputButton(index).setSelected(false);
        }
        int activeIndex = RangesKt.coerceAtMost(input.length(), 7);
        getInputButton(activeIndex).setSelected(true);
        // Pad to 8 characters with '!' marking empty slots
        CharSequence padded;
        if (8 <= input.length()) {
            padded = input.subSequence(0, input.length());
        } else {
            StringBuilder builder = new StringBuilder(8);
            builder.append((CharSequence) input);
            // The progression 1..(8 - length) runs 8 - length times, e.g. 5 times for a
            // 3-character input, so the result is exactly 8 characters.
            IntIterator iterator = new IntProgression(1, 8 - input.length(), 1).iterator();
            while (iterator.hasNext()) {
                iterator.nextInt();
                builder.append('!');
            }
            padded = builder;
        }
        String spacing = padded.toString();
        for (int i = 0; i < spacing.length(); i++) {
            char currentChar = spacing.charAt(i);
            // Only slot 7 changes style: when empty it shows at 10sp in the default typeface, and
            // when filled at 16sp bold.
            if (i == 7) {
                boolean isEmpty = currentChar == '!';
                TextView button = getInputButton(i);
                button.setText(currentChar == '!' ? "" : String.valueOf(currentChar));
                button.setTextSize(isEmpty ? 10.0f : 16.0f);
                button.setTypeface(isEmpty ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            } else {
                getInputButton(i).setText(currentChar == '!' ? "" : String.valueOf(currentChar));
            }
        }
    }
}
