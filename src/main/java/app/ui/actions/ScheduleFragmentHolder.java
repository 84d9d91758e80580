/*
 * Holds a ScheduleFragment reference in a final field that is set once at construction.
 */
package app.ui.actions;

import com.meltezo.map.ui.main.ScheduleFragment;

public final class ScheduleFragmentHolder {
    public final ScheduleFragment fragment;

    public ScheduleFragmentHolder(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }
}
