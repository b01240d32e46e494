/*
 * Downloads an APK named by the "url" extra into a folder on shared external storage and shows its
 * progress in a custom RemoteViews notification with a pause/resume button. When all bytes have
 * arrived, it launches the package installer. It runs only as a started service: onStartCommand
 * registers the button receiver and builds a Downloader, passing this service as its callback.
 * onStart draws the notification and starts the transfer, onProgress keeps updating that same
 * notification, and the receiver toggles between DOWNLOADING and PAUSE. The notification fields
 * are created in showNotification, so every later update relies on onStart having run first.
 */
package com.zensalio.txsystem.common.servece;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zensalio.txbase.core.download.DownloadCallback;
import com.zensalio.txbase.core.download.Downloader;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.R;

import java.io.File;
import java.util.UUID;

public class UpdateAppService extends Service implements DownloadCallback {

    /**
     * These three are set in showNotification and later updated in place by every progress or
     * button change; they are null until onStart runs.
     */
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews remoteViews;

    /**
     * Fixed id, so each notify replaces the single notification instead of posting another one,
     * and cancel removes it.
     */
    private int notificationId = 100;
    /**
     * Built per instance from the package name, with the same action text as
     * ForegroundUpdateAppService's.
     */
    private final String downloadAction = AppContext.getContext().getPackageName() + ".UpdateAppService";
    private NotificationReceiver notificationReceiver;

    private Downloader downloader;
    private String fileName;
    private int totalSize;

    /**
     * Set by installApk to the path that was handed to the installer; it stays empty until then.
     */
    public static String apkPath = "";

    enum UpdateState{
        DOWNLOADING,
        PAUSE,
        FAIL,
        SUCCESS,
    }

    /**
     * Only DOWNLOADING, PAUSE and SUCCESS are assigned in this class.
     */
    private UpdateState state=UpdateState.DOWNLOADING;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; a client that binds gets no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a running transfer when the service is destroyed.
        if (downloader != null && !downloader.isPaused()) {
            downloader.pause();
        }
        if (notificationReceiver != null) {
            // The receiver registered in onStartCommand must be released with the service.
            unregisterReceiver(notificationReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On a sticky restart the system delivers a null intent with no url, so the service stops
        // instead.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        registerActionReceiver();
        String url = intent.getExtras().getString("url");
        fileName = fileNameFromUrl(url);
        // The same shared external folder is used on every Android version.
        String saveDir = Environment.getExternalStorageDirectory() + "/topinfo/file/";
        downloader = new Downloader(url, saveDir, this);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Keeps the text after the last slash, so "a/b/app.apk" gives "app.apk". A null or empty url
     * gives "".
     */
    private String fileNameFromUrl(String url) {
        String fileName = "";
        if (StringUtils.isNotEmpty(url)) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        }
        return fileName;
    }

    public void showNotification(String fileName) {
        // The manager is fetched here, so the notify and cancel calls elsewhere depend on this
        // having run.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setTicker(AppContext.getString(R.string.txSystem_updateapp_downing));
        // Ongoing and not auto-cancelled, so the notification stays in place while the download
        // runs.
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_txsystem_download);
        builder.setAutoCancel(false);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_view);
        remoteViews.setTextViewText(R.id.tv_notification_appName, fileName);
        remoteViews.setTextViewText(R.id.tv_notificationPercent, "0%");
        remoteViews.setTextViewText(R.id.btn_notification, AppContext.getString(R.string.txSystem_updateapp_pause));
        // The bar's maximum is totalSize in bytes, so later updates pass loaded bytes directly;
        // totalSize must be set before this call, as onStart does.
        remoteViews.setProgressBar(R.id.pb_notificationProgress, totalSize, 0, false);

        PendingIntent pendingIntent = createActionIntent();
        // Only the button carries the broadcast intent that the receiver handles.
        remoteViews.setOnClickPendingIntent(R.id.btn_notification, pendingIntent);
        builder.setContent(remoteViews);

        notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    private PendingIntent createActionIntent() {
        Intent intent = new Intent(downloadAction);
        // A random request code keeps each new PendingIntent separate from earlier ones.
        int requestCode = UUID.randomUUID().hashCode();
        return PendingIntent.getBroadcast(AppContext.getContext(), requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void registerActionReceiver() {
        // Repeated starts return here, so only one receiver is registered.
        if (notificationReceiver != null) {
            return;
        }
        notificationReceiver = new NotificationReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(downloadAction);
        registerReceiver(notificationReceiver, downloadFilter);
    }

    @Override
    public void onStart(int totalSize) {
        try {
            // Stored first because showNotification uses it as the progress bar's maximum.
            this.totalSize = totalSize;
            showNotification(fileName);
            downloader.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the notification before the service stops.
            notificationManager.cancel(notificationId);
            stopSelf();
        }
    }

    public void updateNotificationProgress(int loaded) {
        // Percent is 100 divided by total/loaded: totalSize 1000 and loaded 250 give 1000/250 = 4
        // and 100/4 = 25. The text shows "25%" while the bar shows 250 of 1000.
        int progress = (int) (100 / ((double) totalSize / (double) loaded));
        remoteViews.setTextViewText(R.id.tv_notificationPercent, progress + "%");
        remoteViews.setProgressBar(R.id.pb_notificationProgress, totalSize, loaded, false);
        // Re-posting under the same id refreshes the notification with the updated views.
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public void onProgress(int loaded) {
        updateNotificationProgress(loaded);
        // Completion needs loaded to equal totalSize exactly.
        if (loaded == totalSize) {
            state = UpdateState.SUCCESS;
            downloader.setFinished(true);
            remoteViews.setTextViewText(R.id.btn_notification, AppContext.getString(R.string.txSystem_updateapp_install));
            remoteViews.setTextViewText(R.id.tv_notification_message, AppContext.getString(R.string.txSystem_updateapp_downfinish));
            // Adds the default sound to this final update.
            notification.defaults = Notification.DEFAULT_SOUND;
            notificationManager.notify(notificationId, notification);
            // The installer launches before the notification is cancelled. stopSelf in installApk
            // only requests the stop, so the cancel still runs.
            installApk();
            notificationManager.cancel(notificationId);
        }
    }

    private void installApk() {
        // The path is joined without a separator, so getSavePath must end in "/":
        // "/x/topinfo/file/" with "app.apk" gives "/x/topinfo/file/app.apk".
        apkPath=downloader.getSavePath()+fileName;
        File file = new File(apkPath);
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 针对7.0及以上
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android 7.0 the file is shared through a FileProvider content URI. The
            // authority comes from PackageUtils and must match a provider declared in the
            // manifest.
            installApk.setDataAndType(FileProvider.getUriForFile(
                    AppContext.getContext(), PackageUtils.getUriAuthority(),
                    file), "application/vnd.android.package-archive");
        }else {
            installApk.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        startActivity(installApk);
        // The service's work ends once the installer activity is started.
        stopSelf();
    }

    /**
     * Errors change nothing here: the state and the notification keep their last values.
     */
    @Override
    public void onError(String errorMessage) {
    }

    private final class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(downloadAction)) {
                // A fresh PendingIntent is attached to the button on every toggle.
                PendingIntent pendingIntent = createActionIntent();
                // Only DOWNLOADING and PAUSE are handled, so a tap after SUCCESS does nothing.
                switch (state){
                    case DOWNLOADING:
                        // Pauses, relabels the button and message as paused, then sets PAUSE so
                        // the next tap resumes.
                        downloader.pause();
                        remoteViews.setTextViewText(R.id.btn_notification, AppContext.getString(R.string.txSystem_updateapp_down));
                        remoteViews.setTextViewText(R.id.tv_notification_message, AppContext.getString(R.string.txSystem_updateapp_pauseing));
                        remoteViews.setOnClickPendingIntent(R.id.btn_notification,pendingIntent);
                        notificationManager.notify(notificationId,notification);
                        state = UpdateState.PAUSE;
                        break;
                    case PAUSE:
                        try {
                            // State switches before start. If start throws, the notification is
                            // cancelled and the service stops.
                            state=UpdateState.DOWNLOADING;
                            remoteViews.setTextViewText(R.id.btn_notification,AppContext.getString(R.string.txSystem_updateapp_pause));
                            remoteViews.setTextViewText(R.id.tv_notification_message,AppContext.getString(R.string.txSystem_updateapp_downing));
                            remoteViews.setOnClickPendingIntent(R.id.btn_notification,pendingIntent);
                            notificationManager.notify(notificationId,notification);
                            downloader.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            notificationManager.cancel(notificationId);
                            stopSelf();
                        }
                        break;
                }
            }
        }
    }
}
