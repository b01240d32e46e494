/*
 * Fetches departments and users under a parent id from two sources. The network methods build a
 * query of the configured user id and the parent id and hand it to an asynchronous GET, so results
 * arrive only through the caller's callback. The local methods read a JSON file named after the
 * parent id and parse it into beans. The local methods return an empty list, never null.
 */
package com.zensalio.txsystem.common.select.model.impl;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.select.model.IDeptUserModel;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeptUserModelImpl implements IDeptUserModel {
    @Override
    public void getNetDepts(String pid, HttpUtil.HttpCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from shared server configuration, so every request carries the same
        // value whatever the parent id.
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        params.put("pid", pid);
        String url = ServerConfig.judicialFxUrl+"/app/pidSysDepts.action";
        try {
            // An exception thrown by the call itself is only printed; nothing here invokes the
            // callback in that case, so the caller hears nothing back.
            HttpUtil.getAsyn(url, params, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<SysDepartMentBean> getLocalDepts(String pid) {
        return getDeptTestData(pid);
    }

    @Override
    public void getNetUsers(String pid, HttpUtil.HttpCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        params.put("pid", pid);
        String url = ServerConfig.judicialFxUrl+"/app/pidSysUsers.action";
        try {
            HttpUtil.getAsyn(url, params, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<SysUserBean> getLocalUsers(String pid) {
        return getUserTestData(pid);
    }

    private List<SysDepartMentBean> getDeptTestData(String pid){
        return getDeptsFromAssert(pid);
    }

    private List<SysDepartMentBean> getDeptsFromAssert(String pid){
        // The parent id is placed in the file name, e.g. pid "10" reads "data/dept_10.json".
        String filePath = String.format("data/dept_%s.json", pid);
        String result = FileUtils.readAssertFile(filePath);
        List<SysDepartMentBean> beanList = null;
        if(StringUtils.isNotBlank(result)){
            beanList = JsonUtil.parseArray(result, SysDepartMentBean.class);
        }
        // Covers both a blank file and a parse that yields null, so callers can iterate without a
        // null check.
        if(beanList == null){
            beanList = new ArrayList<>();
        }

        return beanList;
    }

    private List<SysUserBean> getUserTestData(String pid){
        return getUsersFromAssert(pid);
    }

    private List<SysUserBean> getUsersFromAssert(String pid){
        // Same scheme as the department files with a different prefix, e.g. pid "10" reads
        // "data/dept_user_10.json".
        String filePath = String.format("data/dept_user_%s.json", pid);
        String result = FileUtils.readAssertFile(filePath);
        List<SysUserBean> beanList = null;
        if(StringUtils.isNotBlank(result)){
            beanList = JsonUtil.parseArray(result, SysUserBean.class);
        }
        if(beanList == null){
            beanList = new ArrayList<>();
        }

        return beanList;
    }
}
