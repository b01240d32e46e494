/*
 * Fetches home-screen data from paths under ServerConfig.judicialFxUrl, sending option01 as
 * "useruuid" each time. getIndexData and getNoticeData take an HttpUtil.HttpCallBack. resume and
 * stop reuse them by wrapping an HttpCallback in a CallbackBridge. begin, proceed and pause build
 * their own requests with the same wrapping. proceed is the only method that goes through
 * HttpUtil.postAsyn; the rest use getAsyn. The class has no fields, so HomeSettingModelImpl and
 * LawListModelImpl create a fresh instance whenever they call begin or proceed.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IHomeIndexModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.WorkflowCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class HomeIndexModelImpl implements IHomeIndexModel, WorkflowCallback {
    @Override
    public void getIndexData(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/index/corrperstat.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNoticeData(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // This always asks for page "1" with "isReaded" set to "0". MessagelistModelImpl sends to
        // the same path with a caller-chosen page and an empty "isReaded".
        params.put("page","1");
        params.put("isReaded","0");
        String url = ServerConfig.judicialFxUrl + "/pri/message/list.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resume maps to the statistics request from getIndexData, and stop maps to the notice request
     * from getNoticeData.
     */
    @Override
    public void resume(HttpCallback callback) {
        getIndexData(new CallbackBridge(callback));
    }

    @Override
    public void stop(HttpCallback callback) {
        getNoticeData(new CallbackBridge(callback));
    }

    @Override
    public void begin(HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/mood/view.action";
        try {
            HttpUtil.getAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The mood string goes unchanged into the form map under "mood" and is sent through postAsyn
     * to /pri/mood/add.action.
     */
    @Override
    public void proceed(String mood, HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("mood", mood);
        String url = ServerConfig.judicialFxUrl + "/pri/mood/add.action";
        try {
            HttpUtil.postAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only "useruuid", to /pri/permission/list.action.
     */
    @Override
    public void pause(HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/permission/list.action";
        try {
            HttpUtil.getAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
