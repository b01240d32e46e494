/*
 * Wires a no-content layout that has no variables, so its only live work is keeping the included
 * toolbar binding in step. Invalidation, pending checks, the lifecycle owner and rebinds are all
 * passed on to it. Its own flags record only a toolbar change (0x1) or a full refresh (0x2), and
 * executeBindings clears them and rebinds the toolbar.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWarnNolistBindingImpl extends ActivityWarnNolistBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the toolbar include at 1 and the id-mapped views at 2 and 3,
    // matching the casts in the private constructor.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"apptoolbar"}, new int[] {1}, new int[] {2131492959
        });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296701, 2);
    sViewsWithIds.put(2131297332, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityWarnNolistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWarnNolistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: id 0 is the toolbar, handled in onFieldChange.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (ApptoolbarBinding) bindings[1], (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 start value. No code here reads single bits, so any nonzero value simply
      // makes hasPendingBindings report work.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0)
        return true;
    }
    if (toolbar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ApptoolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ApptoolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is unused, but zeroing the field is what lets hasPendingBindings return false
      // after this pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
