/*
 * Handles the confirm button of an update dialog by binding the activity to
 * ForegroundUpdateAppService. The download URL from the VersionBean given at construction travels
 * to the service as the "url" extra.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txsystem.common.servece.ForegroundUpdateAppService;

class DownloadConfirmListener implements android.content.DialogInterface.OnClickListener {
    private final ShellMainActivity activity;
    private final VersionBean updateInfo;

    DownloadConfirmListener(ShellMainActivity activity, VersionBean info) {
        this.activity = activity;
        this.updateInfo = info;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent download = new Intent(activity, ForegroundUpdateAppService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", updateInfo.getUrl());
        download.putExtras(bundle);
        // BIND_AUTO_CREATE creates the service if it is not running, and the activity's
        // updateServiceConnection then receives the binder.
        activity.bindService(download, activity.updateServiceConnection, Context.BIND_AUTO_CREATE);
        // Set right after binding so it matches the binding; ShellMessageHandler clears it when it
        // unbinds at 100.
        activity.updateServiceBound = true;
    }
}
