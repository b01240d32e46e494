/*
 * Declares a department tree row, a RelativeLayout container holding a title TextView, and the
 * bindable TreeNode shown in it; the subclass supplies setViewModel.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.common.select.treeview.TreeNode;

public abstract class ItemTreeMultideptuserDeptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected TreeNode viewModel;

  protected ItemTreeMultideptuserDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleView) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TreeNode viewModel);
}
