/*
 * Lists the stored cars in a vertical RecyclerView fed from LocalData.loadCars() through
 * CarListAdapter. Child clicks on the delete view and long clicks on items go to CarListListener.
 * Back, add-area and optional add-button clicks go to indexed CarListClickHandler instances. The
 * list is loaded in initView and reloaded on each onResume, which also toggles the empty-state
 * view.
 */
package com.meltezo.map.ui.mine;

import app.click.CarListListener;
import app.click.CarListClickHandler;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import com.meltezo.map.utils.LocalData;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.databinding.ActivityCarListBinding;
import com.meltezo.map.event.RefreshCarEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.CarListAdapter;

import extensions.ViewExtensions;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import org.greenrobot.eventbus.ThreadMode;
import org.koin.core.context.GlobalContext;

public final class CarListActivity extends BaseActivity<ActivityCarListBinding> implements KoinComponent {

    /**
     * Set in initView; each later use null-checks it.
     */
    public CarListAdapter carAdapter;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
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
        ImmersionBar bar = ImmersionBar.with(this);
        int color = ContextCompat.getColor(this, R.color.white);
        bar.statusBarColorInt(color);
        bar.titleBar(getBinding().titleBar);
        bar.init();
        CarListAdapter carListAdapter = this.carAdapter = new CarListAdapter(new CarListClickHandler(this, 0));
        int deleteId = (new int[]{R.id.tv_delete})[0];
        // Registering tv_delete as a child click id is what makes the child click listener fire
        // for that view inside each item.
        carListAdapter.getChildClickViewIds().add(deleteId);
        CarListAdapter currentAdapter = this.carAdapter;
        if (currentAdapter != null) {
            currentAdapter.setOnItemChildClickListener(new CarListListener(this));
        }
        if (currentAdapter != null) {
            currentAdapter.setOnItemLongClickListener(new CarListListener(this));
        }
        ViewExtensions.setOnClick(getBinding().ivBack, new CarListClickHandler(this, 1));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.carAdapter);
        ViewExtensions.setOnClick(getBinding().layoutAdd, new CarListClickHandler(this, 2));
        View btnAdd = getBinding().getRoot().findViewById(R.id.btn_car_add);
        if (btnAdd != null) {
            ViewExtensions.setOnClick(btnAdd, new CarListClickHandler(this, 3));
        }
        CarListAdapter carListAdapter2 = this.carAdapter;
        if (carListAdapter2 != null) {
            // The stored cars are copied into a mutable list before being passed to the adapter.
            carListAdapter2.setList(CollectionsKt.toMutableList(LocalData.loadCars()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CarListAdapter carListAdapter = this.carAdapter;
        if (carListAdapter != null) {
            // Reloading here picks up cars added, edited or deleted on other screens when this one
            // comes back to the front.
            carListAdapter.setList(CollectionsKt.toMutableList(LocalData.loadCars()));
        }
        CarListAdapter carListAdapter2 = this.carAdapter;
        List list;
        // A missing adapter or data list counts as empty.
        if (carListAdapter2 == null || (list = carListAdapter2.getData()) == null) {
            list = new ArrayList<>();
        }
        View findViewById = getBinding().getRoot().findViewById(R.id.ll_no_data);
        // The empty-state view is shown (0, VISIBLE) when there are no cars and removed (8, GONE)
        // otherwise. It is looked up without a null check, so the layout must contain ll_no_data.
        findViewById.setVisibility(list.isEmpty() ? 0 : 8);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshCarList(RefreshCarEvent event) {
    }
}
