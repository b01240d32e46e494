/*
 * Dialog button handler that calls the activity's initSdkContext on click, whichever button it is
 * attached to.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.DialogInterface;

class MainDialogClickListener implements DialogInterface.OnClickListener {
    private final ShellMainActivity activity;

    MainDialogClickListener(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.initSdkContext();
    }
}
