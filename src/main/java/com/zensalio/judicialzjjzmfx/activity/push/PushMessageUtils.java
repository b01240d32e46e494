/*
 * Routes a tapped push message to a screen. messageClick reads the messageSendType field from the
 * custom content JSON and navigates to the ARouter path that matches it. It shows a toast only
 * when parsing yields null.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

public class PushMessageUtils {
    /**
     * This is the JSON key holding the message type; the three constants below are the only values
     * that trigger navigation.
     */
    public static final String MESSAGE_SEND_TYPE = "messageSendType";
    public static final String MESSAGE_SEND_TYPE_MESSAGE = "message_send_type_message";
    public static final String MESSAGE_SEND_TYPE_LCORDER = "message_send_type_lcorder";
    public static final String MESSAGE_SEND_TYPE_CRIMEVAL = "message_send_type_crimveal";
    public static String ORDER_ID = "orderId";
    public static String ORDER_DESC = "orderDesc";
    public static String END_DELAY_TIME = "endDelayTime";

    public static void messageClick(Context context, String title, String description, String customContent) {
        // Null or empty custom content does nothing at all, not even the error toast.
        if (!StringUtils.isEmpty(customContent)) {
            JSONObject obj = JSONObject.parseObject(customContent);
            if (obj != null) {
                String type;
                // A missing type becomes "", which matches no constant, so nothing happens.
                if (obj.get(MESSAGE_SEND_TYPE) == null) {
                    type = "";
                } else {
                    type = obj.get(MESSAGE_SEND_TYPE).toString();
                }
                // The three checks are independent, but a type can equal at most one constant, so
                // at most one navigation fires; unknown types fall through silently.
                if (MESSAGE_SEND_TYPE_LCORDER.equals(type)) {
                    lcorderClickEvent(obj);
                }
                if (MESSAGE_SEND_TYPE_CRIMEVAL.equals(type)) {
                    ARouter.getInstance().build("/pri/crimeval/orderlist").navigation();
                }
                if (MESSAGE_SEND_TYPE_MESSAGE.equals(type)) {
                    noticeClickEvent(obj);
                }
            } else {
                ToastUtils.showLongToast("消息推送提醒数据异常，无法正常处理");
            }
        }
    }

    /**
     * Both click helpers go to a fixed ARouter path; the parsed message only decides which helper
     * runs.
     */
    private static void noticeClickEvent(JSONObject obj) {
        ARouter.getInstance().build("/app/message/list").navigation();
    }

    private static void lcorderClickEvent(JSONObject obj) {
        ARouter.getInstance().build("/pri/lcorder/stalist").navigation();
    }
}
