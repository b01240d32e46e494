package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_yhdiary_diaryview layout: the views it maps.
 */
public abstract class ActivityYhdiaryDiaryviewBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final AppCameraPhotoBinding cameraPhoto;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ActivityYhdiaryDiaryviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar,
      AppCameraPhotoBinding cameraPhoto,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.cameraPhoto = cameraPhoto;
    setContainedBinding(this.cameraPhoto);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }
}
