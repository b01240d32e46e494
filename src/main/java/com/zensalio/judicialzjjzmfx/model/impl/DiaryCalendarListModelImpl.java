/*
 * Sends diary requests by GET, each with ServerConfig.ExtraConfig.option01 as useruuid. It asks
 * for a calendar list and statistics for a currentMonth, /pri/diary/judge.action for one
 * selectionDate, and a plain diary list. The StateCallback methods map onto them: onText to
 * statistics, onWarn to the calendar list, onFailure to the judge request, and onStart to
 * /pri/diary/list.action. Each wraps the caller's HttpCallback in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IDiaryCalendarListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.StateCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class DiaryCalendarListModelImpl implements IDiaryCalendarListModel, StateCallback {
    @Override
    public void getCaleList(String currentMonth, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // currentMonth is passed through as given. getStatic sends the same two keys to a
        // different endpoint, so one month value serves both.
        params.put("currentMonth", currentMonth);

        String url = ServerConfig.judicialFxUrl+ "/pri/diary/calendar/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getStatic(String currentMonth, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("currentMonth", currentMonth);

        String url = ServerConfig.judicialFxUrl+ "/pri/diary/statistics.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getJudge(String selectionDate, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("selectionDate", selectionDate);
        String url = ServerConfig.judicialFxUrl+ "/pri/diary/judge.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onText(String currentMonth, HttpCallback callback) {
        getStatic(currentMonth, new CallbackBridge(callback));
    }

    @Override
    public void onWarn(String currentMonth, HttpCallback callback) {
        getCaleList(currentMonth, new CallbackBridge(callback));
    }

    @Override
    public void onFailure(String selectionDate, HttpCallback callback) {
        getJudge(selectionDate, new CallbackBridge(callback));
    }

    /**
     * onStart builds its own request rather than reusing a method here. Unlike
     * DiaryListModelImpl.getDiaryList, which calls the same endpoint with a page, it sends no
     * page.
     */
    @Override
    public void onStart(HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/diary/list.action";
        try {
            HttpUtil.getAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
