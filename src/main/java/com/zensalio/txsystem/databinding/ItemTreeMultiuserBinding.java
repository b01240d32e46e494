/*
 * Declares the abstract binding for a tree item that has only a CheckBox, holding the view plus a
 * bindable listener and a bindable TreeNode. The generated subclass implements both setters by
 * storing into these fields and scheduling a rebind.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.common.select.treeview.TreeNode;

public abstract class ItemTreeMultiuserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkListener;

  @Bindable
  protected TreeNode node;

  protected ItemTreeMultiuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * The implementation stores this listener in the field named checkListener.
   */
  public abstract void setCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  public abstract void setNode(@Nullable TreeNode node);
}
