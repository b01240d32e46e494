package com.zensalio.judicialzjjzmfx.shell;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the overlay permission screen; its result (110) advances the setup step.
 */
class OverlayClickListener implements DialogInterface.OnClickListener {
    private final ShellMainActivity activity;

    OverlayClickListener(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 110);
    }
}
