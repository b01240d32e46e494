package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_home_index layout; it maps only its root.
 */
public abstract class FragmentHomeIndexBinding extends ViewDataBinding {
  protected FragmentHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
