package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportListViewModel;
import androidx.databinding.Bindable;

/**
 * Base for the position report list: the month, its counts, the map and the report list.
 */
public abstract class ActivityPositionReportlistBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.fenvalio.android.maps.MapView mapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvEffective;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView tvRunningWaterNotice;

  @NonNull
  public final android.widget.TextView tvRunningWaterShouldDo;

  @NonNull
  public final com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout;

  @Bindable
  protected PositionReportListViewModel mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mItemClick;

  protected ActivityPositionReportlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.fenvalio.android.maps.MapView mapView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvDate,
      android.widget.TextView tvEffective,
      android.widget.TextView textView7,
      android.widget.TextView textView8,
      android.widget.TextView tvRunningWaterNotice,
      android.widget.TextView tvRunningWaterShouldDo,
      com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEffective = tvEffective;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvRunningWaterNotice = tvRunningWaterNotice;
    this.tvRunningWaterShouldDo = tvRunningWaterShouldDo;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PositionReportListViewModel value);

  public abstract void setItemClick(@Nullable android.view.View.OnClickListener value);
}
