/*
 * Turns the extra JSON of a push notification into in-app navigation. dispatchMessage parses the
 * string with fastjson, reads messageSendType and opens one of three list screens through ARouter.
 * Title and description are accepted but play no part in choosing the route.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

public class PushMessageDispatcher {


    /**
     * An empty extra does nothing, and a parse result of null shows a toast. An unrecognised
     * messageSendType opens nothing.
     */
    public static void dispatchMessage(Context context, String title, String description, String extraString) {
        if (!StringUtils.isEmpty(extraString)) {
            JSONObject extra = JSON.parseObject(extraString);
            if (extra != null) {
                // A missing key becomes "", which matches none of the checks below.
                String messageSendType = extra.get("messageSendType") == null ? "" : extra.get("messageSendType").toString();
                // The three checks are separate ifs, but they test distinct constants, so at most
                // one route fires per message.
                if ("message_send_type_lcorder".equals(messageSendType)) {
                    openLcOrderList(extra);
                }
                if ("message_send_type_crimveal".equals(messageSendType)) {
                    ARouter.getInstance().build("/pri/crimeval/orderlist").navigation();
                }
                if ("message_send_type_message".equals(messageSendType)) {
                    openMessageList(extra);
                }

            } else {
                ToastUtils.show("消息推送提醒数据异常，无法正常处理");
            }
        }
    }

    private static void openMessageList(JSONObject extra) {
        ARouter.getInstance().build("/app/message/list").navigation();
    }

    private static void openLcOrderList(JSONObject extra) {
        ARouter.getInstance().build("/pri/lcorder/stalist").navigation();
    }
}
