/*
 * Declares the view references and bindable variables of a layout made of an included toolbar
 * binding, an image, nine LinearLayout containers, five Switch controls, a title text and a
 * ConstraintLayout root. A concrete subclass passes every view to the protected constructor after
 * mapping the inflated layout, and implements setBtSetClick. The toolbar binding is attached as a
 * contained binding, so its rebinding is driven through this one.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.MsgSetViewModel;

/**
 * Abstract: the fields are final and set once by the constructor, so a subclass cannot replace a
 * view after construction.
 */
public abstract class ActivityMsgSetBinding extends ViewDataBinding {
  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerSix;

  @NonNull
  public final LinearLayout containerSeven;

  @NonNull
  public final LinearLayout containerEight;

  @NonNull
  public final LinearLayout containerNine;

  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  @NonNull
  public final Switch switchThree;

  @NonNull
  public final Switch switchFour;

  @NonNull
  public final Switch switchFive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected View.OnClickListener btSetClick;

  @Bindable
  protected MsgSetViewModel viewModel;

  protected ActivityMsgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApptoolbarBinding toolbar, ImageView imageView, LinearLayout containerOne,
      LinearLayout containerTwo, LinearLayout containerThree, LinearLayout containerFour,
      LinearLayout containerFive, LinearLayout containerSix, LinearLayout containerSeven,
      LinearLayout containerEight, LinearLayout containerNine, Switch switchOne, Switch switchTwo,
      Switch switchThree, Switch switchFour, Switch switchFive, TextView titleText,
      ConstraintLayout rootLayout) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.toolbar);
    this.imageView = imageView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.containerEight = containerEight;
    this.containerNine = containerNine;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setBtSetClick(@Nullable View.OnClickListener btSetClick);

}
