package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_lcorder_stalist layout: the toolbar, the pending, reported and overdue counts and the order list.
 */
public abstract class ActivityLcorderStalistBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPendingCount;

  @NonNull
  public final android.widget.TextView tvReportedCount;

  @NonNull
  public final android.widget.TextView tvOverdueCount;

  protected ActivityLcorderStalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding includeToolbar,
      com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvPendingCount,
      android.widget.TextView tvReportedCount,
      android.widget.TextView tvOverdueCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvPendingCount = tvPendingCount;
    this.tvReportedCount = tvReportedCount;
    this.tvOverdueCount = tvOverdueCount;
  }
}
