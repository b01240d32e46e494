package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensalio.judicialzjjzmfx.viewmodel.WarnItemViewModel;
import androidx.databinding.Bindable;

/**
 * Base for one warning: its date, name, code, status and remark.
 */
public abstract class ActivityWarnViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView warntimeValue;

  @NonNull
  public final ApptoolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView warntimeValue2;

  @NonNull
  public final TextView warntimeValue3;

  @NonNull
  public final TextView warntimeValue4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @Bindable
  protected WarnItemViewModel mVm;

  protected ActivityWarnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateValue,
      TextView warntimeValue,
      ApptoolbarBinding toolbar,
      LinearLayout contentLayout,
      RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout14,
      RelativeLayout relativeLayout13,
      RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout15,
      TextView textView9,
      TextView textView12,
      TextView warntimeValue2,
      TextView warntimeValue3,
      TextView warntimeValue4,
      TextView textView10,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateValue = dateValue;
    this.warntimeValue = warntimeValue;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.contentLayout = contentLayout;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout15 = relativeLayout15;
    this.textView9 = textView9;
    this.textView12 = textView12;
    this.warntimeValue2 = warntimeValue2;
    this.warntimeValue3 = warntimeValue3;
    this.warntimeValue4 = warntimeValue4;
    this.textView10 = textView10;
    this.textView16 = textView16;
  }

  public abstract void setVm(@Nullable WarnItemViewModel value);
}
