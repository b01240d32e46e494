/*
 * Turns message 1001 into the activity's auth result. An arg1 of 1 means success and any other
 * value means failure. On success, a message whose getData() is non-null finishes with obj as the
 * file URL; otherwise it finishes without a file.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.os.Handler;
import android.os.Message;

class UpdateResultHandler extends Handler {
    private final ShellMainActivity activity;

    UpdateResultHandler(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int arg = msg.arg1;
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case 1001:
                if (arg == 1) {
                    if (msg.getData() != null) {
                        String fileUrl = (String) msg.obj;
                        activity.finishAuthWithFile(ShellMainActivity.AuthResult.success, fileUrl);
                    } else {
                        activity.finishAuth(ShellMainActivity.AuthResult.success);
                    }
                } else {
                    activity.finishAuth(ShellMainActivity.AuthResult.fail);
                }
                break;
        }
    }
}
