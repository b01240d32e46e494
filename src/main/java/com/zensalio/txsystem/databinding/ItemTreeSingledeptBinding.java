/*
 * Declares the abstract binding for a tree item with a CheckBox and a TextView label. It holds a
 * nullable Boolean checked value, a TreeType dept, a checked-change listener and a TreeNode as
 * bindable fields. The generated subclass implements the three abstract setters by storing into
 * these fields and scheduling a rebind; dept has no abstract setter here and is stored by the
 * subclass's setDept.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.common.select.treeview.TreeType;

public abstract class ItemTreeSingledeptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected TreeType dept;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkListener;

  @Bindable
  protected TreeNode node;

  protected ItemTreeSingledeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  public abstract void setCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  public abstract void setNode(@Nullable TreeNode node);

  public abstract void setChecked(@Nullable Boolean checked);
}
