/*
 * Holds the empty-state image, the text view and the included toolbar binding of a no-content
 * layout, and registers the toolbar through setContainedBinding so it is treated as a child of
 * this binding.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWarnNolistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final TextView tvempty;

  protected ActivityWarnNolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, ApptoolbarBinding toolbar, TextView tvempty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvempty = tvempty;
  }
}
