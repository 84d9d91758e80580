/*
 * Hosts the three main tabs in a ViewPager2 with a hand-built row of tab views, and runs an
 * ordered chain of startup steps when the view is set up. initView first builds the step list and
 * starts its first enabled step. It then inflates one tab view per fragment, wires clicks and the
 * pager adapter, and turns off swiping. After that, pages change through the tab views' listeners
 * or a TargetHomeEvent, and updateTabSelection toggles each tab's selected look. agreePrivacy
 * records consent with the map SDK and the ad cache, then posts FlowCompleteEvent, which
 * MainFragment handles.
 */
package com.meltezo.map.ui.main;

import app.ui.actions.ClearGlideCacheAction;
import app.ui.actions.ViewModelInitializer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.builders.ListBuilder;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.csks.eyesatellite.R;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.meltezo.map.databinding.ActivityMainBinding;
import com.meltezo.map.databinding.ItemMainTabBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.TargetHomeEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.main.fragment.EyLifeFragment;
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.Koin;
import kotlin.collections.CollectionsKt;

import org.koin.core.component.KoinComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.ui.click2.HomeTabClickListener;

import org.greenrobot.eventbus.ThreadMode;


import startup.ChainCallback;
import startup.ChainHost;
import startup.ChainStep;
import startup.MainActivityInitializeViews;
import app.ui.actions.MainActivityLaunchCoroutine;
import startup.SelectedItem;


