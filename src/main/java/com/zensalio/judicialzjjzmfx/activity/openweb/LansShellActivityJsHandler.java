/*
 * Handles JS bridge messages for LansShellActivity: the message is parsed into a JsMessageBean and
 * its action picks face capture, QR scanning or a location request. Each action is gated by its
 * own flag in ServerConfig.AppState; when that flag is false a toast is shown and the method
 * returns without answering the callback. The QR and gps actions park the callback in the
 * activity's pendingCallbacks under the action name until the asynchronous result comes back.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import com.alibaba.android.arouter.launcher.ARouter;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeHandler;
import com.zensalio.txsystem.push.ServerConfig;

class LansShellActivityJsHandler implements BridgeHandler {

    final LansShellActivity activity;

    LansShellActivityJsHandler(LansShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, BridgeCallback callback) {
        Log.i(activity.TAG, "默认handler，收到js消息-->\n" + data);
        // A null bean, an empty action or an unknown action falls through with no reply to JS.
        JsMessageBean bean = JSON.parseObject(data, JsMessageBean.class);
        if (bean != null && StringUtils.isNotEmpty(bean.getAction())) {
            switch (bean.getAction()) {
                case "face": {
                    // face runs only while debugMode is true.
                    if (!ServerConfig.AppState.debugMode) {
                        ToastUtils.show("未授权：请联系管理员获取调用权限！");
                        return;
                    }
                    activity.openFaceCaptureActivity(bean, callback);
                }
                break;
                case "qrcode_scan": {// 启动二维码扫描
                    // qrcode_scan runs only while updateRequired is true.
                    if(!ServerConfig.AppState.updateRequired){
                        ToastUtils.show("未授权：请联系管理员获取调用权限！");
                        return;
                    }
                    // The callback is parked before navigating so the entry exists when the scan
                    // returns; request code 201 marks this launch.
                    activity.pendingCallbacks.put(bean.getAction(), callback);
                    //通过路由查找调用
                    ARouter.getInstance().build("/txsystem/common/qrcode/captureaty").navigation(activity, 201);
                }
                    break;
                case "gps":{// 启动位置查询
                    // gps runs only while online is true.
                    if(!ServerConfig.AppState.online){
                        ToastUtils.show("未授权：请联系管理员获取调用权限！");
                        return;
                    }
                    // The callback is put before requestLocation so it is already in the map if
                    // the fix arrives quickly.
                    activity.pendingCallbacks.put(bean.getAction(), callback);
                    activity.requestLocation();
                }
                    break;
            }
        }
    }
}
