/*
 * Declares a user tree row, a single CheckBox, together with the bindable TreeNode and
 * check-change listener it shows; the subclass implements both setters so that each stores its
 * value and schedules a rebind.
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

public abstract class ItemTreeMultideptuserUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkChangeListener;

  @Bindable
  protected TreeNode viewModel;

  protected ItemTreeMultideptuserUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    // The base class records the component, root view and count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable TreeNode viewModel);

  public abstract void setCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);
}
