/*
 * Holds the RecyclerView reference for a layout binding; passing 0 to ViewDataBinding means no
 * observable fields are tracked.
 */
package com.meltezo.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiveTypeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentLiveTypeBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
