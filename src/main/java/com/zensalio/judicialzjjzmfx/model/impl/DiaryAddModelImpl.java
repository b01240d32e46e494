package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IDiaryAddModel;
import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;
import com.zensalio.txbase.common.util.UUIDGenerator;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class DiaryAddModelImpl implements IDiaryAddModel {
    @Override
    public void commitData(DiaryAddOb ob, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("userName", ServerConfig.ExtraConfig.option02);
        // A new id is generated on every call, so each submission carries a different diaryId.
        params.put("diaryId", UUIDGenerator.create());
        params.put("selectionDate", ob.selectionDate.get());
        params.put("diaryTitle", ob.diaryTitle.get());
        params.put("diaryType", ob.diaryType.get());
        // The mood code is sent under the key "mood".
        params.put("mood", ob.moodCode.get());
        // Line breaks become HTML breaks, so "a\nb" is sent as "a<br/>b". A null content throws
        // here, outside the try.
        params.put("diaryContent", ob.diaryContent.get().replace("\n","<br/>"));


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
}
