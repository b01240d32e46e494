package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IProblemAddModel;
import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;
import com.zensalio.txbase.httputil.FormFile;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemAddModelImpl implements IProblemAddModel {
    @Override
    public void commitData(ProblemAddOb problemAddOb, Camera camera, HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid", Constant.User.UUID);
        map.put("proDesc",problemAddOb.proDesc.get());

        String url = Constant.HOST+ "/pri/problem/add.action";

        List<FormFile> listFormFile = camera.getListFormFile();

        try {
            HttpUtil.postAsynMultipart(url,map,listFormFile,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
