/*
 * Receives messages from the web page's JS bridge, parses each into a JsMessageBean and routes it
 * by action to DemoActivity, which starts face capture, QR scanning or a location request. The QR
 * and gps actions park the bridge callback in the activity's pendingCallbacks under the action
 * name, and the answer is sent later when the asynchronous result arrives.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import com.alibaba.android.arouter.launcher.ARouter;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeHandler;

class DemoActivityJsHandler implements BridgeHandler {

    final DemoActivity activity;

    DemoActivityJsHandler(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, BridgeCallback callback) {
        Log.i(DemoActivity.TAG, "默认handler，收到js消息-->\n" + data);

        // A null bean, an empty action or an action with no case below is ignored, and the
        // callback is then never answered.
        JsMessageBean bean = JSON.parseObject(data, JsMessageBean.class);
        if (bean != null && StringUtils.isNotEmpty(bean.getAction())) {
            switch (bean.getAction()) {
                case "face":
                    // face hands the callback straight to the activity instead of parking it in
                    // the map.
                    activity.openFaceCaptureActivity(bean, callback);
                    break;
                case "qrcode_scan":// 启动二维码扫描
                    // The callback is stored before navigating so it is already in the map when
                    // the scan returns; request code 201 marks this launch.
                    activity.pendingCallbacks.put(bean.getAction(), callback);
                    //通过路由查找调用
                    ARouter.getInstance().build("/txsystem/common/qrcode/captureaty").navigation(activity, 201);
                    break;
                case "gps":// 启动位置查询
                    activity.pendingCallbacks.put(bean.getAction(), callback);
                    activity.requestLocation();
                    break;
            }
        }
    }
}
