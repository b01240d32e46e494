/*
 * Handles Xiaomi MiPush callbacks. On a successful registration it stores the registration id as
 * ServerConfig's push token, marks the channel XIAOMI, binds it to the backend through
 * DeviceBinder, and saves it to shared preferences before binding the token. When a notification
 * arrives or is clicked, the receiver checks PackageUtils.isAppAlive and whether AppHomeActivity
 * is on top or in the stack. If it is, the message goes to PushMessageDispatcher; otherwise the
 * payload is broadcast through OrderIndexBroadcaster or the app is launched with it. The instance
 * fields only hold the last command arguments for logging.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zensalio.judicialzjjzmfx.activity.AppHomeActivity;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.dw.util.TokenBindUtil;
import com.zensalio.judicialzjjzmfx.facecheck.broadcast.OrderIndexBroadcaster;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txsystem.push.ServerConfig;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiPushReceiver extends PushMessageReceiver {

    /**
     * These fields are set only from successful command results and are read only to build log
     * text.
     */
    private String registrationId;
    private String account;
    private String alias;
    private String topic;
    private String acceptStartTime;
    private String acceptEndTime;


    /**
     * A result code of 0 means success, and the command arguments then fill the matching field.
     * Failures log getReason() instead.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.i("XiaomiPushReceiver", "onCommandResult is called. " + miPushCommandMessage.toString());
        String cmd = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // Missing arguments become null rather than throwing. For example, an accept-time result
        // with only one argument leaves acceptEndTime null and logs "start/null".
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        // Same steps as onReceiveRegisterResult. pushToken and channel must be set before
        // bindDevice and savePushKey, because savePushKey stores channel.name() and bindDevice
        // sends the token.
        if ("register".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                registrationId = cmdArg1;
                ServerConfig.TokenConfig.pushToken = registrationId;
                ServerConfig.PushConfig.channel = ServerConfig.PushConfig.PushChannel.XIAOMI;
                DeviceBinder.bindDevice(ServerConfig.TokenConfig.pushToken, DeviceBinder.PushVendor.XIAOMI);
                log = "register_success regid-->" + registrationId;
                savePushKey(registrationId);
            } else {
                log = "register_fail";
            }
        } else if ("set-alias".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                alias = cmdArg1;
                log = "set_alias_success-->" + alias;
            } else {
                log = "set_alias_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("unset-alias".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                alias = cmdArg1;
                log = "unset_alias_success-->" + alias;
            } else {
                log = "unset_alias_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("set-account".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                account = cmdArg1;
                log = "set_account_success-->" + account;
            } else {
                log = "set_account_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("unset-account".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                account = cmdArg1;
                log = "unset_account_success-->" + account;
            } else {
                log = "unset_account_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("subscribe-topic".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                topic = cmdArg1;
                log = "subscribe_topic_success-->" + topic;
            } else {
                log = "subscribe_topic_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("unsubscibe-topic".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                topic = cmdArg1;
                log = "unsubscribe_topic_success-->" + topic;
            } else {
                log = "unsubscribe_topic_fail-->" + miPushCommandMessage.getReason();
            }
        } else if ("accept-time".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                acceptStartTime = cmdArg1;
                acceptEndTime = cmdArg2;
                log = "set_accept_time_success-->" + acceptStartTime + "/" + acceptEndTime;
            } else {
                log = "set_accept_time_fail-->" + miPushCommandMessage.getReason();
            }
        } else {
            log = miPushCommandMessage.getReason();
        }
        Log.i("XiaomiPushReceiver", log);
    }

    /**
     * Delivery depends on the isAppAlive result and the top activity. Values 1 and 2 take the same
     * path, but 2 calls setTopApp first. Any other value launches the app with the payload as
     * extras.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.i("XiaomiPushReceiver", "onNotificationMessageArrived is called. " + miPushMessage.toString());

        String title = miPushMessage.getTitle();
        String description = miPushMessage.getDescription();
        // The payload is the "custom_content" entry of the extras map. It is passed through
        // unparsed and is only parsed later in PushMessageDispatcher.
        String custom_content = miPushMessage.getExtra().get("custom_content");
        int isAlive = PackageUtils.isAppAlive(context, context.getPackageName());
        String topAct = PackageUtils.getTopActivity(context);
        Log.i("XiaomiPushReceiver", "isAlive：" + isAlive + " topAct:" + topAct);
        // If AppHomeActivity is on top or anywhere in the stack, a push_type_order broadcast is
        // sent and then the message is dispatched. Otherwise the home screen is not there to
        // dispatch, so title, description and payload are broadcast as a refresh instead.
        if (isAlive == 1) {
            // topAct is dereferenced directly, so getTopActivity must return a non-null name.
            if (topAct.equals(AppHomeActivity.class.getName())) {
                Bundle pushMessage = new Bundle();
                pushMessage.putString("push_type", "push_type_order");
                OrderIndexBroadcaster.sendOrderIndex(context, pushMessage);
                PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
            } else {
                boolean isAlive_bak = PackageUtils.isActivityInStack(context, AppHomeActivity.class);
                if (isAlive_bak) {
                    Bundle pushMessage = new Bundle();
                    pushMessage.putString("push_type", "push_type_order");
                    OrderIndexBroadcaster.sendOrderIndex(context, pushMessage);
                    PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
                } else {
                    Bundle pushMessage = new Bundle();
                    pushMessage.putString("title", title);
                    pushMessage.putString("description", description);
                    pushMessage.putString("custom_content", custom_content);
                    OrderIndexBroadcaster.sendOrderIndexRefresh(context, pushMessage);
                }
            }
        }
        else if (isAlive == 2) {
            // topAct was read before setTopApp runs, so the branches below use the top activity
            // from before the app was raised.
            PackageUtils.setTopApp(context);
            if (topAct.equals(AppHomeActivity.class.getName())) {
                Bundle pushMessage = new Bundle();
                pushMessage.putString("push_type", "push_type_order");
                OrderIndexBroadcaster.sendOrderIndex(context, pushMessage);
                PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
            } else {
                boolean isAlive_bak = PackageUtils.isActivityInStack(context, AppHomeActivity.class);
                if (isAlive_bak) {
                    Bundle pushMessage = new Bundle();
                    pushMessage.putString("push_type", "push_type_order");
                    OrderIndexBroadcaster.sendOrderIndex(context, pushMessage);
                    PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
                } else {
                    Bundle pushMessage = new Bundle();
                    pushMessage.putString("title", title);
                    pushMessage.putString("description", description);
                    pushMessage.putString("custom_content", custom_content);
                    OrderIndexBroadcaster.sendOrderIndexRefresh(context, pushMessage);
                }
            }
        }
        else {
            // A launch intent for the app's own package carries the payload as extras for the
            // launched activity to read.
            Bundle pushMessage = new Bundle();
            pushMessage.putString("title", title);
            pushMessage.putString("description", description);
            pushMessage.putString("custom_content", custom_content);
            Intent ii = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            ii.putExtras(pushMessage);
            context.startActivity(ii);
        }

    }

    /**
     * Uses the same branching as onNotificationMessageArrived but sends no push_type_order
     * broadcast. The bundle is built up front because both the refresh broadcast and the launch
     * intent reuse it.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.i("XiaomiPushReceiver", "onNotificationMessageClicked is called. " + miPushMessage.toString());

        String title = miPushMessage.getTitle();
        String description = miPushMessage.getDescription();
        String custom_content = miPushMessage.getExtra().get("custom_content");

        Bundle pushMessage = new Bundle();
        pushMessage.putString("title", title);
        pushMessage.putString("description", description);
        pushMessage.putString("custom_content", custom_content);

        int isAlive = PackageUtils.isAppAlive(context, context.getPackageName());
        String topAct = PackageUtils.getTopActivity(context);
        Log.i("XiaomiPushReceiver", "isAlive:"+isAlive + " topAct:"+topAct);
        if (isAlive == 1) {
            if (topAct.equals(AppHomeActivity.class.getName())) {
                PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
            } else {
                boolean isAlive_bak = PackageUtils.isActivityInStack(context, AppHomeActivity.class);
                if (isAlive_bak) {
                    PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
                } else {
                    OrderIndexBroadcaster.sendOrderIndexRefresh(context, pushMessage);
                }
            }
        }
        else if (isAlive == 2) {
            PackageUtils.setTopApp(context);
            if (topAct.equals(AppHomeActivity.class.getName())) {
                PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
            } else {
                boolean isAlive_bak = PackageUtils.isActivityInStack(context, AppHomeActivity.class);
                if (isAlive_bak) {
                    PushMessageDispatcher.dispatchMessage(context, title, description, custom_content);
                } else {
                    OrderIndexBroadcaster.sendOrderIndexRefresh(context, pushMessage);
                }
            }
        }
        else {
            Intent ii = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            ii.putExtras(pushMessage);
            context.startActivity(ii);
        }
    }

    /**
     * Pass-through messages are only logged. No dispatch or broadcast happens for them.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Log.i("XiaomiPushReceiver", "onReceivePassThroughMessage is called. " + miPushMessage.toString());


    }

    /**
     * Only the register command is handled here, with the same steps and order as the register
     * branch of onCommandResult. Any other command logs just its reason.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.i("XiaomiPushReceiver", "onReceiveRegisterResult is called. " + miPushCommandMessage.toString());
        String cmd = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        if ("register".equals(cmd)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                registrationId = cmdArg1;
                ServerConfig.TokenConfig.pushToken = registrationId;
                ServerConfig.PushConfig.channel = ServerConfig.PushConfig.PushChannel.XIAOMI;
                DeviceBinder.bindDevice(ServerConfig.TokenConfig.pushToken, DeviceBinder.PushVendor.XIAOMI);
                log = "register_success regid-->" + registrationId;
                savePushKey(registrationId);
            } else {
                log = "register_fail";
            }
        } else {
            log = miPushCommandMessage.getReason();
        }
        Log.i("XiaomiPushReceiver", log);
    }

    /**
     * The superclass handler runs first; this override then only logs the requested permissions.
     */
    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        Log.i("XiaomiPushReceiver", "onRequirePermissions is called. "
                + "need permission" + arrayToString(permissions));
    }

    /**
     * channel must already be set, because its enum name is what gets stored; for example XIAOMI
     * is saved as "XIAOMI" under dw_pushtype. TokenBindUtil.bindToken runs only after both
     * preference values are written.
     */
    private void savePushKey(String pushKey) {
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_pushtype", ServerConfig.PushConfig.channel.name());
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_pushkey", pushKey);
        TokenBindUtil.bindToken();
    }

    /**
     * Puts a space before each element and one at the end. For example, {"a","b"} gives " a b ",
     * and an empty array gives " ". A null array throws when length is read.
     */
    public String arrayToString(String[] array) {
        int i2 = 0;
        String str = " ";
        int length = array.length;
        while (i2 < length) {
            str = str + array[i2] + " ";
            i2++;
        }
        return str;
    }
}
