/*
 * Abstract base that passes the component, root and local field count to ViewDataBinding and keeps
 * no view fields.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowLandmarkTypeBinding extends ViewDataBinding {
    public PopupwindowLandmarkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }
}
