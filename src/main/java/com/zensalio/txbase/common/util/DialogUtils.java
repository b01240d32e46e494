/*
 * Builds and shows AlertDialog and ProgressDialog variants on a given Activity: plain messages,
 * confirm prompts with a string or a resource-id message, item lists, single and multi choice
 * menus, text and number editors, and custom views. Most AlertDialog helpers wrap building and
 * showing in try/catch and only log on failure. The edit dialogs and the ProgressDialog helpers
 * have no catch, so their exceptions reach the caller. Button labels come from string resources.
 * Only the ProgressDialog helpers return their dialog, so those are the only ones the caller can
 * later dismiss directly.
 */
package com.zensalio.txbase.common.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zensalio.txbase.R;

/**
 *  弹出式对话框工具类
 */
public class DialogUtils {
    /**
     * Tag for the Log.i calls made when building or showing a dialog throws.
     */
    private static final String TAG = "DialogUtils";

    /**
     * 显示一个只有消息内容的对话框
     *
     * @param msg 消息内容
     */
    public static void showMsgDialog(Activity activity, String msg) {
        try {
            // Has no buttons, so with the builder's default cancelable setting it closes only by
            // back press or an outside touch.
            new AlertDialog.Builder(activity).setMessage(msg).show();
        } catch (Exception e) {
            Log.i(TAG, "对话框所在界面不在栈顶！");
        }

    }


