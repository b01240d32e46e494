/*
 * Submits a new diary entry and loads a mood list. diaryParams builds the shared form from
 * DiaryAddOb fields and ServerConfig.ExtraConfig values. commitData posts that form to
 * /pri/diary/add.action, and apply posts it to the same endpoint as a multipart request with the
 * files the Camera lists. parseOnemoodParam, also reached through onDismiss, fetches
 * /pri/diarymood/list.action.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.DialogCallback;
import com.zensalio.judicialzjjzmfx.model.IDiaryAddModel;
import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;
import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;
import com.zensalio.txbase.common.util.UUIDGenerator;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class DiaryAddModelImpl implements IDiaryAddModel, DialogCallback {
    @Override
    public void commitData(DiaryAddOb ob, HttpUtil.HttpCallBack httpCallBack) {
        Map<String, String> params = diaryParams(ob);
        String url = ServerConfig.judicialFxUrl+ "/pri/diary/add.action";
        try {
            HttpUtil.postAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseOnemoodParam(HttpUtil.HttpCallBack httpCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl+ "/pri/diarymood/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The diary form as the server takes it.
     */
    private static Map<String, String> diaryParams(DiaryAddOb ob) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("userName", ServerConfig.ExtraConfig.option02);
        // A fresh id is made on each call, so two submissions of the same form carry different
        // diaryId values.
        params.put("diaryId", UUIDGenerator.create());
        params.put("selectionDate", ob.selectionDate.get());
        params.put("diaryTitle", ob.diaryTitle.get());
        params.put("diaryType", ob.diaryType.get());
        params.put("mood", ob.moodCode.get());
        // Line breaks become <br/>, so "a\nb" is sent as "a<br/>b". A null content throws
        // NullPointerException here.
        params.put("diaryContent", ob.diaryContent.get().replace("\n","<br/>"));
        return params;
    }

    /**
     * The diary form with the photos picked for it.
     */
    @Override
    public void apply(Camera camera, DiaryAddViewModel diaryAddViewModel, HttpCallback callback) {
        Map<String, String> params = diaryParams(diaryAddViewModel);
        String url = ServerConfig.judicialFxUrl+ "/pri/diary/add.action";
        // Unlike commitData, this call has no try/catch, so an exception while starting the upload
        // reaches the caller.
        HttpUtil.postAsynMultipart(url, params, camera.getListFormFile(), new CallbackBridge(callback));
    }

    @Override
    public void onDismiss(HttpCallback callback) {
        parseOnemoodParam(new CallbackBridge(callback));
    }
}
