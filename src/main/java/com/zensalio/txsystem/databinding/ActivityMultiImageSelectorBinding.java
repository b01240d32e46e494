package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_multi_image_selector layout; it maps only its root.
 */
public abstract class ActivityMultiImageSelectorBinding extends ViewDataBinding {
  protected ActivityMultiImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
