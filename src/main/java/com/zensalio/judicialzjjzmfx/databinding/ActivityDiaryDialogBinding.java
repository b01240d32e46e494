package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the diary dialog layout; its views are mapped by id only.
 */
public abstract class ActivityDiaryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button13;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  protected ActivityDiaryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button13,
      ImageView imageView1,
      ImageView imageView4,
      ImageView imageView6,
      ImageView imageView7,
      ImageView imageView8,
      ImageView imageView9,
      ImageView imageView10,
      ImageView imageView11,
      TextView textView3,
      TextView textView2,
      TextView textView12,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button13 = button13;
    this.imageView1 = imageView1;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.textView12 = textView12;
    this.textView5 = textView5;
  }
}
