/*
 * Fills caller-supplied lists with city and parameter hierarchies read from bundled JSON files,
 * and sends one undo request to the server. Each loader reads a file chosen by a numeric code and
 * parses it with JsonHelper, then appends the results into the lists passed in. When the text read
 * is empty, the public method returns with those lists untouched.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.form.CheckAddViewModel;
import com.zensalio.txsystem.sync.CityParamApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityParamApiImpl implements CityParamApi
{

    @Override
    public void undo(CheckAddViewModel vm, HttpUtil.HttpCallback httpCallback)
    {
        // uuid is read from the view model, which the check-add binding fills from its textOne
        // view; option01 supplies userUuid.
        Map<String, String> pnames = new HashMap<>();
        pnames.put("userUuid", ServerConfig.ExtraConfig.option01);
        pnames.put("uuid", vm.uuid.get());

        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        // A failure while starting the request is only printed, and httpCallback is not called
        // from the catch.
        try
        {
            HttpUtil.getAsyncText(url, pnames, httpCallback);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //系统地域
    @Override
    public void loadCityTree(List<CityBean> dataList, List<List<CityBean>> children, List<List<List<CityBean>>> children_children)
    {
        final List<CityBean> cities = loadCityData(3);
        if (cities == null)
        {
            return;
        }
        dataList.addAll(cities);
        // The loop walks dataList, not cities, so entries already present also get rows, which
        // keeps index i aligned across all three lists. Example: a province P with cities C1 and
        // C2 adds [C1, C2] to children and [C1's children, C2's children] to children_children.
        for (CityBean c : dataList)
        {
            List<CityBean> cs = new ArrayList<CityBean>(1);
            List<List<CityBean>> ccs = new ArrayList<List<CityBean>>(1);
            for (CityBean ccc : c.getChildren())
            {
                cs.add(ccc);
                ccs.add(ccc.getChildren());
            }
            children.add(cs);
            children_children.add(ccs);
        }
    }

    //大项-小项
    @Override
    public void loadParamChildren(List<ParamBean> groups, List<List<ParamBean>> children)
    {
        final List<ParamBean> params = loadParamData(2);
        if (params == null)
        {
            return;
        }
        List<List<ParamBean>> paramChilds = new ArrayList<>();
        for (ParamBean p : params)
        {
            // pid "-1" marks a top-level group, and its empty child list shares the group's index;
            // this assumes groups starts empty.
            if ("-1".equals(p.getPid()))
            {
                groups.add(p);
                paramChilds.add(new ArrayList<ParamBean>());
            }
        }
        // Second pass, for example: a group with value "10" at index 0 collects every param whose
        // pid is "10" into paramChilds.get(0). Params that match no group are dropped.
        for (int i = 0; i < groups.size(); i++)
        {
            ParamBean g = groups.get(i);
            for (ParamBean p : params)
            {
                if (p.getPid().equals(g.getValue()))
                {
                    paramChilds.get(i).add(p);
                }
            }
        }
        children.addAll(paramChilds);
    }

    //系统字典
    @Override
    public void loadRootParams(List<ParamBean> groups)
    {
        // Code 1 selects data/param_1.json, whose entries are appended without filtering.
        final List<ParamBean> params = loadParamData(1);
        if (params == null)
        {
            return;
        }
        groups.addAll(params);
    }

    //加载本地资源文件字典数据
    private List<ParamBean> loadParamData(int code)
    {
        // Code 2 gives "data/param_2.json", the file loadParamChildren reads.
        String funame = String.format("data/param_%d.json", code);
        String str = FileUtils.readAssertFile(funame);
        // Empty text returns null, and both callers then return early.
        return StringUtils.isNotEmpty(str) ? JsonHelper.parseList(str, ParamBean.class) : null;
    }

    //加载本地资源文件城市数据
    private List<CityBean> loadCityData(int code)
    {
        String funame = String.format("data/city_%d.json", code);
        String str = FileUtils.readAssertFile(funame);
        return StringUtils.isNotEmpty(str) ? JsonHelper.parseList(str, CityBean.class) : null;
    }

}
