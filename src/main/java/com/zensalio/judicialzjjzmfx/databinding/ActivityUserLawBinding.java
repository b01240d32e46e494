package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_user_law layout; it maps only its root.
 */
public abstract class ActivityUserLawBinding extends ViewDataBinding {
  protected ActivityUserLawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
