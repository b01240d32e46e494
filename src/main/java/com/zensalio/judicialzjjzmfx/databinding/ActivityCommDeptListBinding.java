/*
 * Declares the binding base for a screen that has a FrameLayout container and an included toolbar
 * layout. The toolbar's own ApptoolbarBinding is held as a child binding.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommDeptListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ApptoolbarBinding toolbar;

  protected ActivityCommDeptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ApptoolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbar);
  }
}
