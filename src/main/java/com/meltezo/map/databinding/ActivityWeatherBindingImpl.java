/*
 * Finds ten views under a RelativeLayout root for the weather screen and passes them, cast, to
 * ActivityWeatherBinding. They include a back image, two text views at slots 3 and 4, and six text
 * views at slots 5 to 10. The binding evaluates no expressions. invalidateAll, hasPendingBindings
 * and executeBindings share one flag under the object's lock.
 */
package com.meltezo.map.databinding;

import android.view.View;

import com.csks.eyesatellite.R;

@SuppressWarnings("unchecked")
public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    /**
     * Each id maps to a fixed slot from 1 to 10. Changing a number here also changes which super
     * argument receives that view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.sp_city, 3);
        sViewsWithIds.put(R.id.sp_date, 4);
        sViewsWithIds.put(R.id.tv_weather1, 5);
        sViewsWithIds.put(R.id.tv_weather2, 6);
        sViewsWithIds.put(R.id.tv_weather3, 7);
        sViewsWithIds.put(R.id.tv_weather4, 8);
        sViewsWithIds.put(R.id.tv_weather5, 9);
        sViewsWithIds.put(R.id.tv_weather6, 10);
    }

    public ActivityWeatherBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the array length: slot 0 for the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first and the plain View at slot 1 fourth. The six text views follow in
        // slot order, 5 through 10.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request runs outside the synchronized block, so the lock is not held while a rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. After construction the value is 1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
