/*
 * Downloads one file named by the "url" extra into a folder on shared external storage and shows
 * its progress in a notification; tapping the notification pauses, resumes, retries or stops the
 * download. Either onStartCommand or onBind reads the url, derives the file name and builds a
 * Downloader, passing this service as its callback. The onStart, onProgress and onError callbacks
 * then update the state field, the notification and any listener a bound client has set. A
 * notification tap sends the downloadAction broadcast, which the inner receiver turns into an
 * action based on the current state. onDestroy pauses a running download and unregisters that
 * receiver.
 */
package com.zensalio.txsystem.common.servece;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zensalio.txbase.core.download.DownloadCallback;
import com.zensalio.txbase.core.download.Downloader;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.notification.Notifications;

import java.util.UUID;

/**
 * 文件下载
 */
public class FileDownloadService extends Service implements DownloadCallback {

    private String url;
    private String fileName;
    /**
     * Total byte count received in onStart; updateProgress divides by it and onProgress treats a
     * loaded count equal to it as completion.
     */
    private int totalSize;
    private String saveDir;
    /**
     * Full local path, saveDir plus fileName, handed to the listener with every progress update.
     */
    private String filePath;

    private Downloader downloader;
    private DownloadReceiver downloadReceiver;
    /**
     * Built once, when the class loads, from the app package name; the notification's
     * PendingIntent and the receiver's filter both use it.
     */
    public static final String downloadAction = AppContext.getContext().getPackageName() + ".FileDownloadService";
    /**
     * Last percentage computed by updateProgress, reused when the receiver redraws the
     * notification on pause, resume or retry.
     */
    private int progress;
    /**
     * Decides what a notification tap does; it changes only in the callbacks and in the receiver.
     */
    private DownloadState state = DownloadState.DOWNLOADING;

    private DownloadListener listener;
    private LocalBinder binder=new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The guard inside keeps onBind and onStartCommand together from registering more than one
        // receiver.
        registerActionReceiver();
        url = intent.getExtras().getString("url");
        fileName = fileNameFromUrl(url);
        saveDir = Environment.getExternalStorageDirectory() + "/topinfo/file/";
        filePath = saveDir + fileName;
        // This service is passed as the DownloadCallback, so onStart, onProgress and onError below
        // receive the Downloader's reports.
        downloader = new Downloader(url, saveDir, this);
        Log.i("FileDownloadService", "onBind-->" + url);
        return binder;
    }

    /**
     * Hands the service object itself to a client bound in the same process, which can then call
     * setListener on it.
     */
    public class LocalBinder extends Binder{
        public FileDownloadService getService(){
            return FileDownloadService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("FileDownloadService", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops an active transfer when the service goes away; an already paused one is left as
        // is.
        if (downloader != null && !downloader.isPaused()) {
            downloader.pause();
        }

        if (downloadReceiver != null) {
            // A dynamically registered receiver must be unregistered before the service is
            // destroyed, or Android reports it as leaked.
            unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("FileDownloadService", "onStartCommand");
        registerActionReceiver();
        url = intent.getExtras().getString("url");
        fileName = fileNameFromUrl(url);
        saveDir = Environment.getExternalStorageDirectory() + "/topinfo/file/";
        filePath = saveDir + fileName;
        downloader = new Downloader(url, saveDir, this);
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Keeps everything after the last slash: "a/b/report.pdf" gives "report.pdf", a url with no
     * slash is returned whole, and a null or empty url gives "".
     */
    private String fileNameFromUrl(String url) {
        String fileName = "";
        if (StringUtils.isNotEmpty(url)) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        }
        return fileName;
    }

    public void showDownloading(int progress) {
        Notifications.getInstance().sendProgressViewNotification(this, "正在下载：" + fileName, progress, createActionIntent());
    }


    public void updateProgress(int loaded) {
        // Percent is 100 divided by total/loaded: totalSize 200 and loaded 50 give 200/50 = 4,
        // then 100/4 = 25. With loaded 0 the ratio is infinite and the result is 0.
        progress = (int) (100 / ((double) totalSize / (double) loaded));
        // An update arriving while paused keeps the paused title, so the notification still offers
        // resume on tap.
        String title = state == DownloadState.PAUSE ? "已暂停下载，点击恢复：" : "正在下载：";
        Notifications.getInstance().sendProgressViewNotification(this, title + fileName, progress, createActionIntent());
        if(listener!=null){
            listener.onProgress(progress,filePath);
        }
    }

    private void registerActionReceiver() {
        if (downloadReceiver != null) {
            return;
        }
        downloadReceiver = new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(downloadAction);
        registerReceiver(downloadReceiver, downloadFilter);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    private PendingIntent createActionIntent() {
        Intent intent = new Intent(downloadAction);
        // Each PendingIntent gets a random request code, so it is not merged with the intents of
        // earlier notifications.
        int requestCode = UUID.randomUUID().hashCode();
        return PendingIntent.getBroadcast(AppContext.getContext(), requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onStart(int totalSize) {
        try {
            // Stored before anything else so that later progress math has its divisor.
            this.totalSize = totalSize;
            showDownloading(0);
            downloader.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed start ends the service; onDestroy then unregisters the receiver.
            stopSelf();
        }
    }

    @Override
    public void onProgress(int loaded) {
        updateProgress(loaded);
        // Completion needs an exact match, so it fires only when a callback reports exactly
        // totalSize bytes.
        if (loaded == totalSize) {
            state = DownloadState.SUCCESS;
            downloader.setFinished(true);
            showDownloading(100);
            // Runs after state became SUCCESS and after the listener already received 100 through
            // updateProgress.
            Notifications.getInstance().clearAllNotification(this);
        }
    }

    @Override
    public void onError(String errorMessage) {
        // FAIL makes the next notification tap build a new Downloader instead of resuming the old
        // one.
        state = DownloadState.FAIL;
        if (listener != null) {
            listener.onError(errorMessage);
        }
    }


    private final class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(FileDownloadService.downloadAction)) {
                switch (state) {
                    case DOWNLOADING:
                        // Draws the paused title with the last percentage and a new tap intent,
                        // then moves to PAUSE so the next tap resumes.
                        downloader.pause();
                        String title = "已暂停下载，点击恢复：" + fileName;
                        Notifications.getInstance().sendProgressViewNotification(FileDownloadService.this, title, progress, createActionIntent());
                        state = DownloadState.PAUSE;
                        break;
                    case PAUSE:
                        try {
                            // State switches before start so progress during the restart shows the
                            // downloading title. If start throws, the notification is cleared and
                            // the service stops.
                            state=DownloadState.DOWNLOADING;
                            showDownloading(progress);
                            downloader.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Notifications.getInstance().clearAllNotification(FileDownloadService.this);
                            stopSelf();
                        }
                        break;
                    case FAIL:
                        // Retry replaces the downloader with a new one for the same url and
                        // folder, and shows the last percentage again.
                        downloader = new Downloader(url, saveDir, FileDownloadService.this);
                        state=DownloadState.DOWNLOADING;
                        showDownloading(progress);
                        break;
                    case SUCCESS:
                        // A tap after completion redraws the notification and ends the service.
                        showDownloading(progress);
                        stopSelf();
                        break;
                }
            }
        }
    }

    enum DownloadState{
        DOWNLOADING,
        PAUSE,
        FAIL,
        SUCCESS,
    }

    /**
     * A bound client implements this to get each percentage together with the file path, and any
     * error message.
     */
    public interface DownloadListener{
        void onProgress(int downloadProgress,String filePath);
        void onError(String errorMessage);
    }
}
