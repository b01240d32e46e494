// Stand-in for the Xiaomi push SDK's PushMessageReceiver, which no registry here serves: registration is made on the
// device and results reach the receivers as broadcasts; only the members the project calls.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Turns the push broadcasts into calls: RECEIVE_MESSAGE (extra "message_type" and the message
 * fields), COMMAND_RESULT (the command fields; "register" also goes to onReceiveRegisterResult) and
 * REQUIRE_PERMISSIONS (extra "permissions").
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_COMMAND_RESULT = "com.xiaomi.mipush.COMMAND_RESULT";
    public static final String ACTION_REQUIRE_PERMISSIONS = "com.xiaomi.mipush.REQUIRE_PERMISSIONS";
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final int MESSAGE_TYPE_PASS_THROUGH = 0;
    public static final int MESSAGE_TYPE_ARRIVED = 1;
    public static final int MESSAGE_TYPE_CLICKED = 2;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            MiPushMessage message = MiPushMessage.fromBundle(extras);
            switch (extras.getInt(EXTRA_MESSAGE_TYPE, MESSAGE_TYPE_PASS_THROUGH)) {
                case MESSAGE_TYPE_ARRIVED:
                    onNotificationMessageArrived(context, message);
                    break;
                case MESSAGE_TYPE_CLICKED:
                    onNotificationMessageClicked(context, message);
                    break;
                default:
                    onReceivePassThroughMessage(context, message);
            }
        } else if (ACTION_COMMAND_RESULT.equals(action)) {
            MiPushCommandMessage message = MiPushCommandMessage.fromBundle(extras);
            if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
        } else if (ACTION_REQUIRE_PERMISSIONS.equals(action)) {
            onRequirePermissions(context, extras.getStringArray(EXTRA_PERMISSIONS));
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
