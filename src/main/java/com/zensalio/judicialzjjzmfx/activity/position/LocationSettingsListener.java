/*
 * Handles a click on the GPS prompt dialog by opening the system location settings screen with
 * request code 100, which the report screen's onActivityResult matches to run its GPS check again.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsListener implements DialogInterface.OnClickListener {
    final PositionReportaddActivity activity;

    LocationSettingsListener(PositionReportaddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, 100);
    }
}
