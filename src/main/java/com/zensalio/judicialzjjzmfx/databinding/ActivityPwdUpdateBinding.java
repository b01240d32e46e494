/*
 * Declares the views and bindable variables of the PwdUpdate layout: three edit fields, their row
 * layouts and title text views, an error text, a clickable tvPwdSetGood text view, a form layout
 * and an included toolbar binding. The constructor stores what a subclass passes in and registers
 * the toolbar as a contained binding. The subclass implements setViewModel and setBtSetClick and
 * keeps mViewModel and mBtSetClick current.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;

public abstract class ActivityPwdUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwdSetNew;

  @NonNull
  public final EditText etPwdSetRepeat;

  @NonNull
  public final EditText etPwdSetOld;

  @NonNull
  public final ApptoolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout layoutPswNew;

  @NonNull
  public final RelativeLayout layoutPswRepeat;

  @NonNull
  public final RelativeLayout layoutPswOld;

  @NonNull
  public final TextView tvPwdSetTitle;

  @NonNull
  public final TextView tvPwdSetTitle1;

  @NonNull
  public final TextView tvPwdSetTitle2;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvPwdSetGood;

  @NonNull
  public final ConstraintLayout layoutForm;

  /**
   * Holds the view model last given to setViewModel; the subclass reads it while rebinding and in
   * its three inverse text listeners.
   */
  @Bindable
  protected PwdUpdateViewModel mViewModel;

  /**
   * Holds the listener last given to setBtSetClick; the subclass applies it to tvPwdSetGood.
   */
  @Bindable
  protected View.OnClickListener mBtSetClick;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The parameter order here
   * fixes the order in which a subclass must pass its views, and setContainedBinding attaches the
   * toolbar binding to this one as its container.
   */
  protected ActivityPwdUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwdSetNew, EditText etPwdSetRepeat, EditText etPwdSetOld, ApptoolbarBinding includeToolbar,
      RelativeLayout layoutPswNew, RelativeLayout layoutPswRepeat, RelativeLayout layoutPswOld,
      TextView tvPwdSetTitle, TextView tvPwdSetTitle1, TextView tvPwdSetTitle2,
      TextView tvErrorText, TextView tvPwdSetGood, ConstraintLayout layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwdSetNew = etPwdSetNew;
    this.etPwdSetRepeat = etPwdSetRepeat;
    this.etPwdSetOld = etPwdSetOld;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.layoutPswNew = layoutPswNew;
    this.layoutPswRepeat = layoutPswRepeat;
    this.layoutPswOld = layoutPswOld;
    this.tvPwdSetTitle = tvPwdSetTitle;
    this.tvPwdSetTitle1 = tvPwdSetTitle1;
    this.tvPwdSetTitle2 = tvPwdSetTitle2;
    this.tvErrorText = tvErrorText;
    this.tvPwdSetGood = tvPwdSetGood;
    this.layoutForm = layoutForm;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind so that all three
   * edit fields are reloaded.
   */
  public abstract void setViewModel(@Nullable PwdUpdateViewModel viewModel);

  /**
   * Implementations store the listener and schedule a rebind that applies it.
   */
  public abstract void setBtSetClick(@Nullable View.OnClickListener btSetClick);
}
