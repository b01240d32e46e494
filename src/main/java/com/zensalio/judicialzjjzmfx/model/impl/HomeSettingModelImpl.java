/*
 * Loads the version file the same way as HomeModelImpl, through getAsynNocache and the callback.
 * onRefresh and onLoadMore hand off to a new HomeIndexModelImpl: onRefresh reads the mood view
 * through begin, and onLoadMore posts a mood through proceed.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IHomeSettingModel;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.judicialzjjzmfx.model.ReplyCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class HomeSettingModelImpl implements IHomeSettingModel, ReplyCallback {

    @Override
    public VersionBean getVersionBean(HttpUtil.HttpCallBack callBack) {
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try {
            HttpUtil.getAsynNocache(url, null, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This always returns null, and prepare passes that null on; results come only through the
        // callback.
        return null;
    }

    @Override
    public VersionBean prepare(HttpCallback callback) {
        return getVersionBean(new CallbackBridge(callback));
    }

    @Override
    public void onRefresh(HttpCallback callback) {
        // A new instance per call is enough because HomeIndexModelImpl keeps no fields.
        new HomeIndexModelImpl().begin(callback);
    }

    @Override
    public void onLoadMore(String mood, HttpCallback callback) {
        new HomeIndexModelImpl().proceed(mood, callback);
    }
}
