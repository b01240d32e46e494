/*
 * Declares the binding contract for a tree row that pairs a CheckBox with a TextView. It holds
 * four bindable values for subclasses: a checked flag, a checked-change listener, the TreeNode and
 * a TreeType parameter.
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

public abstract class ItemTreeSingleparamBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckChangeListener;

  @Bindable
  protected TreeNode mItem;

  @Bindable
  protected TreeType mParam;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  /**
   * Both views are set once here. The bound values stay null until their setters run.
   */
  protected ItemTreeSingleparamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  public abstract void setItem(@Nullable TreeNode item);
}
