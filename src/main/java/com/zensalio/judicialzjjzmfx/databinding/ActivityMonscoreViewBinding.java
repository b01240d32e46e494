package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

/**
 * Base for the monthly score view: the score's title, dates and duration over its item list.
 */
public abstract class ActivityMonscoreViewBinding extends ViewDataBinding {
  @NonNull
  public final com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout containerOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout9;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout11;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout17;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout19;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout15;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout14;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView endTimeView;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView startDateView;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView durationView;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel viewModel;

  protected ActivityMonscoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar,
      android.widget.LinearLayout containerOne,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout relativeLayout9,
      android.widget.RelativeLayout relativeLayout11,
      android.widget.RelativeLayout relativeLayout17,
      android.widget.RelativeLayout relativeLayout19,
      android.widget.RelativeLayout relativeLayout15,
      android.widget.RelativeLayout relativeLayout14,
      android.widget.TextView textView10,
      android.widget.TextView endTimeView,
      android.widget.TextView textView12,
      android.widget.TextView subtitleView,
      android.widget.TextView startDateView,
      android.widget.TextView textView18,
      android.widget.TextView titleView,
      android.widget.TextView textView16,
      android.widget.TextView durationView,
      android.widget.TextView textView13,
      android.widget.TextView dateView,
      com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.containerOne = containerOne;
    this.recyclerView = recyclerView;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout19 = relativeLayout19;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout14 = relativeLayout14;
    this.textView10 = textView10;
    this.endTimeView = endTimeView;
    this.textView12 = textView12;
    this.subtitleView = subtitleView;
    this.startDateView = startDateView;
    this.textView18 = textView18;
    this.titleView = titleView;
    this.textView16 = textView16;
    this.durationView = durationView;
    this.textView13 = textView13;
    this.dateView = dateView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.MonscoreViewViewModel value);
}
