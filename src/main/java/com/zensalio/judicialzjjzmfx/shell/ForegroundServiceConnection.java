/*
 * Once the activity is bound to ForegroundUpdateAppService, casts the binder to its LocalBinder
 * and registers the activity as the listener. This is the connection DownloadConfirmListener binds
 * with, so update download progress reaches the activity.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zensalio.txsystem.common.servece.ForegroundUpdateAppService;

class ForegroundServiceConnection implements ServiceConnection {
    private final ShellMainActivity activity;

    ForegroundServiceConnection(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast relies on the service running in the same process and returning this
        // LocalBinder type.
        ForegroundUpdateAppService.LocalBinder binder =
                (ForegroundUpdateAppService.LocalBinder) iBinder;
        ForegroundUpdateAppService downloadService = binder.getService();
        downloadService.setListener(activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
