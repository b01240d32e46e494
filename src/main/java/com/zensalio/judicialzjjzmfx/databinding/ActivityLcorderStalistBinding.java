package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_lcorder_stalist layout; it maps only its root.
 */
public abstract class ActivityLcorderStalistBinding extends ViewDataBinding {
  protected ActivityLcorderStalistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
