/*
 * Loads one leave record by its uuid. getVocateView asks for the record itself and
 * getVocateProList for its related list, both as asynchronous GETs with the same two parameters.
 * The DualStringCallback methods fetch and store forward to them after wrapping the callback in
 * CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IVocateViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.DualStringCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class VocateViewModelImpl implements IVocateViewModel, DualStringCallback {
    @Override
    public void getVocateView(String vocateUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);
        // vocateUuid goes into the uuid parameter as given, and a null value is put into the
        // HashMap unchanged.
        map.put("uuid",vocateUuid);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/view.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getVocateProList(String vocateUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);
        map.put("uuid",vocateUuid);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/prolist.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetch(String vocateUuid, HttpCallback callback) {
        getVocateView(vocateUuid, new CallbackBridge(callback));
    }

    @Override
    public void store(String vocateUuid, HttpCallback callback) {
        // store performs a read, the related-list GET, and writes nothing itself.
        getVocateProList(vocateUuid, new CallbackBridge(callback));
    }
}
