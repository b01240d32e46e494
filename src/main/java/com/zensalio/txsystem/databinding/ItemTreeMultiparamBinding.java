/*
 * Declares a tree row with a CheckBox and a title TextView, plus four bindable variables: an
 * external checked Boolean, a check-change listener, the TreeNode and a TreeType. Setters for the
 * first three are abstract, for a subclass to implement; treeListener has only its protected
 * field.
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

public abstract class ItemTreeMultiparamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkChangeListener;

  @Bindable
  protected TreeNode viewModel;

  @Bindable
  protected TreeType treeListener;

  protected ItemTreeMultiparamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleView) {
    // After the base class records the component, root and local field count, the two view
    // references are kept as public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TreeNode viewModel);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

}
