package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

/**
 * Base for the second monthly score view, with editable title, subtitle and end date.
 */
public abstract class ActivityMonscoreView1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTitle;

  @NonNull
  public final android.widget.EditText editSubtitle;

  @NonNull
  public final android.widget.TextView textStartDate;

  @NonNull
  public final android.widget.EditText editEndDate;

  @NonNull
  public final com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout containerOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout9;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout17;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout21;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout13;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout15;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout11;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout19;

  @NonNull
  public final android.widget.TextView textDate;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textTimeRange;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.MonscoreView1ViewModel viewModel;

  protected ActivityMonscoreView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTitle,
      android.widget.EditText editSubtitle,
      android.widget.TextView textStartDate,
      android.widget.EditText editEndDate,
      com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar,
      android.widget.LinearLayout containerOne,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout relativeLayout9,
      android.widget.RelativeLayout relativeLayout17,
      android.widget.RelativeLayout relativeLayout21,
      android.widget.RelativeLayout relativeLayout13,
      android.widget.RelativeLayout relativeLayout15,
      android.widget.RelativeLayout relativeLayout11,
      android.widget.RelativeLayout relativeLayout19,
      android.widget.TextView textDate,
      android.widget.TextView textView10,
      android.widget.TextView textView18,
      android.widget.TextView textView22,
      android.widget.TextView textView14,
      android.widget.TextView textView16,
      android.widget.TextView textTimeRange,
      android.widget.TextView textView12,
      android.widget.TextView textView20,
      com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.editSubtitle = editSubtitle;
    this.textStartDate = textStartDate;
    this.editEndDate = editEndDate;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.containerOne = containerOne;
    this.recyclerView = recyclerView;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout21 = relativeLayout21;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout19 = relativeLayout19;
    this.textDate = textDate;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textTimeRange = textTimeRange;
    this.textView12 = textView12;
    this.textView20 = textView20;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.MonscoreView1ViewModel value);
}
