/*
 * Declares the typed views and the two bindable variables of a layout that includes a toolbar and
 * a camera-photo layout, and leaves the variable setters abstract. The constructor receives every
 * view already located and cast, stores it, and registers both included bindings as children of
 * this one.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDiaryAddBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout titleRow;

  @NonNull
  public final RelativeLayout contentRow;

  @NonNull
  public final RelativeLayout tagRow;

  @NonNull
  public final RelativeLayout photoRow;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView tagInput;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView extraInput;

  @NonNull
  public final TextView labelFour;

  /**
   * This field and toolbar hold bindings of included layouts rather than views.
   */
  @NonNull
  public final AppCameraPhotoBinding cameraPhoto;

  @NonNull
  public final ApptoolbarBinding toolbar;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mItemClick;

  /**
   * _localFieldCount sizes the table of observables a subclass may register.
   * ActivityDiaryAddBindingImpl passes 7.
   */
  protected ActivityDiaryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText titleInput, EditText contentInput, AppCameraPhotoBinding cameraPhoto,
      ApptoolbarBinding toolbar, ImageView contentIcon, ImageView photoIcon, LinearLayout container,
      RelativeLayout titleRow, RelativeLayout contentRow, RelativeLayout tagRow,
      RelativeLayout photoRow, TextInputLayout titleLayout, TextView dateText, TextView labelOne,
      TextView tagInput, TextView labelTwo, TextView labelThree, TextView extraInput,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.cameraPhoto = cameraPhoto;
    // Makes this binding the container of the included one, so rebind requests from the included
    // layout go through this binding.
    setContainedBinding(this.cameraPhoto);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.contentIcon = contentIcon;
    this.photoIcon = photoIcon;
    this.container = container;
    this.titleRow = titleRow;
    this.contentRow = contentRow;
    this.tagRow = tagRow;
    this.photoRow = photoRow;
    this.titleLayout = titleLayout;
    this.dateText = dateText;
    this.labelOne = labelOne;
    this.tagInput = tagInput;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.extraInput = extraInput;
    this.labelFour = labelFour;
  }

  /**
   * ActivityDiaryAddBindingImpl stores the model, marks bit 0x80 and schedules a rebind. With
   * null, every observable-driven view receives null or whatever formatDate returns for null.
   */
  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel viewModel);

  /**
   * The implementation attaches this one listener to the content icon, the photo icon and the
   * photo row.
   */
  public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);
}
