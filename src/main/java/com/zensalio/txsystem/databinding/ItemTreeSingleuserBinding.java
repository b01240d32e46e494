/*
 * Declares the bindable state of a single check-box tree row; the node and check-change listener
 * are kept in protected fields that a subclass sets through the abstract setters and reads when
 * binding.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTreeSingleuserBinding extends ViewDataBinding {

    @Bindable
    protected android.widget.CompoundButton.OnCheckedChangeListener mCheckChangeListener;
    @Bindable
    protected com.zensalio.txsystem.common.select.treeview.TreeNode mItem;

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;

    public abstract void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener);
    public abstract void setItem(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode item);
    /**
     * _localFieldCount sets how many observable slots ViewDataBinding reserves;
     * ItemTreeSingleuserBindingImpl passes 3.
     */
    protected ItemTreeSingleuserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox CheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = CheckBox;
    }
}
