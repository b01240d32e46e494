/*
 * Once the activity is bound to FileDownloadService, casts the binder to the service's LocalBinder
 * and registers the activity as the service's listener. Download progress is then reported back to
 * the activity.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zensalio.txsystem.common.servece.FileDownloadService;

class FileDownloadServiceConnection implements ServiceConnection {
    private final ShellMainActivity activity;

    FileDownloadServiceConnection(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast only works for an in-process service whose onBind returns
        // FileDownloadService.LocalBinder.
        FileDownloadService.LocalBinder binder =
                (FileDownloadService.LocalBinder) iBinder;
        FileDownloadService downloadService = binder.getService();
        downloadService.setListener(activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

}
