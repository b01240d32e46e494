/*
 * Posts notifications through the system NotificationManager from a lazily created singleton that
 * holds no state of its own. Simple notifications open an Activity, and progress notifications
 * open either a Service or a PendingIntent the caller supplies. Each kind is posted under a fixed
 * id, so posting the same kind again replaces the visible notification instead of adding another.
 * Progress is shown by calling a progress method repeatedly with new values. The action strings
 * are built once, from the process name, when the class is loaded.
 */
package com.zensalio.txsystem.common.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txsystem.R;

/**
 * @describe 通知栏
 */
public class Notifications {

    //基础通知
    public static final int NOTIFICATION_SAMPLE = 0;
    //进度通知
    public static final int NOTIFICATION_PROGRESS = 1;
    /**
     * Computed once at class initialization, so every action string below carries the same prefix
     * for the life of the process.
     */
    public static final String PACKAGE_NAME=PackageUtils.getAppProcessName();
    public static final String ACTION_SIMPLE     = PACKAGE_NAME + ".ACTION_SIMPLE";
    public static final String ACTION_PROGRESS     = PACKAGE_NAME + ".ACTION_PROGRESS";


    //---------------------------创建单例开始----------------------------------------
    private volatile static Notifications sInstance = null;
    private Notifications(){

    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock still see a fully
     * built instance, and the inner null check stops two threads that both saw null from creating
     * two instances.
     */
    public static Notifications getInstance() {
        if (sInstance == null) {
            synchronized (Notifications.class) {
                if (sInstance == null) {
                    sInstance = new Notifications();
                }
            }
        }
        return sInstance;
    }
    //--------------------------创建单例结束--------------------------------------------

    /**
     * 点击后跳到自定义的activity的通知，这里是返回文本
     * @param context
     * @param title 通知标题
     * @param annex 通知内容
     * @param cls 跳转的目标activity
     * @param bundle 跳转传递的参数
     */
    public void sendSimpleNotification(Context context, String title, String annex, Class<? extends Activity> cls, Bundle bundle){
        NotificationManager notificationManager = (NotificationManager)context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        //定义一个PendingIntent，点击Notification后启动一个Activity
        Intent intent = new Intent(context, cls);
        // The action marks the Intent as coming from a simple notification, so the target Activity
        // can tell it apart from other launches.
        intent.setAction(Notifications.ACTION_SIMPLE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Here bundle is added to the intent as extras. Request code 0 is shared by every simple
        // notification, so the existing PendingIntent's extras are updated.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel id "low" must already be registered with the system, or Android 8.0 and
        // later silently drop the notification.
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context, "low");
        Notification notification=builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(annex)
                //点击后自动取消
                .setAutoCancel(true)
                //显示时间
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
                .build();
        // Every simple notification uses id 0, so a new one replaces the one currently shown.
        notificationManager.notify(NOTIFICATION_SAMPLE, notification);
    }

    /**
     * 进度视图通知
     * @param context
     * @param title 通知标题
     * @param progressValue 进度值
     * @param cls 通知的服务
     */
    public void sendProgressViewNotification(Context context, String title, int progressValue, Class<? extends Service> cls)
    {
        NotificationManager notificationManager = (NotificationManager)context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        //定义一个PendingIntent，点击Notification后启动一个Service
        Intent intent = new Intent(context,cls);
        intent.setAction(Notifications.ACTION_PROGRESS);
        // Request code 0 with no flags means a matching existing PendingIntent is reused
        // unchanged, which works here because the Intent carries no extras.
        PendingIntent pendingIntent = PendingIntent.getService(context,
                0, intent, 0);
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context, "importance");
        // The progress bar is determinate with a maximum of 100, so progressValue is treated as a
        // percentage: 42 gives a bar at 42/100 and the text "42%". Values outside 0–100 are passed
        // through unclamped.
        Notification notification=builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(String.valueOf(progressValue)+"%")
                //设置为不可移除，即为常驻性通知
                .setOngoing(true)
                //显示时间
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
                .setProgress(100,progressValue,false)
                .build();
        // Id 1 is shared with the other progress overload, so both update the same ongoing
        // notification.
        notificationManager.notify(NOTIFICATION_PROGRESS, notification);
    }

    /**
     * 进度视图通知
     * @param context
     * @param title 通知标题
     * @param progressValue 进度值
     * @param pendingIntent 点击通知时执行的意图
     */
    public void sendProgressViewNotification(Context context, String title, int progressValue, PendingIntent pendingIntent){
        NotificationManager notificationManager = (NotificationManager)context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        // Unlike the Service overload, this one takes its click action from the caller and hides
        // the time.
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context, "importance");
        Notification notification=builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(String.valueOf(progressValue)+"%")
                //设置为不可移除，即为常驻性通知
                .setOngoing(true)
                //不显示时间
                .setShowWhen(false)
                .setContentIntent(pendingIntent)
                .setProgress(100,progressValue,false)
                .build();
        // The id matches the Service overload, so the two overloads can be mixed while updating
        // one notification.
        notificationManager.notify(NOTIFICATION_PROGRESS, notification);
    }

    //--------------------------其它-----------------------------------------------------

    /**
     * 清除所有通知
     * @param context
     */
    public void clearAllNotification(Context context){
        ( (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) ).cancelAll();
    }
}
