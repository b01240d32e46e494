/*
 * Dialog button handler that launches the Intent given at construction with request code 114. The
 * button pressed is not checked.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.DialogInterface;
import android.content.Intent;

class StartIntentClickListener implements android.content.DialogInterface.OnClickListener {
    private final Intent intent;
    private final ShellMainActivity activity;

    StartIntentClickListener(ShellMainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(intent, 114);
    }
}
