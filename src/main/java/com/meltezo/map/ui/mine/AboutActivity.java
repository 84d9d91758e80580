package com.meltezo.map.ui.mine;

import app.click.AboutFinishListener;
import app.click.ExtraInfoLinkOpener;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.d;
import com.csks.eyesatellite.R;
import com.gyf.immersionbar.g;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.hncj.android.extrainfo.ExtraInfoLoader;
import com.meltezo.map.databinding.ActivityAboutBinding;
import com.meltezo.map.ui.BaseActivity;

import d1.AppUtils;
import d1.ViewExtensions;

import g7.Lazy;
import g7.LazyMode;

import j4.VersionInfo;

import k9.KoinComponent;

import m6.ExtraInfoSource;

import n6.AddressDao;

import p4.LazyInitializer;

import v3.UiUnit;

import w3.VersionProvider;

/**
 * About screen showing the build label, the provided version and a block of extra info links.
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {

    /**
     * Both lazies are built on first getValue(), which happens in initView.
     */
    public final Lazy versionProvider = d.p(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 18));
    public final Lazy extraInfoSource = d.p(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 19));

    @Override
    public final AddressDao i() {
        return AppUtils.provideAddressDao();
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
        g bar = g.l(this);
        bar.j(getBinding().titleBar);
        bar.d();
        ViewExtensions.click(getBinding().ivBack, new AboutFinishListener(this));
        UiUnit unit = UiUnit.INSTANCE;
        // The build label is a fixed string, so it can differ from the version shown just below
        // it.
        getBinding().tvBuildInfo.setText("v1.0.3 V6");
        // The provided value must implement both VersionProvider and VersionInfo, or this cast
        // throws.
        String version = ((VersionInfo) (VersionProvider) this.versionProvider.getValue()).getVersion();
        getBinding().tvVersion.setText(version);
        ExtraInfoLayout extraInfoLayout = getBinding().extraInfoLayout;
        // Loading runs in this activity's lifecycle scope, and links and title come from the same
        // source.
        new ExtraInfoLoader(extraInfoLayout).load(LifecycleOwnerKt.getLifecycleScope(this), ((ExtraInfoSource) this.extraInfoSource.getValue()).links, ((ExtraInfoSource) this.extraInfoSource.getValue()).title, new ExtraInfoLinkOpener(this));
    }
}
