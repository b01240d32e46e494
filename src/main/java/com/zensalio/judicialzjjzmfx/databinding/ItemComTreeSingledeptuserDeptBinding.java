package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import androidx.databinding.Bindable;

/**
 * Base for a department row of the department/user tree: its name and whether it opens.
 */
public abstract class ItemComTreeSingledeptuserDeptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @Bindable
  protected TreeNode node;

  protected ItemComTreeSingledeptuserDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setItem(@Nullable TreeNode value);
}
