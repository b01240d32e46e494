// Stand-in for the Xiaomi push SDK's MiPushClient, which no registry here serves: registration is made on the
// device and results reach the receivers as broadcasts; only the members the project calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

/**
 * Registration with no push server: the registration id is a digest of the app id and a per-install
 * id kept in preferences; the result goes to the app's receivers as a COMMAND_RESULT broadcast.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final long ERROR_INVALID_PARAM = 70000001L;

    private static final String PREFS = "mipush_standin";

    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_COMMAND_RESULT).setPackage(context.getPackageName());
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, null, ERROR_INVALID_PARAM, "appId or appKey is empty");
        } else {
            ArrayList<String> args = new ArrayList<>(Collections.singletonList(regId(context, appId)));
            result = new MiPushCommandMessage(COMMAND_REGISTER, args, 0L, null);
        }
        intent.putExtras(result.toBundle());
        context.sendBroadcast(intent);
    }

    private static String regId(Context context, String appId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String install = prefs.getString("install_id", null);
        if (install == null) {
            install = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", install).apply();
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((appId + "/" + install).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
