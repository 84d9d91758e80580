/*
 * Forwards selection changes in a TabLayout to EyLifeFragment.updateTabStyle. It passes true for
 * the newly selected tab and false for the tab being left, so each change restyles both tabs.
 * Reselecting a tab does nothing.
 */
package app.listener;

import com.google.android.material.tabs.TabLayout;
import com.meltezo.map.ui.main.fragment.EyLifeFragment;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final EyLifeFragment fragment;

    public TabSelectListener(EyLifeFragment eyLifeFragment) {
        this.fragment = eyLifeFragment;
    }

    public final void onTabSelected(TabLayout.Tab tab) {
        EyLifeFragment.updateTabStyle(this.fragment, tab, true);
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
        EyLifeFragment.updateTabStyle(this.fragment, tab, false);
    }

    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
