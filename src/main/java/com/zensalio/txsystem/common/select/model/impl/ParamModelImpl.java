/*
 * Fetches parameters under a parent id, either through an asynchronous GET whose result goes to
 * the caller's callback, or from two bundled JSON files. For local data the pid "X" returns the
 * whole level-1 file. Any other pid returns the entries of the level-2 file whose value begins
 * with that pid. Children are found by code prefix rather than by a parent field.
 */
package com.zensalio.txsystem.common.select.model.impl;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.select.model.IParamModel;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamModelImpl implements IParamModel {
    @Override
    public void getNetParams(String pid, HttpUtil.HttpCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        params.put("pid", pid);
        String url = ServerConfig.judicialFxUrl+"/app/pidSysParams.action";
        try {
            HttpUtil.getAsyn(url, params, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<ParamBean> getLocalParams(String pid) {
        return getTestData(pid);
    }

    private List<ParamBean> getTestData(String pid){
        // Example: pid "X" returns every entry of "data/param_1.json" unfiltered, and that result
        // may be null.
        if("X".equals(pid))
            return getFirstLevelParam(1);
        else{
            List<ParamBean> firstLevelList = getFirstLevelParam(2);
            List<ParamBean> beanList = new ArrayList<>();
            for(ParamBean bean:firstLevelList){
                // Keeps strict descendants by prefix: pid "01" keeps "0101" and "0102", drops "01"
                // itself and "0201".
                if(bean.getValue().startsWith(pid)&&!bean.getValue().equals(pid)){
                    beanList.add(bean);
                }
            }
            return beanList;
        }
    }

    /**
     * The level picks the file, e.g. 2 reads "data/param_2.json"; a blank file returns null, not
     * an empty list.
     */
    private List<ParamBean> getFirstLevelParam(int level){
        String filePath = String.format("data/param_%d.json", level);
        String result = FileUtils.readAssertFile(filePath);
        List<ParamBean> beanList = null;
        if(StringUtils.isNotBlank(result)){
            beanList = JsonUtil.parseArray(result, ParamBean.class);
        }
        return beanList;
    }
}
