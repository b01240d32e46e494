package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_position_detail layout: the map and the report's place, address, time and
 * reporter.
 */
public abstract class ActivityPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.fenvalio.android.maps.MapView mapView;

  @NonNull
  public final android.widget.TextView tvPosName;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel viewModel;

  protected ActivityPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.fenvalio.android.maps.MapView mapView,
      android.widget.TextView tvPosName,
      android.widget.TextView tvAddress,
      android.widget.TextView tvTime,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.mapView = mapView;
    this.tvPosName = tvPosName;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel viewModel);
}
