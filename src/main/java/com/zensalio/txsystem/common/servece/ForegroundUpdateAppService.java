/*
 * Downloads an APK named by the "url" extra and shows its progress in a notification; tapping it
 * pauses, resumes or retries the download, and the package installer is launched once the download
 * completes. onStartCommand or onBind reads the url, picks the folder with getSaveDir and builds a
 * Downloader, passing this service as its callback. The onStart, onProgress and onError callbacks
 * then update the state field, the notification and an optional ProgressListener from a bound
 * client. On completion installApk joins the downloader's save path with the file name, stores the
 * result in the static apkPath, starts the install activity and stops the service. The inner
 * receiver maps each downloadAction broadcast onto the current state.
 */
package com.zensalio.txsystem.common.servece;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zensalio.txbase.core.download.DownloadCallback;
import com.zensalio.txbase.core.download.Downloader;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.notification.Notifications;

import java.io.File;
import java.util.UUID;

/**
 * 更新App，系统通知栏显示下载进度
 */
public class ForegroundUpdateAppService extends Service implements DownloadCallback {

    private String url;
    private String fileName;
    /**
     * Byte count received in onStart; it is the divisor for the percentage, and loaded ==
     * totalSize marks completion.
     */
    private int totalSize;
    private String saveDir;

    private Downloader downloader;
    private UpdateReceiver downloadReceiver;
    /**
     * Built once at class load from the package name, with the same action text as
     * UpdateAppService's. The notification taps and the receiver filter both use it.
     */
    public static final String downloadAction = AppContext.getContext().getPackageName() + ".UpdateAppService";
    /**
     * Last percentage, reused when the receiver redraws the notification.
     */
    private int progress;
    private UpdateState state = UpdateState.DOWNLOADING;

    /**
     * Set by installApk to the full path of the downloaded package; it stays empty until then.
     */
    public static String apkPath = "";
    private ProgressListener listener;
    private LocalBinder binder=new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("FUpdateAppService", "onBind");
        registerActionReceiver();
        url = intent.getExtras().getString("url");
        fileName = fileNameFromUrl(url);
        // The folder depends on the Android version; see getSaveDir.
        saveDir = getSaveDir();
        downloader = new Downloader(url, saveDir, this);

