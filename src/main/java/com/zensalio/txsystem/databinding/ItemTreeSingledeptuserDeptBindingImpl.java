/*
 * Keeps a department row of the tree in step with a TreeNode. setItem and the four observable
 * callbacks only set bits in a shared dirty mask under the object lock and request a rebind.
 * executeBindings then takes those bits, reads the node's text, expand, count and badge count
 * fields, and pushes text, right drawable, text colour and clickability into the views.
 */
package com.zensalio.txsystem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.select.treeview.TreeNode;

public class ItemTreeSingledeptuserDeptBindingImpl extends ItemTreeSingledeptuserDeptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemTreeSingledeptuserDeptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root RelativeLayout and index 1 its TextView. With no
    // included layouts and no id-only views, both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTreeSingledeptuserDeptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots are reserved, matching the cases of onFieldChange: 0 count, 1 text, 2
    // expand, 3 badge count.
    super(bindingComponent, root, 4
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // The first pass runs even with no item: expand unboxes to false, so the text is null, the
    // disabled drawable and colour are shown, and the container is not clickable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because bit 0x20 alone satisfies every mask tested in
        // executeBindings.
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
    if (BR.item == variableId) {
      setItem((com.zensalio.txsystem.common.select.treeview.TreeNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zensalio.txsystem.common.select.treeview.TreeNode Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x10 is in masks 0x32, 0x34 and 0x3d, so a new item refreshes every view property and
      // moves the text and expand registrations to the new node.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when a registered observable fires, and the slot number picks the dirty bit. A true
    // result makes the base class request a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onBadgeCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableIntCount, int fieldId) {
    // ObservableField.set reports with BR._all, so only that id marks the field dirty. The same
    // rule holds in the three handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableStringText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBooleanChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onBadgeCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableIntBadgeCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask together under the lock means a change that arrives during
      // this pass sets fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TreeNode item = mItem;
    boolean clickable = false;
    String itemTextValue;
    boolean itemExpandValue;
    Drawable drawableRight;
    int textColor;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Text depends on 0x2, 0x10 and 0x20. A null item or a null field gives null text.
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField<String> itemText;
        if (item != null) {
          itemText = item.text;
        }
        else {
          itemText = null;
        }
        updateRegistration(1, itemText);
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
      // Mask 0x3d omits only the text bit, so expand is reread whenever the drawable, colour or
      // clickability may change, including on count and badge count changes.
      if ((dirtyFlags & 0x3dL) != 0) {
        ObservableField<Boolean> itemExpand;
        if (item != null) {
          itemExpand = item.expand;
        }
        else {
          itemExpand = null;
        }
        updateRegistration(2, itemExpand);
        itemExpandValue = ViewDataBinding.safeUnbox(itemExpand != null ? itemExpand.get() : null);
        if ((dirtyFlags & 0x34L) != 0) {
          if (itemExpandValue) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
          }
        }
        // Bit 0x2000 marks an expanded node and gates the count lookup below. When the node is
        // collapsed, neither count nor badge count is read.
        if ((dirtyFlags & 0x3dL) != 0) {
          if (itemExpandValue) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {
          // Expanded nodes get ic_tree_right and text_gray, and collapsed nodes get the disable
          // variants. Both are recomputed only on expand, item or all.
          drawableRight = itemExpandValue ? ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.ic_tree_right)
              : ViewDataBinding.getDrawableFromResource(this.textView, R.drawable.ic_tree_right_disable);
          textColor = itemExpandValue ? ViewDataBinding.getColorFromResource(this.textView, R.color.text_gray)
              : ViewDataBinding.getColorFromResource(this.textView, R.color.text_gray_disable);
        }
        else {
          drawableRight = null;
          textColor = 0;
        }
      }
      else {
        itemExpandValue = false;
        drawableRight = null;
        textColor = 0;
      }
    }
    else {
      itemTextValue = null;
      itemExpandValue = false;
      drawableRight = null;
      textColor = 0;
    }
    long countDirty = dirtyFlags & 0x2000L;
    boolean hasCount;
    if (countDirty != 0) {
      ObservableField<Integer> itemCount;
      if (item != null) {
        itemCount = item.count;
      }
      else {
        itemCount = null;
      }
      updateRegistration(0, itemCount);
      // safeUnbox turns a null Integer into 0, so a missing count is not positive. A non-positive
      // count sets 0x100, which makes the badge count the fallback.
      hasCount = ViewDataBinding.safeUnbox(itemCount != null ? itemCount.get() : null) > 0;
      if (countDirty != 0) {
        if (hasCount) {
              dirtyFlags |= 0x200L;
        }
        else {
              dirtyFlags |= 0x100L;
        }
      }
    }
    else {
      hasCount = false;
    }
    // the badge count is only read when the count itself is not positive
    boolean hasBadgeCount;
    if ((dirtyFlags & 0x100L) != 0) {
      ObservableField<Integer> itemBadgeCount;
      if (item != null) {
        itemBadgeCount = item.badgeCount;
      }
      else {
        itemBadgeCount = null;
      }
      updateRegistration(3, itemBadgeCount);
      hasBadgeCount = ViewDataBinding.safeUnbox(itemBadgeCount != null ? itemBadgeCount.get() : null) > 0;
    }
    else {
      hasBadgeCount = false;
    }
    // Example: expand true, count 0, badge count 3 sets 0x2000 and then 0x100, gives hasCount
    // false and hasBadgeCount true, so hasChildren is true.
    boolean hasChildren = (dirtyFlags & 0x2000L) != 0 ? (hasCount ? true : hasBadgeCount) : false;
    long clickableDirty = dirtyFlags & 0x3dL;
    // clickable stays false for a collapsed node, so only an expanded node with a positive count
    // or badge count is clickable.
    if (clickableDirty != 0 && itemExpandValue) {
      clickable = hasChildren;
    }
    if (clickableDirty != 0) {
      this.container.setClickable(clickable);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setDrawableRight(this.textView, drawableRight);
      this.textView.setTextColor(textColor);
    }
    // The label is pushed only when text, item or all is dirty. Changes to expand or the counts
    // leave it untouched.
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.textView, itemTextValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.count
      flag 1 (0x2L): item.text
      flag 2 (0x4L): item.expand
      flag 3 (0x8L): item.badgeCount
      flag 4 (0x10L): item
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
