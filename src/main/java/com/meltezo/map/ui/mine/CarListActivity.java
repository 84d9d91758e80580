package com.meltezo.map.ui.mine;

import app.click.CarItemListener;
import app.click.CarListClickHandler;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import c9.SubscribeEvent;

import com.bumptech.glide.f;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.g;
import com.meltezo.map.databinding.ActivityCarListBinding;
import com.meltezo.map.event.RefreshCarEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.CarListAdapter;

import d1.AppUtils;
import d1.ViewExtensions;

import h7.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import k9.KoinComponent;

import n6.AddressDao;

import org.greenrobot.eventbus.ThreadMode;

/**
 * List of saved cars with an empty-state view.
 */
public final class CarListActivity extends BaseActivity<ActivityCarListBinding> implements KoinComponent {

    public static final int DEFAULT_CODE = 0;
    public CarListAdapter carAdapter;

    @Override
    public final AddressDao i() {
        return AppUtils.provideAddressDao();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        g bar = g.l(this);
        int color = ContextCompat.getColor(bar.a, R.color.white);
        bar.j.a = color;
        bar.j(getBinding().titleBar);
        bar.d();
        CarListAdapter carListAdapter = this.carAdapter = new CarListAdapter(new CarListClickHandler(this, 0));
        int deleteId = (new int[]{R.id.tv_delete})[0];
        carListAdapter.k.add(deleteId);
        CarListAdapter currentAdapter = this.carAdapter;
        if (currentAdapter != null) {
            currentAdapter.i = new CarItemListener(this);
        }
        if (currentAdapter != null) {
            currentAdapter.h = new CarItemListener(this);
        }
        ViewExtensions.click(getBinding().ivBack, new CarListClickHandler(this, 1));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.carAdapter);
        ViewExtensions.click(getBinding().layoutAdd, new CarListClickHandler(this, 2));
        View btnAdd = getBinding().getRoot().findViewById(R.id.btn_car_add);
        if (btnAdd != null) {
            ViewExtensions.click(btnAdd, new CarListClickHandler(this, 3));
        }
        CarListAdapter carListAdapter2 = this.carAdapter;
        if (carListAdapter2 != null) {
            // The list is loaded again in onResume, so changes made on the add screen show on
            // return.
            carListAdapter2.n(CollectionUtils.copyOf(f.z()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CarListAdapter carListAdapter = this.carAdapter;
        if (carListAdapter != null) {
            carListAdapter.n(CollectionUtils.copyOf(f.z()));
        }
        CarListAdapter carListAdapter2 = this.carAdapter;
        List list;
        // A missing adapter or missing data counts as empty, so the no-data view is shown.
        if (carListAdapter2 == null || (list = carListAdapter2.d_3) == null) {
            list = new ArrayList<>();
        }
        // The layout must contain ll_no_data, because the result is used without a null check.
        View findViewById = getBinding().getRoot().findViewById(R.id.ll_no_data);
        // 0 is VISIBLE and 8 is GONE.
        findViewById.setVisibility(list.isEmpty() ? 0 : 8);
    }

    /**
     * Does nothing; refreshing relies on onResume instead.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public final void refreshCarList(RefreshCarEvent event) {
    }
}
