package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the diary entry form: the text, the photo strip and the title.
 */
public abstract class ActivityYhdiaryDiaryaddBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCameraPhotoBinding cameraPhoto;

  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  protected ActivityYhdiaryDiaryaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText,
      AppCameraPhotoBinding cameraPhoto,
      ApptoolbarBinding toolbar,
      LinearLayout container,
      RelativeLayout relativeLayout4,
      TextInputLayout textInputLayout,
      TextView textView6,
      TextView tvTitle,
      TextView textView10,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.cameraPhoto = cameraPhoto;
    setContainedBinding(this.cameraPhoto);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.container = container;
    this.relativeLayout4 = relativeLayout4;
    this.textInputLayout = textInputLayout;
    this.textView6 = textView6;
    this.tvTitle = tvTitle;
    this.textView10 = textView10;
    this.textView7 = textView7;
  }
}
