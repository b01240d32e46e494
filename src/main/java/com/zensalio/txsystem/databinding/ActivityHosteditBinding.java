/*
 * Declares a screen binding with an included toolbar, a bindable HostEditModel and a click
 * listener. The subclass implements the two setters and the binding pass.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.form.HostEditModel;

public abstract class ActivityHosteditBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected HostEditModel mHost;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityHosteditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its rebinding is driven through this one.
    setContainedBinding(this.toolbar);
  }

  public abstract void setHost(@Nullable HostEditModel host);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
