/*
 * Fetches one page of diary entries from /pri/diary/list.action by GET, with
 * ServerConfig.ExtraConfig.option01 as useruuid. move from IndexedCallback and count from
 * CountCallback both run exactly this request with the caller's HttpCallback wrapped in a
 * CallbackBridge. They differ only in which interface they answer.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IDiaryListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.IndexedCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.judicialzjjzmfx.model.CountCallback;

public class DiaryListModelImpl implements IDiaryListModel, IndexedCallback, CountCallback {
    @Override
    public void getDiaryList(int page, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The page goes out as decimal text, so 3 becomes "3".
        params.put("page", page+"");

        String url = ServerConfig.judicialFxUrl+ "/pri/diary/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void move(int page, HttpCallback callback) {
        getDiaryList(page, new CallbackBridge(callback));
    }

    @Override
    public void count(int page, HttpCallback callback) {
        getDiaryList(page, new CallbackBridge(callback));
    }
}
