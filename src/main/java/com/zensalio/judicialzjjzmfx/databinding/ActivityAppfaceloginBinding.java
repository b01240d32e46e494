/*
 * Declares the binding base for the face-login screen. It holds twelve final view references
 * passed to the constructor and three @Bindable variables: two click listeners and an
 * AppFaceLoginViewModel. Their setters are abstract, and the concrete binding implements them and
 * turns the stored values into view updates. Callers reach the views through the public fields and
 * hand in listeners and the model through the setters.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.AppFaceLoginViewModel;

public abstract class ActivityAppfaceloginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAccount;

  /**
   * Only tvAccount among these views carries model data; the others receive click listeners or are
   * plain layout.
   */
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvLawLink;

  @NonNull
  public final RelativeLayout rlFaceArea;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvLogin;

  /**
   * Kept protected so the subclass can read the current values when it binds; outside code changes
   * them only through the setters.
   */
  @Bindable
  protected View.OnClickListener btLawClick;

  @Bindable
  protected View.OnClickListener btLoginClick;

  /**
   * Source of the account text shown in tvAccount and the target of edits made there.
   */
  @Bindable
  protected AppFaceLoginViewModel model;

  protected ActivityAppfaceloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, CheckBox cbAgreement, RelativeLayout rlLogo, TextView tvTitle,
      TextView tvAccount, ImageView ivFace, LinearLayout llContent, ImageView ivLogin,
      TextView tvLawLink, RelativeLayout rlFaceArea, RelativeLayout rlBottom, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAgreement = cbAgreement;
    this.rlLogo = rlLogo;
    this.tvTitle = tvTitle;
    this.tvAccount = tvAccount;
    this.ivFace = ivFace;
    this.llContent = llContent;
    this.ivLogin = ivLogin;
    this.tvLawLink = tvLawLink;
    this.rlFaceArea = rlFaceArea;
    this.rlBottom = rlBottom;
    this.tvLogin = tvLogin;
  }

  public abstract void setBtLawClick(@Nullable View.OnClickListener btLawClick);

  public abstract void setBtLoginClick(@Nullable View.OnClickListener btLoginClick);

  /**
   * A null model is allowed; the account view is then bound to a null value.
   */
  public abstract void setModel(@Nullable AppFaceLoginViewModel model);
}
