package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensalio.judicialzjjzmfx.viewmodel.WarnStatisticsViewModel;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;
import androidx.databinding.Bindable;

/**
 * Base for the warning list: the counts per period over the list.
 */
public abstract class ActivityWarnListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView mGeneralYj;

  @NonNull
  public final TextView mImportantYj;

  @NonNull
  public final TextView mMultiYj;

  @NonNull
  public final TextView mOneYj;

  @NonNull
  public final TxRefreshLayout refreshLayout;

  @Bindable
  protected WarnStatisticsViewModel mVm;

  protected ActivityWarnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7,
      ApptoolbarBinding toolbar,
      ImageView imageView11,
      RecyclerView recyclerView,
      RelativeLayout relativeLayout6,
      RelativeLayout relativeLayout9,
      RelativeLayout relativeLayout10,
      TextView textView8,
      TextView mGeneralYj,
      TextView mImportantYj,
      TextView mMultiYj,
      TextView mOneYj,
      TxRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.imageView11 = imageView11;
    this.recyclerView = recyclerView;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.textView8 = textView8;
    this.mGeneralYj = mGeneralYj;
    this.mImportantYj = mImportantYj;
    this.mMultiYj = mMultiYj;
    this.mOneYj = mOneYj;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable WarnStatisticsViewModel value);
}
