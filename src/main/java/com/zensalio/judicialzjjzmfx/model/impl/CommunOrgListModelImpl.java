/*
 * Fetches departments and users in two GET requests, both tagged with
 * ServerConfig.ExtraConfig.option01 as useruuid. getNetDepts lists what sits under a department id
 * from /pri/commun/deptlist.action. getNetUsers lists users of a company id from
 * /pri/commun/userlist.action. The ActionCallback methods map onto them, open to the department
 * list and close to the user list, each wrapping the caller's HttpCallback in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICommunOrgListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.ActionCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CommunOrgListModelImpl implements ICommunOrgListModel, ActionCallback {

    @Override
    public void getNetDepts(String deptId, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("deptid", deptId);

        String url = ServerConfig.judicialFxUrl+ "/pri/commun/deptlist.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNetUsers(String companyId, HttpUtil.HttpCallBack httpCallBack) {
        //参数

        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("companyid", companyId);
        // The name key is always sent, empty here, since this method takes no name to filter by.
        params.put("name", "");

        String url = ServerConfig.judicialFxUrl+ "/pri/commun/userlist.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void open(String deptId, HttpCallback callback) {
        getNetDepts(deptId, new CallbackBridge(callback));
    }

    @Override
    public void close(String companyId, HttpCallback callback) {
        getNetUsers(companyId, new CallbackBridge(callback));
    }
}
