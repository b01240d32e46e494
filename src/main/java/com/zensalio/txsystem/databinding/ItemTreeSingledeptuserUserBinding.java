/*
 * Declares the binding contract for a tree row that shows a single user as a checkbox. The
 * CheckBox is fixed at construction, while the TreeNode and the checked-change listener arrive
 * through two setters that subclasses implement.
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

public abstract class ItemTreeSingledeptuserUserBinding extends ViewDataBinding {
  /**
   * The implementation installs this listener on the checkbox during a rebind. It may be null.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckChangeListener;

  @Bindable
  protected TreeNode mItem;

  @NonNull
  public final CheckBox checkBox;

  protected ItemTreeSingledeptuserUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  public abstract void setItem(@Nullable TreeNode item);
}
