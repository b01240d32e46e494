package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_position_detail layout: the views it maps.
 */
public abstract class ActivityPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.fenvalio.android.maps.MapView mapView;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel viewModel;

  protected ActivityPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.fenvalio.android.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel viewModel);
}
