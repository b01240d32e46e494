package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensalio.judicialzjjzmfx.R;

/**
 * Maps the activity_position_reportadd layout. No view takes an expression, so a pass only runs the includes.
 */
public class ActivityPositionReportaddBindingImpl extends ActivityPositionReportaddBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"apptoolbar"}, new int[] {1}, new int[] {com.zensalio.judicialzjjzmfx.R.layout.apptoolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 2);
    sViewsWithIds.put(R.id.btn_commit, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPositionReportaddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPositionReportaddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ApptoolbarBinding) bindings[1]
        , (com.fenvalio.android.maps.MapView) bindings[2]
        , (android.widget.Button) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.zensalio.judicialzjjzmfx.BR.addOb == variableId) {
      setViewModel((com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel) variable);
    }
    else if (com.zensalio.judicialzjjzmfx.BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel viewModel) {
    this.viewModel = viewModel;
    notifyPropertyChanged(com.zensalio.judicialzjjzmfx.BR.addOb);
  }

  @Override
  public void setItemClick(@Nullable View.OnClickListener itemClick) {
    this.itemClick = itemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zensalio.judicialzjjzmfx.BR.itemClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnCommit.setOnClickListener(itemClick);
    }
    executeBindingsOn(includeToolbar);
  }
}
