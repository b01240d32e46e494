/*
 * Fetches leave data for the configured user through asynchronous GETs: getVocateStati asks for
 * summary statistics and getVocateList for one page of the list. The IndexCallback methods map
 * onto them, with onIndex going to the list and onComplete to the statistics, and each wraps its
 * callback in CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IVocateListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.IndexCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class VocateListModelImpl implements IVocateListModel, IndexCallback {
    @Override
    public void getVocateStati(HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/stati.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getVocateList(int page, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The page number travels as text, so page 2 is sent as "2"; no range check is made here.
        map.put("page",""+page);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/list.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onIndex(int page, HttpCallback callback) {
        getVocateList(page, new CallbackBridge(callback));
    }

    @Override
    public void onComplete(HttpCallback callback) {
        // onComplete requests the statistics endpoint, not the list.
        getVocateStati(new CallbackBridge(callback));
    }
}
