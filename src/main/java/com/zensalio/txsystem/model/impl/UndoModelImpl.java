package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;
import com.zensalio.txsystem.model.IUndoModel;

import java.util.HashMap;
import java.util.Map;

public class UndoModelImpl implements IUndoModel{
    @Override
    public void getData(int page,HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", Constant.User.UUID);
        map.put("page", page + "");
        String url = Constant.HOST + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
