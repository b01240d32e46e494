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
 * Maps the activity_msg_set layout. No view takes an expression, so a pass only runs the includes.
 */
public class ActivityMsgSetBindingImpl extends ActivityMsgSetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"apptoolbar"}, new int[] {1}, new int[] {com.zensalio.judicialzjjzmfx.R.layout.apptoolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.container_one, 3);
    sViewsWithIds.put(R.id.container_two, 4);
    sViewsWithIds.put(R.id.container_three, 5);
    sViewsWithIds.put(R.id.container_four, 6);
    sViewsWithIds.put(R.id.container_five, 7);
    sViewsWithIds.put(R.id.container_six, 8);
    sViewsWithIds.put(R.id.container_seven, 9);
    sViewsWithIds.put(R.id.container_eight, 10);
    sViewsWithIds.put(R.id.container_nine, 11);
    sViewsWithIds.put(R.id.switch_one, 12);
    sViewsWithIds.put(R.id.switch_two, 13);
    sViewsWithIds.put(R.id.switch_three, 14);
    sViewsWithIds.put(R.id.switch_four, 15);
    sViewsWithIds.put(R.id.switch_five, 16);
    sViewsWithIds.put(R.id.title_text, 17);
  }

  @NonNull

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMsgSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityMsgSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ApptoolbarBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.Switch) bindings[12]
        , (android.widget.Switch) bindings[13]
        , (android.widget.Switch) bindings[14]
        , (android.widget.Switch) bindings[15]
        , (android.widget.Switch) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.zensalio.judicialzjjzmfx.BR.btSetClick == variableId) {
      setBtSetClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtSetClick(@Nullable View.OnClickListener btSetClick) {
    this.btSetClick = btSetClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zensalio.judicialzjjzmfx.BR.btSetClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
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
      this.containerOne.setOnClickListener(btSetClick);
      this.containerTwo.setOnClickListener(btSetClick);
      this.containerThree.setOnClickListener(btSetClick);
      this.containerFour.setOnClickListener(btSetClick);
      this.containerFive.setOnClickListener(btSetClick);
      this.containerSix.setOnClickListener(btSetClick);
      this.containerSeven.setOnClickListener(btSetClick);
      this.containerEight.setOnClickListener(btSetClick);
      this.containerNine.setOnClickListener(btSetClick);
    }
    executeBindingsOn(toolbar);
  }
}
