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
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;

/**
 * Maps the activity_position_reportadd layout: the place and address of the fix and today's last
 * report time follow the view model; the submit button takes itemClick.
 */
public class ActivityPositionReportaddBindingImpl extends ActivityPositionReportaddBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"apptoolbar"}, new int[] {1}, new int[] {R.layout.apptoolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 2);
    sViewsWithIds.put(R.id.btn_commit, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPositionReportaddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPositionReportaddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (ApptoolbarBinding) bindings[1]
        , (com.fenvalio.android.maps.MapView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPosName.setTag(null);
    this.tvAddress.setTag(null);
    this.tvLastReportTime.setTag(null);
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
    if (com.zensalio.judicialzjjzmfx.BR.addOb == variableId) {
      setViewModel((PositionReportViewModel) variable);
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
  public void setViewModel(@Nullable PositionReportViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.zensalio.judicialzjjzmfx.BR.addOb);
    super.requestRebind();
  }

  @Override
  public void setItemClick(@Nullable View.OnClickListener itemClick) {
    this.itemClick = itemClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    // 0 is viewModel.posName, 1 viewModel.address, 2 viewModel.lastReportTime.
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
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
    PositionReportViewModel viewModel = this.viewModel;
    String posName = null;
    String address = null;
    String lastReportTimeText = null;
    // 0x29 = full rebind | view model | posName.
    if ((dirtyFlags & 0x29L) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.posName : null;
      updateRegistration(0, field);
      posName = field != null ? field.get() : null;
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.address : null;
      updateRegistration(1, field);
      address = field != null ? field.get() : null;
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.lastReportTime : null;
      updateRegistration(2, field);
      String lastReportTime = field != null ? field.get() : null;
      // read StringUtils.isNotEmpty(viewModel.lastReportTime) ? @string/position_reportadd_lastreport
      // + formatDate(lastReportTime, yyyyMMddHHmmss, HH:mm:ss) : @string/position_reportadd_unreport
      lastReportTimeText = StringUtils.isNotEmpty(lastReportTime)
          ? tvLastReportTime.getResources().getString(R.string.position_reportadd_lastreport) + " "
              + DateUtils.formatDate(lastReportTime, "yyyyMMddHHmmss", "HH:mm:ss")
          : tvLastReportTime.getResources().getString(R.string.position_reportadd_unreport);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosName, posName);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastReportTime, lastReportTimeText);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.btnCommit.setOnClickListener(itemClick);
    }
    executeBindingsOn(includeToolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.posName
      flag 1 (0x2L): viewModel.address
      flag 2 (0x4L): viewModel.lastReportTime
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): itemClick
      flag 5 (0x20L): null
  flag mapping end*/
}
