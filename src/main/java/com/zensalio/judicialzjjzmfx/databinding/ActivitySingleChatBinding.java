package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_single_chat layout: the views it maps.
 */
public abstract class ActivitySingleChatBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout inputPanel;

  protected ActivitySingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar,
      android.widget.LinearLayout inputPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.inputPanel = inputPanel;
  }
}
