/*
 * Pages through the law list exactly as ILawListModelImpl does, and adds HttpCallback entry
 * points. onProgress pages the list through a CallbackBridge. onSuccessAll and onMessage hand off
 * to a new HomeIndexModelImpl to read or post the mood.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ILawListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.ProgressCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class LawListModelImpl implements ILawListModel, ProgressCallback {
    @Override
    public void getLawList(int page, HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The page goes out as its decimal string, so 2 becomes "2", with no bounds check.
        map.put("page",page+"");
        String url = ServerConfig.judicialFxUrl + "/pri/law/list.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int page, HttpCallback callback) {
        getLawList(page, new CallbackBridge(callback));
    }

    /**
     * This fetches the mood view, not law data; HomeIndexModelImpl.begin builds the whole request.
     */
    @Override
    public void onSuccessAll(HttpCallback callback) {
        new HomeIndexModelImpl().begin(callback);
    }

    @Override
    public void onMessage(String mood, HttpCallback callback) {
        new HomeIndexModelImpl().proceed(mood, callback);
    }
}
