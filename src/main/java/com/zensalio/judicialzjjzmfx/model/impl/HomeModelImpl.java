/*
 * Loads /app/version.xml from ServerConfig.judicialFxUrl through HttpUtil.getAsynNocache and
 * delivers the reply to the caller's callback. createReply does the same for an HttpCallback by
 * wrapping it in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IHomeModel;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.judicialzjjzmfx.model.ResponseCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class HomeModelImpl implements IHomeModel, ResponseCallback {

    @Override
    public VersionBean getVersionBean(HttpUtil.HttpCallBack callBack) {
        // The request needs no parameters, so null is passed for the map.
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try {
            HttpUtil.getAsynNocache(url, null, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This always returns null; the version data arrives only through the callback, so callers
        // must not rely on the return value.
        return null;
    }

    @Override
    public VersionBean createReply(HttpCallback callback) {
        return getVersionBean(new CallbackBridge(callback));
    }

    /**
     * The version is only shown by the view; nothing is sent for it.
     */
    @Override
    public void show(String version) {
    }
}
