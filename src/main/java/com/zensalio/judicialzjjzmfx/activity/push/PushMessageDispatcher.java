package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.Context;

import b.a.a.a.e.a_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.facecheck.TextHelper;
import com.zensalio.txbase.common.util.ToastUtils;

public class PushMessageDispatcher {


    /**
     * Routes a push to a screen chosen by the messageSendType field of its JSON extra.
     */
    public static void dispatchMessage(Context context, String title, String description, String extraString) {
        // An empty extra does nothing. A non-empty extra that parses to null shows a toast
        // instead.
        if (!TextHelper.isEmpty(extraString)) {
            JSONObject extra = JSON.parseObject(extraString);
            if (extra != null) {
                // A missing type becomes "", which matches no branch, so nothing opens.
                String messageSendType = extra.get("messageSendType") == null ? "" : extra.get("messageSendType").toString();
                // The checks are separate ifs, but one type string can match at most one of them.
                if ("message_send_type_lcorder".equals(messageSendType)) {
                    openLcOrderList(extra);
                }
                if ("message_send_type_crimveal".equals(messageSendType)) {
                    a_2.b().a("/pri/crimeval/orderlist").t();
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
        a_2.b().a("/app/message/list").t();
    }

    private static void openLcOrderList(JSONObject extra) {
        a_2.b().a("/pri/lcorder/stalist").t();
    }
}
