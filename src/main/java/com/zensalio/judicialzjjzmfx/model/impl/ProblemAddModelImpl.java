/*
 * Submits a problem report. commitData sends the configured user id, the description text and the
 * camera's files as one asynchronous multipart POST. processProject routes the ProjectCallback
 * entry point into that same request by wrapping its callback in CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IProblemAddModel;
import com.zensalio.judicialzjjzmfx.model.ProjectCallback;
import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;
import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;
import com.zensalio.txbase.http.UploadFile;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemAddModelImpl implements IProblemAddModel, ProjectCallback {
    @Override
    public void commitData(ProblemAddOb problemAddOb, Camera camera, HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("proDesc",problemAddOb.proDesc.get());

        String url = ServerConfig.judicialFxUrl+ "/pri/problem/add.action";

        // Files are taken from the camera at call time, and whatever list it returns is sent as
        // the multipart file parts.
        List<UploadFile> listFormFile = camera.getListFormFile();

        try {
            // Exceptions thrown while starting the upload are printed here and never reach the
            // caller.
            HttpUtil.postAsynMultipart(url,map,listFormFile,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void processProject(ProAddViewModel proAddViewModel, Camera camera, HttpCallback callback) {
        // proAddViewModel is accepted where a ProblemAddOb is expected, so its proDesc field
        // supplies the description.
        commitData(proAddViewModel, camera, new CallbackBridge(callback));
    }
}
