package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_conversing_list layout: the input that ConverSingUtils reads.
 */
public abstract class ActivityConversingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etConverSendContent;

  protected ActivityConversingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etConverSendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConverSendContent = etConverSendContent;
  }
}