        Log.i("FUpdateAppService", "onBind-->" + url);
        return binder;
    }

    /**
     * Gives a client bound in the same process the service object, so it can call setListener.
     */
    public class LocalBinder extends Binder{
        public ForegroundUpdateAppService getService(){
            return ForegroundUpdateAppService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("FUpdateAppService", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a transfer that is still running when the service is destroyed.
        if (downloader != null && !downloader.isPaused()) {
            downloader.pause();
        }

        if (downloadReceiver != null) {
            // The dynamically registered receiver has to be released here along with the service.
            unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("FUpdateAppService", "onStartCommand");
        // When the system restarts a sticky service it delivers a null intent, which carries no
        // url. This start is therefore stopped and is not restarted again.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        registerActionReceiver();
        url = intent.getExtras().getString("url");
        fileName = fileNameFromUrl(url);
        saveDir =getSaveDir();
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

    private void registerActionReceiver() {
        Log.i("FUpdateAppService", "registerBroadCast");
        // Repeated onBind/onStartCommand calls return here, so only one receiver is ever
        // registered.
        if (downloadReceiver != null) {
            return;
        }
        downloadReceiver = new UpdateReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(downloadAction);
        registerReceiver(downloadReceiver, downloadFilter);

    }

    public void showDownloading(int progress) {
        Notifications.getInstance().sendProgressViewNotification(this, "正在下载：" + fileName, progress, createActionIntent());
    }

    private void installApk() {
        // The separator is added only when the save path lacks one: "/x/apk" with "app.apk"
        // becomes "/x/apk/app.apk", while "/x/file/" is joined directly.
        apkPath = downloader.getSavePath();

        if (apkPath.endsWith("/")) {
            apkPath = apkPath + fileName;
        } else {
            apkPath = apkPath + "/" + fileName;
        }
        Log.i("FUpdateAppService", "installApk:" + apkPath);
        File file = new File(apkPath);
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 针对7.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installApk.setDataAndType(FileProvider.getUriForFile(
                    AppContext.getContext(), "com.zensalio.txsystem.fileprovider.judicialzjjzmfx",
                    file), "application/vnd.android.package-archive");
        } else {
            // Before 7.0 a plain file URI is accepted by the installer.
            installApk.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        startActivity(installApk);
        // stopSelf only requests the stop, so the lines after an installApk call still run.
        stopSelf();
    }

    /**
     * 获取下载目录
     */
    private String getSaveDir() {

        // Below Android 10 the shared external folder is used and created if it is absent. From
        // Android 10, scoped storage applies, so the app-specific external "apk" folder is used
        // instead.
        String Pathdir;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Pathdir = Environment.getExternalStorageDirectory() + "/topinfo/file/";
            File dir = new File(Pathdir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            // Android Q 及以上使用应用专属的外部文件目录
            Pathdir = AppContext.getContext().getExternalFilesDir("apk").getAbsolutePath();
        }

        return Pathdir;
    }


    private PendingIntent createActionIntent() {
        Intent intent = new Intent(downloadAction);
        // A random request code keeps each new PendingIntent separate from earlier ones.
        int requestCode = UUID.randomUUID().hashCode();
        return PendingIntent.getBroadcast(AppContext.getContext(), requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onStart(int totalSize) {
        try {
            // Stored before the first notification so that later percentages have their divisor.
            this.totalSize = totalSize;
            showDownloading(0);
            downloader.start();
        } catch (Exception e) {
            e.printStackTrace();
            // If the transfer cannot start, the service ends; onDestroy then unregisters the
            // receiver.
            stopSelf();
        }
    }

    @Override
    public void onProgress(int loaded) {
        updateProgress(loaded);
        if (loaded == totalSize) {
            state = UpdateState.SUCCESS;
            downloader.setFinished(true);
            showDownloading(100);
            // The installer is launched before the notifications are cleared, and the clear still
            // runs after installApk's stopSelf.
            installApk();
            Notifications.getInstance().clearAllNotification(this);
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Only records the failure; the next notification tap builds a new Downloader.
        state = UpdateState.FAIL;
    }

    public void updateProgress(int loaded) {
        // Percent is 100 divided by total/loaded: totalSize 400 and loaded 300 give 1.333…, and
        // 100/1.333… = 75.
        progress = (int) (100 / ((double) totalSize / (double) loaded));
        // An update arriving after a pause keeps the paused title so the tap still reads as
        // resume.
        String title = state == UpdateState.PAUSE ? "已暂停下载，点击恢复：" : "正在下载：";
        Notifications.getInstance().sendProgressViewNotification(this, title + fileName, progress, createActionIntent());

        if (listener != null) {
            // The listener receives only the percentage, not the path.
            listener.onProgress(progress);
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    private final class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ForegroundUpdateAppService.downloadAction)) {
                switch (state) {
                    case DOWNLOADING:
                        // Pauses, redraws the paused title with the last percentage and a new tap
                        // intent, then sets PAUSE so the next tap resumes.
                        downloader.pause();
                        String title = "已暂停下载，点击恢复：" + fileName;
                        Notifications.getInstance().sendProgressViewNotification(ForegroundUpdateAppService.this, title, progress, createActionIntent());
                        state = UpdateState.PAUSE;
                        break;
                    case PAUSE:
                        try {
                            // State switches before start so that restarted progress shows the
                            // downloading title. If start throws, the notification is cleared and
                            // the service stops.
                            state=UpdateState.DOWNLOADING;
                            showDownloading(progress);
                            downloader.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Notifications.getInstance().clearAllNotification(ForegroundUpdateAppService.this);
                            stopSelf();
                        }
                        break;
                    case FAIL:
                        // Retry replaces the downloader with a new one for the same url and
                        // folder, and returns to DOWNLOADING.
                        downloader = new Downloader(url, saveDir, ForegroundUpdateAppService.this);
                        state=UpdateState.DOWNLOADING;
                        showDownloading(progress);
                        break;
                    case SUCCESS:
                        // A tap after success launches the installer again with the same file.
                        installApk();
                        break;
                }
            }
        }
    }

    enum UpdateState{
        DOWNLOADING,
        PAUSE,
        FAIL,
        SUCCESS,
    }

    /**
     * A bound client implements this to follow the download percentage.
     */
    public interface ProgressListener{
        void onProgress(int downloadProgress);
    }
}
