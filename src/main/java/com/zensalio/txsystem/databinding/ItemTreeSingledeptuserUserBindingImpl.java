/*
 * Keeps a user row of the tree in step with a TreeNode and a checked-change listener. The two
 * setters and three observable callbacks set dirty bits under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and copies the node's checked, enabled
 * and text fields, plus the listener, onto one CheckBox, touching each property only when a bit
 * that feeds it is set.
 */
package com.zensalio.txsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

public class ItemTreeSingledeptuserUserBindingImpl extends ItemTreeSingledeptuserUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemTreeSingledeptuserUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is mapped: index 0 is the root CheckBox, which also shows the node's text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTreeSingledeptuserUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots are reserved: 0 enabled, 1 checked, 2 text. The listener is a plain
    // variable and needs no slot.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[0]
        );
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone satisfies every mask in executeBindings. With no item, checked and
        // enabled unbox to false and the text becomes null.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts the listener and item ids and returns false for any other id, without storing
      // anything.
      if (BR.checkChangeListener == variableId) {
      setCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChangeListener) {
    this.mCheckChangeListener = CheckChangeListener;
    synchronized(this) {
      // Bit 0x8 appears only in mask 0x28, so replacing the listener reinstalls it without
      // touching checked, enabled or text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.checkChangeListener);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new item refreshes all three properties and
      // moves each registration to the new node's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanEnabled, int fieldId) {
    // Only BR._all, the id that ObservableField.set reports, marks the field dirty. The same rule
    // holds for the two handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableStringText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock lets a change made during this pass set new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompoundButton.OnCheckedChangeListener checkChangeListener = mCheckChangeListener;
    TreeNode item = mItem;
    // The listener is reinstalled only when bit 0x8 or 0x20 is set.
    long listenerDirty = dirtyFlags & 0x28L;
    boolean itemCheckedValue = false;
    boolean itemEnabledValue;
    String itemTextValue;

    if ((dirtyFlags & 0x37L) != 0) {
      // The masks are 0x31 for enabled, 0x32 for checked and 0x34 for text, each including item
      // and all. Their union is 0x37, so nothing is read when only the listener changed.
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<Boolean> itemEnabled;
        if (item != null) {
          itemEnabled = item.enabled;
        }
        else {
          itemEnabled = null;
        }
        updateRegistration(0, itemEnabled);
        itemEnabledValue = ViewDataBinding.safeUnbox(itemEnabled != null ? itemEnabled.get() : null);
      }
      else {
        itemEnabledValue = false;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField<Boolean> itemChecked;
        if (item != null) {
          itemChecked = item.checked;
        }
        else {
          itemChecked = null;
        }
        updateRegistration(1, itemChecked);
        // safeUnbox maps a null Boolean to false, so a missing checked field leaves the box
        // unchecked.
        itemCheckedValue = ViewDataBinding.safeUnbox(itemChecked != null ? itemChecked.get() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableField<String> itemText;
        if (item != null) {
          itemText = item.text;
        }
        else {
          itemText = null;
        }
        updateRegistration(2, itemText);
        if (itemText != null) {
          itemTextValue = itemText.get();
        }
        else {
          itemTextValue = null;
        }
      }
      else {
        itemTextValue = null;
      }
    }
    else {
      itemTextValue = null;
      itemEnabledValue = false;
    }
    // Checked is set before the listener is installed. On a pass that updates both, the change
    // made here is not reported to the new listener.
    if ((dirtyFlags & 0x32L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckedValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.checkBox.setEnabled(itemEnabledValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.checkBox, itemTextValue);
    }
    if (listenerDirty != 0) {
      // The null second argument is the attribute-change listener that two-way binding would use.
      CompoundButtonBindingAdapter.setListeners(this.checkBox, checkChangeListener, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.enabled
      flag 1 (0x2L): item.checked
      flag 2 (0x4L): item.text
      flag 3 (0x8L): checkChangeListener
      flag 4 (0x10L): item
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
