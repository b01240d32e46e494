package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_position_reportadd layout: the views it maps.
 */
public abstract class ActivityPositionReportaddBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.fenvalio.android.maps.MapView mapView;

  @NonNull
  public final android.widget.Button btnCommit;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel viewModel;

  @Bindable
  protected View.OnClickListener itemClick;

  protected ActivityPositionReportaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.fenvalio.android.maps.MapView mapView,
      android.widget.Button btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.mapView = mapView;
    this.btnCommit = btnCommit;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel viewModel);

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);
}
