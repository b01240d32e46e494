package com.zensalio.judicialzjjzmfx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration as SystemApplication.initPush starts it, and the broadcasts a receiver like
 * activity.push.XiaomiPushReceiver is driven by (that class waits on its utilities).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final List<String> calls = new ArrayList<>();
    private final List<String> regIds = new ArrayList<>();

    @Test
    public void registrationAndMessagesReachTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        PushMessageReceiver receiver = new PushMessageReceiver() {
            @Override
            public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
                calls.add("register:" + message.getResultCode());
                regIds.add(message.getCommandArguments().get(0));
            }

            @Override
            public void onCommandResult(Context context, MiPushCommandMessage message) {
                calls.add("command:" + message.getCommand());
            }

            @Override
            public void onNotificationMessageClicked(Context context, MiPushMessage message) {
                calls.add("clicked:" + message.getTitle() + ":" + message.getExtra().get("custom_content"));
            }
        };
        IntentFilter filter = new IntentFilter(PushMessageReceiver.ACTION_COMMAND_RESULT);
        filter.addAction(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        app.registerReceiver(receiver, filter);

        MiPushClient.registerPush(app, "APP_ID", "APP_KEY");
        MiPushClient.registerPush(app, "APP_ID", "APP_KEY");
        Bundle extra = new Bundle();
        extra.putString("custom_content", "{\"type\":\"1\"}");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE_TYPE, PushMessageReceiver.MESSAGE_TYPE_CLICKED)
                .putExtra(MiPushMessage.KEY_TITLE, "t")
                .putExtra(MiPushMessage.KEY_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("register:0", calls.get(0));
        assertEquals("command:register", calls.get(1));
        assertEquals("clicked:t:{\"type\":\"1\"}", calls.get(calls.size() - 1));
        assertNotNull(regIds.get(0));
        assertEquals(regIds.get(0), regIds.get(1));
    }
}
