package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A tap on the notice that HuaweiPushRevicer posts: opens the screen the push message names.
 */
public class NoticeClickRevicer extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            PushMessageUtils.messageClick(context, extras.getString("title"),
                    extras.getString("description"), extras.getString("custom_content"));
        }
    }
}
