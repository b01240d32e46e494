package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_yhdiary_helpdiaryview layout: the views it maps.
 */
public abstract class ActivityYhdiaryHelpdiaryviewBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final AppCameraPhotoBinding cameraPhoto;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  protected ActivityYhdiaryHelpdiaryviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar,
      AppCameraPhotoBinding cameraPhoto,
      android.widget.TextView firstText,
      android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.cameraPhoto = cameraPhoto;
    setContainedBinding(this.cameraPhoto);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
