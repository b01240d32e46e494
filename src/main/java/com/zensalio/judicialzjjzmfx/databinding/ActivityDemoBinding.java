package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the demo form: two text fields, a switch, a label, a submit button and a web view.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editFirst;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText editSecond;

  @NonNull
  public final android.widget.Switch switchToggle;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final com.zensalio.txsystem.common.jsbridge.BridgeWebView webview;

  @Bindable
  protected com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel viewModel;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editFirst,
      android.widget.Button btnSubmit,
      android.widget.EditText editSecond,
      android.widget.Switch switchToggle,
      android.widget.TextView labelText,
      com.zensalio.txsystem.common.jsbridge.BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.btnSubmit = btnSubmit;
    this.editSecond = editSecond;
    this.switchToggle = switchToggle;
    this.labelText = labelText;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel value);

  public abstract void setBtnClick(@Nullable android.view.View.OnClickListener value);
}
