/*
 * Shows the about screen: it lays the title bar under the status bar, wires the back button, fills
 * the build and version labels, and loads extra info links into a layout. Two lazy values, each
 * resolved on first use, supply the version text and the link source. Koin lookups for this screen
 * go through the global context.
 */
package com.meltezo.map.ui.mine;

import app.click.AboutFinishListener;
import app.click.ExtraInfoLinkOpener;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.LazyKt;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.hncj.android.extrainfo.ExtraInfoLoader;
import com.meltezo.map.databinding.ActivityAboutBinding;
import com.meltezo.map.ui.BaseActivity;

import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import j4.VersionInfo;

import org.koin.core.component.KoinComponent;

import m6.ExtraInfoSource;

import org.koin.core.Koin;

import p4.LazyInitializer;

import kotlin.Unit;

import org.koin.core.context.GlobalContext;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {

    /**
     * Both lazies use SYNCHRONIZED mode, so each initializer runs at most once even if two threads
     * read it first at the same time; initView reads them on the main thread.
     */
    public final Lazy versionProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 18));
    public final Lazy extraInfoSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 19));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(getBinding().titleBar);
        bar.init();
        ViewExtensions.setOnClick(getBinding().ivBack, new AboutFinishListener(this));
        Unit unit = Unit.INSTANCE;
        // The build label is a fixed literal, unlike the version label below, which comes from
        // versionProvider.
        getBinding().tvBuildInfo.setText("v1.0.3 V6");
        // The provided value must be a VersionInfo, or this cast throws.
        String version = ((VersionInfo) this.versionProvider.getValue()).getVersion();
        getBinding().tvVersion.setText(version);
        ExtraInfoLayout extraInfoLayout = getBinding().extraInfoLayout;
        // The load runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed. Reading extraInfoSource twice returns the same lazily created object both
        // times.
        new ExtraInfoLoader(extraInfoLayout).load(LifecycleOwnerKt.getLifecycleScope(this), ((ExtraInfoSource) this.extraInfoSource.getValue()).links, ((ExtraInfoSource) this.extraInfoSource.getValue()).title, new ExtraInfoLinkOpener(this));
    }
}
