/*
 * Dialog button handler that records dw_selfrun as true and then calls
 * PermissionUtils.jumpStartInterface with request code 112.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.DialogInterface;

import com.zensalio.judicialzjjzmfx.dw.util.PermissionUtils;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;

class SelfStartClickListener implements android.content.DialogInterface.OnClickListener {

    private final ShellMainActivity activity;

    SelfStartClickListener(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before the jump, so the flag is set whatever that call does.
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_selfrun", true);
        PermissionUtils.jumpStartInterface(activity, 112);
    }
}
