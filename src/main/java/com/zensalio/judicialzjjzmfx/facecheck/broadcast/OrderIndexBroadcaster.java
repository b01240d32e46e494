/*
 * Sends the given Bundle as extras of a broadcast whose action is either the update action or the
 * refresh action defined on OrderIndexRevicer. sendOrderIndex is a shorthand for the update case.
 */
package com.zensalio.judicialzjjzmfx.facecheck.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zensalio.judicialzjjzmfx.activity.push.OrderIndexRevicer;

public class OrderIndexBroadcaster {

    public static void sendOrderIndex(Context context , Bundle data){
        sendOrderIndexUpdate(context,data);
    }

    public static void sendOrderIndexUpdate(Context context, Bundle data){
        Intent intent = new Intent();
        intent.setAction(OrderIndexRevicer.ACTION_ORDER_INDEX_UPDATE);
        // The bundle's entries are copied into the intent as its extras.
        intent.putExtras(data);
        // No component or package is set, so delivery goes to receivers registered for this
        // action.
        context.sendBroadcast(intent);
    }

    public static void sendOrderIndexRefresh(Context context, Bundle data){
        Intent intent = new Intent();
        intent.setAction(OrderIndexRevicer.ACTION_ORDER_INDEX_REFRESH);
        intent.putExtras(data);
        context.sendBroadcast(intent);
    }

}
