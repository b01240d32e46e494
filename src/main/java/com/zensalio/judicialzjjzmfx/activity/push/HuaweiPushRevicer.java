/*
 * Handles Huawei push callbacks. onToken stores the token and push channel in ServerConfig, binds
 * the device with the backend, and broadcasts ACTION_UPDATEUI with type 1. onPushState broadcasts
 * the same action with type 2. onPushMsg parses the title, description and custom_content fields
 * from a JSON message. It then picks a route based on PackageUtils.isAppAlive and on where
 * AppHomeActivity sits, and posts notifications through createNotice.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.huawei.hms.support.api.push.PushReceiver;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.AppHomeActivity;
import com.zensalio.judicialzjjzmfx.utils.push.OrderPushUtils;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txsystem.push.ServerConfig;

import org.json.JSONObject;

/**
 * 华为push消息接收器*
 */
public class HuaweiPushRevicer extends PushReceiver {
    /**
     * One action is shared by the token and connection-state broadcasts, so listeners must read
     * the "type" extra to tell them apart.
     */
    public final static String ACTION_UPDATEUI = "action.updateUI";
    public final static String TAG = "HuaweiPushRevicer";

    /**
     * 接收华为push的token
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        Log.i(TAG, "belongId为:" + belongId);
        Log.i(TAG, "Token为:" + token);
        // The token is stored in ServerConfig before binding because the bind call reads it back
        // from there; the channel marks Huawei as the active push provider.
        ServerConfig.TokenConfig.pushToken = token;
        ServerConfig.PushConfig.channel = ServerConfig.PushConfig.PushChannel.HUAWEI;
        //做华为推送设备绑定业务
        PushBindDeviceUtils.deviceBind(ServerConfig.TokenConfig.pushToken, PushBindDeviceUtils.PushDevice.HUAWEI);
        //发送广播
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATEUI);
        // Type 1 marks a token update; the token itself travels in the "token" extra.
        intent.putExtra("type", 1);
        intent.putExtra("token", token);
        context.sendBroadcast(intent);
    }

    /**
     * 接收华为的透传信息
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // Any exception is caught at the bottom and only printed, so the message is dropped
            // silently. This covers a decoding error, malformed JSON, a missing key (org.json get
            // throws) and a non-string value (the cast fails).
            String content = new String(msg, "UTF-8");
            Log.i(TAG, "收到PUSH透传消息,消息内容为:" + content);
            JSONObject obj = new JSONObject(content);
            String title = (String) obj.get("title");
            String description = (String) obj.get("description");
            String customContent = (String) obj.get("custom_content");
            // The integer from isAppAlive selects among three branches: value 1, value 2, and any
            // other value.
            int isAlive = PackageUtils.isAppAlive(context, context.getPackageName());
            String topAct = PackageUtils.getTopActivity(context);
            Log.i(TAG, "isAlive：" + isAlive + " topAct:" + topAct);
            if (isAlive == 1) {
                // The top activity is compared by fully qualified class name, so it must match
                // AppHomeActivity exactly.
                if (topAct.equals(AppHomeActivity.class.getName())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("push_type", "push_type_order");
                    // When AppHomeActivity is on top or in the stack, an order-push broadcast is
                    // sent first and the message is then routed at once through
                    // PushMessageUtils.messageClick.
                    OrderPushUtils.sendOrderPushBr(context, bundle1);
                    PushMessageUtils.messageClick(context, title, description, customContent);
                } else {
                    if (PackageUtils.isActivityInStack(context, AppHomeActivity.class)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("push_type", "push_type_order");
                        OrderPushUtils.sendOrderPushBr(context, bundle1);
                        PushMessageUtils.messageClick(context, title, description, customContent);
                    } else {
                        // If AppHomeActivity is absent, the three fields are sent as a
                        // received-message broadcast instead of being routed directly.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", title);
                        bundle1.putString("description", description);
                        bundle1.putString("custom_content", customContent);
                        OrderPushUtils.sendReceiveMessageBr(context, bundle1);
                    }

                }
                // In the value-1 case a notification is posted after whichever sub-branch ran.
                createNotice(context, title, description, customContent);
            } else if (isAlive == 2) {
                // In the value-2 case setTopApp runs before the top-activity check, and the
                // routing then mirrors the value-1 case.
                PackageUtils.setTopApp(context);
                if (topAct.equals(AppHomeActivity.class.getName())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("push_type", "push_type_order");
                    OrderPushUtils.sendOrderPushBr(context, bundle1);
                    PushMessageUtils.messageClick(context, title, description, customContent);
                } else {
                    if (PackageUtils.isActivityInStack(context, AppHomeActivity.class)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("push_type", "push_type_order");
                        OrderPushUtils.sendOrderPushBr(context, bundle1);
                        PushMessageUtils.messageClick(context, title, description, customContent);

                    } else {
                        createNotice(context, title, description, customContent);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", title);
                        bundle1.putString("description", description);
                        bundle1.putString("custom_content", customContent);
                        OrderPushUtils.sendReceiveMessageBr(context, bundle1);
                    }
                }
                // This runs in every value-2 sub-branch. createNotice always uses notification id
                // 1000, so it replaces the notification posted just above rather than adding a
                // second one.
                createNotice(context, title, description, customContent);
            } else {
                // For any other value a notification is posted and the app's launcher activity is
                // started with the three fields as intent extras.
                createNotice(context, title, description, customContent);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", title);
                bundle1.putString("description", description);
                bundle1.putString("custom_content", customContent);
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                intent.putExtras(bundle1);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false on every path, including after an exception.
        return false;
    }

    /**
     * Builds one notification whose tap sends a broadcast to NoticeClickRevicer with the title,
     * description and custom_content. The PendingIntent always uses request code 100 with
     * FLAG_UPDATE_CURRENT, so each new notice overwrites the extras of the previous one.
     * Notification id 1000 means only the latest notice stays visible.
     */
    private void createNotice(Context context, String title, String description, String customContent) {
        // From API 26 a notification must belong to a channel, so channel "1000" is registered
        // before notify; re-registering an existing id does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "1000";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "浙里矫消息通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("description");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // The vibration pattern is 0 ms delay, 1000 ms on, 1000 ms off, 1000 ms on; the light
            // blinks green 1000 ms on and 1000 ms off.
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 1000, 1000, 1000})
                    .setLights(Color.GREEN, 1000, 1000)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);

            Intent noticeClickIntent = new Intent(context, NoticeClickRevicer.class);
            Bundle bundles = new Bundle();
            bundles.putString("title", title);
            bundles.putString("description", description);
            bundles.putString("custom_content", customContent);
            noticeClickIntent.putExtras(bundles);
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, 100, noticeClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(channel);

            notificationManager.notify(1000, builder.build());
        } else {


            // Below API 26 no channel exists, so the builder takes no channel id and the timestamp
            // is set explicitly.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setVibrate(new long[]{0, 1000, 1000, 1000})
                    .setLights(Color.GREEN, 1000, 1000)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentTitle(title)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentText(description)
                    .setWhen(System.currentTimeMillis());

            Intent noticeClickIntent = new Intent(context, NoticeClickRevicer.class);
            Bundle bundles = new Bundle();
            bundles.putString("title", title);
            bundles.putString("description", description);
            bundles.putString("custom_content", customContent);
            noticeClickIntent.putExtras(bundles);
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, 100, noticeClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1000, builder.build());

        }
    }


    /**
     * 连接其他的状态
     */
    @Override
    public void onPushState(Context context, boolean pushState) {
        //更新ui
        Log.i("TAG", "Push连接状态为:" + pushState);
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATEUI);
        intent.putExtra("type", 2);
        // Type 2 marks a connection-state change, with the boolean in the "pushState" extra.
        intent.putExtra("pushState", pushState);
        context.sendBroadcast(intent);
    }
}
