package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_home_newsetting layout; it maps only its root.
 */
public abstract class FragmentHomeNewsettingBinding extends ViewDataBinding {
  protected FragmentHomeNewsettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
