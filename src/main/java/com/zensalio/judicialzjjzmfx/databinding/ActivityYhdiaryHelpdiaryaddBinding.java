package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_yhdiary_helpdiaryadd layout: the views it maps.
 */
public abstract class ActivityYhdiaryHelpdiaryaddBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final AppCameraPhotoBinding cameraPhoto;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.EditText editText;

  protected ActivityYhdiaryHelpdiaryaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar,
      AppCameraPhotoBinding cameraPhoto,
      android.widget.LinearLayout container,
      android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.cameraPhoto = cameraPhoto;
    setContainedBinding(this.cameraPhoto);
    this.container = container;
    this.editText = editText;
  }
}
