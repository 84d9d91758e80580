/*
 * Sets up each screen in a fixed order in onCreate. The fullscreen flag is added first, then the
 * layout is bound with this activity as lifecycle owner. The screen is registered with EventBus
 * only when Subscribers finds a @Subscribe method, and then the five hooks run. onDestroy ends the
 * EventBus registration and drops a location callback before the base class tears down.
 */
package com.meltezo.map.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Screens bind their layout here and fill the hooks; a screen with @Subscribe methods gets the events while it lives.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    public void initBinding() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void observeData() {
    }

    public void initListener() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData used in the layout's bindings follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        if (Subscribers.has(this)) {
            EventBus.getDefault().register(this);
        }
        // The hooks run after binding is set, so each can call getBinding(). initListener comes
        // last, after views, data and observers are in place.
        initBinding();
        initView();
        initData();
        observeData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        Subscribers.leaveLocation(this);
        super.onDestroy();
    }
}
