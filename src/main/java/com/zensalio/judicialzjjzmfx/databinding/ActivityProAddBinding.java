/*
 * Declares the view references and bindable variables for the ProAdd layout: two included bindings
 * (a camera photo layout and a toolbar), a content layout, a container, label, value and hint text
 * views, an edit field and a clickable text view. The constructor stores the views a subclass
 * hands over and registers both includes as contained bindings. The subclass implements
 * setViewModel and setItemClick and keeps mViewModel and mItemClick current.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;

public abstract class ActivityProAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCameraPhotoBinding layoutCameraPhoto;

  @NonNull
  public final ApptoolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final EditText etProAdd;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView tvProAddDialog;

  /**
   * Holds the view model last given to setViewModel; the subclass reads it while rebinding and in
   * its inverse text listener.
   */
  @Bindable
  protected ProAddViewModel mViewModel;

  /**
   * Holds the listener last given to setItemClick; the subclass applies it to tvProAddDialog.
   */
  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. setContainedBinding
   * attaches each included binding to this one as its container.
   */
  protected ActivityProAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCameraPhotoBinding layoutCameraPhoto, ApptoolbarBinding layoutToolbar, LinearLayout layoutContent,
      RelativeLayout containerLayout, TextView labelView, TextView valueView,
      EditText etProAdd, TextView hintView, TextView tvProAddDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCameraPhoto = layoutCameraPhoto;
    setContainedBinding(this.layoutCameraPhoto);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.layoutContent = layoutContent;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.etProAdd = etProAdd;
    this.hintView = hintView;
    this.tvProAddDialog = tvProAddDialog;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProAddViewModel viewModel);

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);
}
