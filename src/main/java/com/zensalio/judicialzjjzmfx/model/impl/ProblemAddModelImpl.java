package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IProblemAddModel;
import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;
import com.zensalio.txbase.http.UploadFile;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemAddModelImpl implements IProblemAddModel {
    @Override
    public void commitData(ProblemAddOb problemAddOb, Camera camera, HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("proDesc",problemAddOb.proDesc.get());

        String url = ServerConfig.judicialFxUrl+ "/pri/problem/add.action";

        List<UploadFile> listFormFile = camera.getListFormFile();

        try {
            HttpUtil.postAsynMultipart(url,map,listFormFile,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
