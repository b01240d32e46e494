package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_position_reportadd layout: the map, the place found, its address, today's
 * last report time and the submit button.
 */
public abstract class ActivityPositionReportaddBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.fenvalio.android.maps.MapView mapView;

  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.TextView tvPosName;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvLastReportTime;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel viewModel;

  @Bindable
  protected View.OnClickListener itemClick;

  protected ActivityPositionReportaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.fenvalio.android.maps.MapView mapView,
      android.widget.Button btnCommit,
      android.widget.TextView tvPosName,
      android.widget.TextView tvAddress,
      android.widget.TextView tvLastReportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.mapView = mapView;
    this.btnCommit = btnCommit;
    this.tvPosName = tvPosName;
    this.tvAddress = tvAddress;
    this.tvLastReportTime = tvLastReportTime;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel viewModel);

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);
}
