package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zensalio.judicialzjjzmfx.activity.AppHomeActivity;

/**
 * Receives the order-index broadcasts that the push receivers send. The update action (also named
 * BR_ORDER_PUSH) reaches the home screen, which registers an instance while it runs and reloads its
 * index. The refresh action (also named BR_RECEVE_MESSAGE) carries a whole push message for when
 * the home screen is not running; the instance declared in the manifest opens its screen.
 */
public class OrderIndexRevicer extends BroadcastReceiver {
    public static final String ACTION_ORDER_INDEX_UPDATE = "com.zensalio.judicialzjjzmfx.action.ORDER_INDEX_UPDATE";
    public static final String ACTION_ORDER_INDEX_REFRESH = "com.zensalio.judicialzjjzmfx.action.ORDER_INDEX_REFRESH";
    public static final String BR_ORDER_PUSH = ACTION_ORDER_INDEX_UPDATE;
    public static final String BR_RECEVE_MESSAGE = ACTION_ORDER_INDEX_REFRESH;

    private AppHomeActivity homeActivity;

    public OrderIndexRevicer() {
    }

    public OrderIndexRevicer(AppHomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_ORDER_INDEX_UPDATE.equals(intent.getAction())) {
            if (homeActivity != null) {
                homeActivity.refreshIndex();
            }
        } else if (ACTION_ORDER_INDEX_REFRESH.equals(intent.getAction()) && homeActivity == null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                PushMessageUtils.messageClick(context, extras.getString("title"),
                        extras.getString("description"), extras.getString("custom_content"));
            }
        }
    }
}
