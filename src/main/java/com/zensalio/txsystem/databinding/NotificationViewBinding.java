package com.zensalio.txsystem.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the download notification: icon, app name, progress bar, message, percent and button.
 */
public abstract class NotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNotification;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ProgressBar pbNotificationProgress;

  @NonNull
  public final android.widget.TextView tvNotificationAppName;

  @NonNull
  public final android.widget.TextView tvNotificationMessage;

  @NonNull
  public final android.widget.TextView tvNotificationPercent;

  @NonNull
  public final android.widget.TextView tvProgress;

  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNotification,
      android.widget.ImageView iv,
      android.widget.ProgressBar pbNotificationProgress,
      android.widget.TextView tvNotificationAppName,
      android.widget.TextView tvNotificationMessage,
      android.widget.TextView tvNotificationPercent,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotification = btnNotification;
    this.iv = iv;
    this.pbNotificationProgress = pbNotificationProgress;
    this.tvNotificationAppName = tvNotificationAppName;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationPercent = tvNotificationPercent;
    this.tvProgress = tvProgress;
  }
}
