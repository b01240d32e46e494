package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel;
import com.zensalio.txbase.common.util.DateUtils;

/**
 * Maps the activity_position_detail layout: place, address, report time and reporter follow the
 * view model.
 */
public class ActivityPositionDetailBindingImpl extends ActivityPositionDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"apptoolbar"}, new int[] {1}, new int[] {R.layout.apptoolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ApptoolbarBinding) bindings[1]
        , (com.fenvalio.android.maps.MapView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPosName.setTag(null);
    this.tvAddress.setTag(null);
    this.tvTime.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    if (com.zensalio.judicialzjjzmfx.BR.detailOb == variableId) {
      setViewModel((PositionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PositionDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.zensalio.judicialzjjzmfx.BR.detailOb);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is viewModel.posName, 1 viewModel.detailAddr, 2 viewModel.posreportTime, 3 viewModel.name.
    if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PositionDetailViewModel viewModel = this.viewModel;
    ObservableField<?>[] fields = {
        viewModel != null ? viewModel.posName : null,
        viewModel != null ? viewModel.detailAddr : null,
        viewModel != null ? viewModel.posreportTime : null,
        viewModel != null ? viewModel.name : null};
    android.widget.TextView[] views = {tvPosName, tvAddress, tvTime, tvUserName};
    for (int i = 0; i < 4; i++) {
      // (1 << i) | 0x10 view model | 0x20 full rebind
      if ((dirtyFlags & ((1L << i) | 0x30L)) != 0) {
        updateRegistration(i, fields[i]);
        String value = fields[i] != null ? (String) fields[i].get() : null;
        if (i == 2) {
          // read DateUtils.formatDate(viewModel.posreportTime, yyyyMMddHHmmss, yyyy-MM-dd HH:mm:ss)
          value = DateUtils.formatDate(value, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i], value);
      }
    }
    executeBindingsOn(includeToolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.posName
      flag 1 (0x2L): viewModel.detailAddr
      flag 2 (0x4L): viewModel.posreportTime
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
