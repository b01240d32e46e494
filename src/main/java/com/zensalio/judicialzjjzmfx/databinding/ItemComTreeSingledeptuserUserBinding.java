/*
 * Declares the views and bindable variables of a tree row for one user: a check box, the clickable
 * root layout, an avatar image and a name text, plus a TreeNode and two listeners. The constructor
 * stores views that a generated subclass has already located. The abstract setters are implemented
 * there, where each one stores its variable and queues a rebind.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

public abstract class ItemComTreeSingledeptuserUserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected TreeNode item;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkChangeListener;

  @Bindable
  protected View.OnClickListener itemClickListener;

  protected ItemComTreeSingledeptuserUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout rootLayout,
      SimpleDraweeView avatar, TextView nameText) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public abstract void setCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  /**
   * Fills the itemClickListener field, despite the shorter setter name.
   */
  public abstract void setItemClick(@Nullable View.OnClickListener itemClickListener);
}
