package com.zensalio.txbase.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具类，使用 Application Context
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), text, duration).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppContext.getContext(), text, duration).show();
                }
            });
        }
    }

    public static void show(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        showRes(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        showRes(resId);
    }

    public static void showShortToast(String text) {
        show(text);
    }

    public static void showShortToastSafe(String text) {
        show(text);
    }

    public static void showShortToastSafe(int resId) {
        showRes(resId);
    }

    public static void showLongToast(String text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        toast(AppContext.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showRes(int resId) {
        show(AppContext.getString(resId));
    }

    public static void showMessage(int resId) {
        showRes(resId);
    }

    public static void showToastRes(int resId) {
        showRes(resId);
    }

    public static void showResource(int resId) {
        showRes(resId);
    }

    public static void showResToast(int resId) {
        showRes(resId);
    }
}
