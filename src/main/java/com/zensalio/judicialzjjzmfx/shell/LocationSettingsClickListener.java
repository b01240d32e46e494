/*
 * Dialog button handler that opens the system location settings with request code 113. When no
 * activity handles that action, it falls back to the general settings screen. It then records
 * dw_loc as true.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;

class LocationSettingsClickListener implements android.content.DialogInterface.OnClickListener {

    private final ShellMainActivity activity;

    LocationSettingsClickListener(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            activity.startActivityForResult(intent, 113); // 此为设置完成后返回到获取界面
        } catch (ActivityNotFoundException ex) {
            // Reuses the same Intent with only its action swapped.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                activity.startActivityForResult(intent, 113);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Written after both attempts, even if neither screen could be started.
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_loc", true);
    }
}
