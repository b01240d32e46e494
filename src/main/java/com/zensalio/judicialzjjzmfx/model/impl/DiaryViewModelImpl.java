/*
 * Requests diary data from paths under ServerConfig.judicialFxUrl through HttpUtil.getAsyn, each
 * request carrying ServerConfig.ExtraConfig.option01 under "useruuid". getDiaryView and
 * getVocateProList take an HttpUtil.HttpCallBack directly. enable and disable take an HttpCallback
 * and wrap it in a CallbackBridge before sending. Every method is void, so the reply reaches the
 * caller only through the callback.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IDiaryViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.ToggleCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class DiaryViewModelImpl implements IDiaryViewModel, ToggleCallback {

    /**
     * Sends diaryId under "diaryId" to /pri/diary/view.action; a null diaryId goes into the map
     * unchanged.
     */
    @Override
    public void getDiaryView(String diaryId, HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("diaryId",diaryId);
        String url = ServerConfig.judicialFxUrl + "/pri/diary/view.action";
        // An exception thrown while starting the request is printed and not rethrown, so the
        // caller gets no error from this method.
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends its argument under "uuid", not "diaryId", to /pri/vocate/prolist.action.
     */
    @Override
    public void getVocateProList(String uuid, HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/pri/vocate/prolist.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses getDiaryView, so both callback styles get the same diary view request.
     */
    @Override
    public void enable(String diaryId, HttpCallback callback) {
        getDiaryView(diaryId, new CallbackBridge(callback));
    }

    @Override
    public void disable(String diaryId, HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("diaryId", diaryId);
        // Sends the same two parameters as enable, but to /pri/diary/replylist.action instead of
        // the view path.
        String url = ServerConfig.judicialFxUrl + "/pri/diary/replylist.action";
        try {
            HttpUtil.getAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
