package com.zensalio.txsystem.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

/**
 * Base for a department row with a check box in the multi-select tree.
 */
public abstract class ItemTreeMultideptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  protected com.zensalio.txsystem.common.select.treeview.TreeType node;

  @Bindable
  protected java.lang.Boolean mChecked;

  @Bindable
  protected com.zensalio.txsystem.common.select.treeview.TreeNode mTreeNode;

  @Bindable
  protected android.widget.CompoundButton.OnCheckedChangeListener mCheckChangeListener;

  protected ItemTreeMultideptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  public abstract void setTreeListener(@Nullable com.zensalio.txsystem.common.select.treeview.TreeType value);

  public abstract void setChecked(@Nullable java.lang.Boolean value);

  public abstract void setTreeNode(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode value);

  public abstract void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener value);
}
