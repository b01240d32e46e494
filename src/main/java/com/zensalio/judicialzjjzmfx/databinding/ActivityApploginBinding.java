/*
 * Declares the binding base for the password login screen. It holds thirteen final view references
 * set by the constructor and four @Bindable variables: three click listeners and an
 * AppLoginViewModel. Their setters are left abstract for the concrete binding. etAccount and
 * etPassword are the views tied in both directions to the model's account and password fields; the
 * rest are clickable controls or plain layout.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;

public abstract class ActivityApploginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Shows model.account and writes typed text back into it.
   */
  @NonNull
  public final EditText etAccount;

  /**
   * Shows model.password and writes typed text back into it.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLawLink;

  @NonNull
  public final TextView tvLogin;

  /**
   * Protected so the subclass reads the current values during a bind; outside code changes them
   * only through the setters below.
   */
  @Bindable
  protected View.OnClickListener btLoginClick;

  @Bindable
  protected View.OnClickListener ivShowPwdClick;

  @Bindable
  protected View.OnClickListener btLawClick;

  /**
   * Source and target of the account and password text; may be null.
   */
  @Bindable
  protected AppLoginViewModel model;

  protected ActivityApploginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, CheckBox cbRememberPwd, CheckBox cbAgreement, LinearLayout llAccount,
      EditText etAccount, EditText etPassword, ImageView ivClearAccount, ImageView ivClearPassword,
      ImageView ivShowPwd, LinearLayout llPassword, ProgressBar progressBar, TextView tvLawLink,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbRememberPwd = cbRememberPwd;
    this.cbAgreement = cbAgreement;
    this.llAccount = llAccount;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivClearPassword = ivClearPassword;
    this.ivShowPwd = ivShowPwd;
    this.llPassword = llPassword;
    this.progressBar = progressBar;
    this.tvLawLink = tvLawLink;
    this.tvLogin = tvLogin;
  }

  public abstract void setBtLawClick(@Nullable View.OnClickListener btLawClick);

  public abstract void setBtLoginClick(@Nullable View.OnClickListener btLoginClick);

  /**
   * Takes the listener meant for the show-password icon.
   */
  public abstract void setIvShowPwdClick(@Nullable View.OnClickListener ivShowPwdClick);

  /**
   * A null model leaves both text fields bound to null values.
   */
  public abstract void setModel(@Nullable AppLoginViewModel model);
}
