/*
 * Receives JS bridge messages for LawShellActivity, logs them and parses each into a
 * JsMessageBean. The action switch has no cases, so no action does anything and the callback is
 * never answered.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeHandler;

class LawShellActivityJsHandler implements BridgeHandler {

    final LawShellActivity activity;

    LawShellActivityJsHandler(LawShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, BridgeCallback callback) {
        // The log tag is the literal "ShellActivity" rather than a field of the activity.
        Log.i("ShellActivity", "默认handler，收到js消息-->\n" + data);

        JsMessageBean bean = JSON.parseObject(data, JsMessageBean.class);
        if (bean != null && StringUtils.isNotEmpty(bean.getAction())) {
            //暂不处理任何功能调用
            switch (bean.getAction()) {

            }
        }
    }
}
