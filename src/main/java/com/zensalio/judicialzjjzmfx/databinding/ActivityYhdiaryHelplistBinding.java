package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_yhdiary_helplist layout: the views it maps.
 */
public abstract class ActivityYhdiaryHelplistBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout;

  protected ActivityYhdiaryHelplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
