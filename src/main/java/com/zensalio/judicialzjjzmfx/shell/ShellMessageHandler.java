/*
 * Handles download progress messages for the shell activity. Every message first goes to the
 * activity's progress display with its what and arg1, and then what selects the follow-up. For
 * what 1, the app update, reaching 100 sends the user to the home screen and unbinds the update
 * service. For what 2, a file download, reaching 100 unbinds the file service, drops the dialog
 * and opens the file. What 12 is a file download error: obj is shown as a toast before the same
 * teardown.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.ToastUtils;

class ShellMessageHandler extends Handler {
    private final ShellMainActivity activity;

    ShellMessageHandler(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int arg = msg.arg1;
        // Runs before the switch, so every message reaches the progress display, including errors
        // and unknown codes.
        activity.showDownloadProgress(msg.what, arg);
        switch (msg.what) {
            case 1:
                // An arg1 of 100 marks completion; lower values only update the display.
                if (arg == 100) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    activity.startActivity(intent);

                    // Cleared together with the unbind so the flag matches the binding made in
                    // DownloadConfirmListener.
                    activity.unbindService(activity.updateServiceConnection);
                    activity.updateServiceBound = false;
                }
                break;

            case 2:
                if (arg == 100) {
                    // obj carries the local path of the finished file.
                    String filePath = (String) msg.obj;
                    Log.i(ShellMainActivity.TAG, "onBigFileDonwload-->下载成功：" + filePath);
                    activity.unbindService(activity.fileDownloadConnection);
                    activity.fileServiceBound = false;
                    // The dialog reference is nulled after dismissal so no stale dialog is kept.
                    activity.dismissDownloadDialog();
                    activity.downloadDialog = null;
                    //打开文件
                    try {
                        // The type comes from the file path. An open failure is logged and shown
                        // as a toast, so it does not escape the handler.
                        String fType = FileUtils.getFileFormat(filePath);
                        activity.presenter.openFile(activity, filePath, fType);
                    } catch (Exception e) {
                        Log.e(ShellMainActivity.TAG, "onBigFileDonwload-->打开文件失败：" + filePath, e);
                        ToastUtils.show("文件打开失败");
                    }
                }
                break;

            case 12:
                // On error, obj is the message text to show instead of a path.
                String errorMess = (String) msg.obj;
                ToastUtils.show(errorMess);
                activity.unbindService(activity.fileDownloadConnection);
                activity.fileServiceBound = false;
                activity.dismissDownloadDialog();
                activity.downloadDialog = null;
                break;
        }
    }
}
