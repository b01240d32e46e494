package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IDiaryListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class DiaryListModelImpl implements IDiaryListModel {
    @Override
    public void getDiaryList(int page, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", Constant.User.UUID);
        // The page is sent as a string, so 1 becomes "1".
        params.put("page", page+"");

        String url = Constant.HOST+ "/pri/diary/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
