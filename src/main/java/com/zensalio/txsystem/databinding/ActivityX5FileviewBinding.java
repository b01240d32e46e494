package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_x5_fileview layout: the views it maps.
 */
public abstract class ActivityX5FileviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final com.zensalio.txsystem.common.tbs.X5FileView fileView;

  protected ActivityX5FileviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeToolbar,
      com.zensalio.txsystem.common.tbs.X5FileView fileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.fileView = fileView;
  }
}