    /**
     *  显示一个有"确定"按钮的对话框，可取消时另有“取消”按钮
     *
     * @param msg  消息内容
     * @param positiveButtonListener  “确定”按钮事件监听器
     */
    public static void showDialog(Activity activity,boolean cancelable,String msg,DialogInterface.OnClickListener positiveButtonListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msg);
            // The wrapper dismisses the dialog first, then forwards the click only when a listener
            // was given, so passing null is allowed.
            builder.setPositiveButton(R.string.txbase_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(positiveButtonListener != null){
                        positiveButtonListener.onClick(dialog,which);
                    }
                }
            });
            // A cancel button is added only for a cancelable dialog. With cancelable false there
            // is just OK, and setCancelable below also blocks back press.
            if (cancelable) {
                builder.setNegativeButton(R.string.txbase_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

            }
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }
    }

    /**
     * 显示一个有"确定"和“取消”按钮的对话框
     *
     * @param msg                     消息内容
     * @param positiveButtonListener  “确定”按钮事件监听器
     * @param negativeButtonListener  “取消”按钮事件监听器
     */
    public static void showDialog(Activity activity,boolean cancelable,String msg,
                                  DialogInterface.OnClickListener positiveButtonListener,
                                  DialogInterface.OnClickListener negativeButtonListener) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msg);
            // The listeners go straight to the builder. A null listener still leaves a button that
            // closes the dialog when tapped.
            builder.setPositiveButton(R.string.txbase_dialog_ok, positiveButtonListener);
            builder.setNegativeButton(R.string.txbase_dialog_cancel, negativeButtonListener);
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }
    }

    /**
     * 显示一个有"确定"和“取消”按钮的对话框
     *
     * @param msgId                   消息内容资源id
     * @param positiveButtonListener  “确定”按钮事件监听器
     * @param negativeButtonListener  “取消”按钮事件监听器
     */
    public static void showDialog(Activity activity,boolean cancelable,int msgId,
                                  DialogInterface.OnClickListener positiveButtonListener,
                                  DialogInterface.OnClickListener negativeButtonListener) {
        try {
            // Same as the String overload above, except the message is a string resource id.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msgId);
            builder.setPositiveButton(R.string.txbase_dialog_ok, positiveButtonListener);
            builder.setNegativeButton(R.string.txbase_dialog_cancel, negativeButtonListener);
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }
    }

    /**
     *  显示一个有"确定"按钮的对话框，可取消时另有“取消”按钮
     *
     * @param msg  消息内容资源id
     * @param positiveButtonListener  “确定”按钮事件监听器
     */
    public static void showDialog(Activity activity,boolean cancelable,int msg,DialogInterface.OnClickListener positiveButtonListener) {
        // Mirrors the String overload with an OK-only prompt; the message is a resource id here.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msg);
            builder.setPositiveButton(R.string.txbase_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(positiveButtonListener != null){
                        positiveButtonListener.onClick(dialog,which);
                    }
                }
            });
            if (cancelable) {
                builder.setNegativeButton(R.string.txbase_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

            }
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }
    }

    /**
     * 显示只有selectText内容和“取消”按钮、没有title的菜单
     */
    public static void showListDialog(Activity activity,boolean cancelable,String[] selectText, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The listener receives the index of the tapped item in which, and tapping an item
            // closes the list.
            builder.setItems(selectText, listener);
            builder.setNegativeButton(R.string.txbase_dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }

    }

    /**
     * 显示单选菜单
     */
    public static void showSingleSelectDialog(Activity activity,boolean cancelable,String title, String[] selectText, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            // Item 0 starts selected, and selecting an item does not close the dialog. OK only
            // dismisses, so the caller must keep the choice from each listener call.
            builder.setSingleChoiceItems(selectText, 0, listener);
            builder.setPositiveButton(R.string.txbase_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }

    }

    /**
     * 显示一个多选菜单对话框
     *
     * @param title     菜单的标题
     * @param item        菜单的菜单项
     * @param listener     多选监听器
     */
    public static void showMultiSelectDialog(Activity activity,boolean cancelable,final String title,final String[] item, final DialogInterface.OnMultiChoiceClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);

            //设置和检索checkBox的boolean数组
            boolean[] checked = new boolean[item.length];
            for (int i = 0; i < item.length; i++) {
                checked[i] = false;
            }
            builder.setMultiChoiceItems(item, checked, listener);
            builder.setPositiveButton(R.string.txbase_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(cancelable);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }
    }

    /**
     * 显示一个文本型的编辑框对话框
     *
     * @param title 编辑框的标题
     * @param hint  编辑框的默认提示字符串
     * @param text  编辑框的初始字符串
     * @param view 接收输入结果的文本控件
     */
    public static void showEditDialog(final Activity activity, int title, int hint, String text, final TextView view) {
        // Not wrapped in try/catch, unlike most helpers here. The cursor is placed after the
        // initial text.
        final EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setText(text);
        editText.setSelection(editText.length());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setView(editText);
        // The OK label uses app_dialog_ok, not the txbase_dialog_ok used elsewhere, and there is
        // no cancel button. The text reaches view only on OK; back press discards it.
        builder.setPositiveButton(R.string.app_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText(editText.getText().toString());
            }

        }).show();

    }

    /**
     * 显示一个数字型的编辑框对话框
     *
     * @param title        编辑框的标题
     * @param hint        编辑框的默认提示数字
     * @param text        编辑框的初始数字
     * @param view 接收输入结果的文本控件
     */
    public static void showNumerEditDialog(final Activity activity, int title, int hint, String text, final TextView view) {
        final EditText editText = new EditText(activity);
        editText.setHint(hint);
        // TYPE_CLASS_NUMBER gives a digit keyboard, but the initial text is set as passed and is
        // not checked.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setText(text);
        editText.setSelection(editText.length());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setView(editText);
        builder.setPositiveButton(R.string.app_dialog_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                view.setText(editText.getText().toString());
            }

        }).show();
    }


    /**
     * 显示一个自定义视图的对话框
     *
     */
    public static void showCustomDialog(Activity activity, View view) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // view is passed to the builder as is; the layout-id overload below instead has the
            // dialog inflate a fresh view each time it is shown.
            builder.setView(view);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }

    }

    /**
     * 显示一个自定义布局的对话框
     *
     */
    public static void showCustomDialog(Activity activity, int layoutId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(layoutId);
            builder.show();
        } catch (Exception e) {
            Log.i(TAG,"对话框所在界面不在栈顶！");
        }

    }

    /**
     * 显示不确定进度的等待框
     */
    public static ProgressDialog showProgressDialog(Activity activity, String title, String msg) {
        // Indeterminate and not cancelable, so back press cannot close it; the caller must dismiss
        // the returned dialog.
        return ProgressDialog.show(activity, title, msg, true, false);
    }

    /**
     * 创建并显示进度框
     * @param horizontal true 为水平进度条，false 为转圈
     */
    public static ProgressDialog createDialog(Activity activity, boolean cancelable, boolean horizontal,
                                              String title, String msg, int progress, int max) {
        ProgressDialog dialog = new ProgressDialog(activity);
        // progress and max are drawn only by the horizontal bar; the spinner style has no visible
        // use for them.
        dialog.setProgressStyle(horizontal ? ProgressDialog.STYLE_HORIZONTAL : ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(cancelable);
        // The same flag governs both back press and touches outside the dialog.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setMax(max);
        dialog.setProgress(progress);
        dialog.show();
        return dialog;
    }

    /**
     * 创建转圈的等待框，由调用方 show
     */
    public static ProgressDialog createDialog(Activity activity, String title, String msg, boolean cancelable) {
        // Keeps ProgressDialog's default spinner style and is not shown here, unlike the other
        // createDialog; the caller must call show().
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
