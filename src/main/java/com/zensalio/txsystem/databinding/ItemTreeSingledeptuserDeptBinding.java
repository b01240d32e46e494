/*
 * Declares the binding contract for a tree row that shows a department. The row container and its
 * text view are fixed at construction, and the TreeNode arrives later through setItem, which
 * subclasses implement.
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

public abstract class ItemTreeSingledeptuserDeptBinding extends ViewDataBinding {
  @Bindable
  protected TreeNode mItem;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass may register.
   * Both views are set only here.
   */
  protected ItemTreeSingledeptuserDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable TreeNode item);
}