import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements ChainHost, KoinComponent {
    /**
     * Parallel lists filled by initView: position i in each list describes the same tab. They are
     * null until initView runs, which is why every reader throws an uninitialized-property error
     * on null.
     */
    public ArrayList tabFragments;
    public ArrayList tabIconResIds;
    public ArrayList tabTitles;

    /**
     * Created on first getValue with no locking (mode NONE), so it must be touched from one thread
     * only, here the main thread.
     */
    public final Lazy tabSwitchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 0));
    /**
     * initView marks tab index 0 as selected when it builds the tab row, matching the pager's
     * starting page.
     */
    public static final int defaultTab = 0;

    @Override
    public final Koin getKoin() {
        // Resolves dependencies from the process-wide Koin context, which must already be started
        // before anything injects through this activity.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * The map SDK's privacy flags are set before the consent is stored and the event is posted.
     * Listeners reacting to FlowCompleteEvent, such as MainFragment.onFlowComplete, can then use
     * the map.
     */
    public final void agreePrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        EventBus.getDefault().post(new FlowCompleteEvent(0));
    }

    @Override
    public final void onDestroy() {
        // Release the image loader's in-memory caches
        Glide glide = Glide.get(this);
        glide.clearMemory();
        // Glide clears memory on the main thread but disk cache only on a background thread. The
        // disk work goes to the IO dispatcher in GlobalScope so it can finish after the activity
        // is gone.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearGlideCacheAction(this, null));
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it moves the pager. The event index must be 0 to 2, and the
     * jump is made without a scroll animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetHomeRemoteEvent(TargetHomeEvent targetHomeEvent) {
        Intrinsics.checkNotNullParameter(targetHomeEvent, "event");
        ((ActivityMainBinding) getBinding()).viewPager.setCurrentItem(targetHomeEvent.getIndex(), false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((TabSwitchInsertAdViewModel) tabSwitchViewModel.getValue()).shownAds.put(0, false);
        // The list always holds two coroutine steps, and two more are added while privacy is not
        // yet agreed, so it has 2 or 4 entries.
        ListBuilder actionList = new ListBuilder();
        actionList.add(new MainActivityLaunchCoroutine(this));
        actionList.add(new MainActivityLaunchCoroutine(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            actionList.add(new MainActivityInitializeViews(this, this, 0));
            actionList.add(new MainActivityLaunchCoroutine(this));
        }
        SelectedItem chain = new SelectedItem(CollectionsKt.build(actionList), new ChainCallback(this, 1));
        // Start the first step that is enabled
        Iterator iterator = chain.steps.iterator();
        ChainStep next = null;
        // Linear scan for the first enabled step. If none is enabled, chain.current stays null and
        // no step starts. With four steps where only the third is enabled, the third becomes
        // current and starts.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ChainStep chainStep = (ChainStep) iterator.next();
            if (chainStep.isEnabled()) {
                next = chainStep;
                break;
            }
        }
        ChainStep firstStep = next;
        chain.current = firstStep;
        if (firstStep != null) {
            firstStep.start(chain);
        }
        // The icons, titles and fragments are listed in the same order, so index 1 pairs ic_tab_1,
        // the second title and EyLifeFragment.
        tabIconResIds = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.ic_tab_0), Integer.valueOf(R.drawable.ic_tab_1), Integer.valueOf(R.drawable.ic_tab_2)});
        tabTitles = CollectionsKt.arrayListOf(new String[]{"出行", "生活", "我的"});
        tabFragments = CollectionsKt.arrayListOf(new Fragment[]{new MainFragment(), new EyLifeFragment(), new MyFragment()});

        int index = 0;
        for (Object item : tabFragments) {
            int nextIndex = index + 1;
            // Guard against the loop counter overflowing int, mirroring Kotlin's indexed-iteration
            // check. With three tabs it never triggers.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = (Fragment) item;
            ItemMainTabBinding inflate = ItemMainTabBinding.inflate(LayoutInflater.from(this), (ViewGroup) null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Width 0 with weight 1 and full height makes the tabs split the container width
            // equally, a third each for three tabs.
            root.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
            ArrayList arrayList = tabIconResIds;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabIconResIds");
                throw null;
            }
            Object obj = arrayList.get(index);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            int intValue = ((Number) obj).intValue();
            ImageView imageView = inflate.mustIconIv;
            imageView.setImageResource(intValue);
            ArrayList arrayList2 = tabTitles;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabTitles");
                throw null;
            }
            CharSequence charSequence = (CharSequence) arrayList2.get(index);
            TextView textView = inflate.mustTitleTv;
            textView.setText(charSequence);
            // Only the first tab starts selected, since the pager opens on item 0.
            if (index == 0) {
                imageView.setSelected(true);
                textView.setSelected(true);
            }
            root.setOnClickListener(new HomeTabClickListener(index, 2, this));
            ((ActivityMainBinding) getBinding()).tabContainer.addView(root);
            index = nextIndex;
        }
        Collection collection = tabFragments;
        // setOffscreenPageLimit rejects 0, so the limit is set only for a non-empty list. With
        // three tabs, every page stays alive once created.
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        } else if (!collection.isEmpty()) {
            ActivityMainBinding activityMainBinding = (ActivityMainBinding) getBinding();
            ArrayList arrayList3 = tabFragments;
            if (arrayList3 != null) {
                activityMainBinding.viewPager.setOffscreenPageLimit(arrayList3.size());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                throw null;
            }
        }
        ((ActivityMainBinding) getBinding()).viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                ArrayList arrayList = tabFragments;
                if (arrayList != null) {
                    return arrayList.size();
                }
                Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                throw null;
            }

            @Override
            public Fragment createFragment(int position) {
                ArrayList arrayList = tabFragments;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                    throw null;
                }
                Object obj = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (Fragment) obj;
            }
        });
        ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
        ((ActivityMainBinding) getBinding()).viewPager.registerOnPageChangeCallback(new MainActivity$initViews$3(this));
    }

    /**
     * Relies on tabContainer's children being in the same order as tabFragments, as initView added
     * them. For position 1, tabs 0 and 2 are deselected and tab 1 is selected. An out-of-range
     * position deselects every tab.
     */
    public final void updateTabSelection(int position) {
        ArrayList fragments = tabFragments;
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        int index = 0;
        for (Object item : fragments) {
            int nextIndex = index + 1;
            // Same overflow guard as in initView, here in the else branch.
            if (index >= 0) {
                Fragment fragment = (Fragment) item;
                View childAt = ((ActivityMainBinding) getBinding()).tabContainer.getChildAt(index);
                ImageView imageView = (ImageView) childAt.findViewById(R.id.must_icon_iv);
                TextView textView = (TextView) childAt.findViewById(R.id.must_title_tv);
                boolean selected = true;
                // findViewById may return null, so icon and title are each updated only when
                // found.
                if (imageView != null) {
                    imageView.setSelected(index == position);
                }
                if (textView != null) {
                    if (index != position) {
                        selected = false;
                    }
                    textView.setSelected(selected);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
