/*
 * Keeps one loading dialog in a static field and shows or hides it through two static methods that
 * synchronize on the class. showProgress first dismisses a dialog that is still showing. Then,
 * only for a non-null Activity context, it builds a new dialog from the custom layout and shows it
 * unless the Activity is finishing. dismissProgress hides the current dialog and clears the field,
 * so the next showProgress builds a fresh one.
 */
package com.zensalio.txsystem.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensalio.txsystem.R;

import java.lang.ref.WeakReference;

/**
 *
 * 封装的对话框类。
 *
 */
public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    //实例。
    private volatile static LoadingDialog instance;
    //引用的上下文。
    private WeakReference<Context> contextRef = new WeakReference<Context>(null);

    /**
     * 创建Dialog。
     * @param context
     * @param message
     */
    private LoadingDialog(final Context context,final CharSequence message) {
        super(context, R.style.CustomProgressDialog);
        // The dialog is cancelable by default, and showProgress replaces the back-key setting with
        // its own flag right after construction.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        contextRef = new WeakReference<Context>(context);
        // The view is inflated with no parent, so the match-parent layout parameters are supplied
        // when it is added below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);
        TextView messageTxt  = (TextView) contentView.findViewById(R.id.tv_message);
        // A null or empty message leaves whatever text the layout itself defines.
        if(!TextUtils.isEmpty(message)) {
            messageTxt.setText(message);
        }
        this.addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.setOnCancelListener(this);
    }

    /**
     * 显示提示框。
     * @param context
     * @param message
     * @param cancelable
     */
    public static synchronized void showProgress(Context context, CharSequence message, boolean cancelable) {
        //如果遗留了以前的对话框，则先关闭。
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // A null or non-Activity context returns without showing anything, and the old, already
        // dismissed dialog stays in the field until dismissProgress clears it.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new LoadingDialog(context, message);
        instance.setCancelable(cancelable);
        if (instance != null && !instance.isShowing()) {
            // Showing is skipped for an Activity that is already finishing.
            if (!((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    /**
     * 取消回调。
     * @param dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        final Context context = contextRef.get();
    }

    /**
     * 隐藏提示框。
     */
    public static synchronized void dismissProgress() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // The field is cleared even when the dialog was not showing.
        instance = null;
    }
}
