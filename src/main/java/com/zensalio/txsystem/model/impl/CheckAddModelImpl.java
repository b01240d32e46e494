/*
 * Sends two requests to Undo.action and turns bundled JSON files into picker lists. The parse
 * methods read data/city_N.json or data/param_N.json with FileUtils.readAssertFile, parse them
 * with JsonUtil, and append into lists the caller supplies, leaving those lists untouched when the
 * file is blank or does not parse. City data arrives as a tree and is flattened level by level;
 * param data is a flat list rebuilt into two levels by matching pid against value. No state is
 * kept between calls.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.ICheckAddModel;
import com.zensalio.txsystem.observable.CheckOb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckAddModelImpl implements ICheckAddModel {

    @Override
    public void commitData(CheckOb ob, HttpUtil.HttpCallBack callBack) {
        // The uuid sent is read from ob.area; userUuid comes from
        // ServerConfig.ExtraConfig.option01.
        Map map = new HashMap();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        map.put("uuid", ob.area.get());
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        // An exception thrown while starting the request is printed and dropped, and in that case
        // the callback is never called.
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData(String uuid,HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        map.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseThreeLevelCity(List<CityBean> firstLevel, List<List<CityBean>> secondLevel
            , List<List<List<CityBean>>> thirdLevel) {
        // Level 3 loads data/city_3.json; a blank or unparsable file returns early with all three
        // lists unchanged.
        List<CityBean> f = getFirstLevelCity(3);
        if (f == null)
            return;
        firstLevel.addAll(f);

        // Rows are added for every entry in firstLevel, including any it held before the call, so
        // the indexes of secondLevel and thirdLevel match firstLevel only when those two start
        // empty. Each entry needs a non-null getChildren(), or the for-each throws
        // NullPointerException.
        for (CityBean bean : firstLevel) {
            List<CityBean> s = new ArrayList<>(1);
            List<List<CityBean>> t = new ArrayList<>(1);
            for (CityBean city : bean.getChildren()) {
                s.add(city);
                // Example: a province with two cities holding three and four districts adds s =
                // [c1, c2] and t = [[3 districts], [4 districts]]; each city's child list is added
                // by reference, even when null.
                t.add(city.getChildren());
            }

            secondLevel.add(s);
            thirdLevel.add(t);
        }
    }

    @Override
    public void parseTwoLevelCity(List<CityBean> firstLevel, List<List<CityBean>> secondLevel) {
        // Same flattening as the three-level case, from data/city_2.json, stopping at the cities.
        List<CityBean> f = getFirstLevelCity(2);
        if (f == null)
            return;
        firstLevel.addAll(f);

        for (CityBean bean : firstLevel) {
            List<CityBean> s = new ArrayList<>(1);
            for (CityBean city : bean.getChildren())
                s.add(city);
            secondLevel.add(s);
        }
    }

    @Override
    public void parseOneLevelCity(List<CityBean> firstLevel) {
        // data/city_1.json is used as a flat list; children are not read.
        List<CityBean> f = getFirstLevelCity(1);
        if (f == null)
            return;
        firstLevel.addAll(f);
    }

    @Override
    public void parseTwoLevelParam(List<ParamBean> firstLevel, List<List<ParamBean>> secondLevel) {
        // data/param_2.json holds one flat list; the two levels are rebuilt by matching each
        // entry's pid to a root's value.
        List<ParamBean> f = getFirstLevelParam(2);
        if (f == null)
            return;

        // Buckets collect in s and reach secondLevel only at the end, so an early return or
        // exception leaves secondLevel unchanged.
        List<List<ParamBean>> s = new ArrayList<>();
        for (ParamBean p : f) {
            // Roots are the entries whose pid is "-1", kept in file order, each given an empty
            // bucket at the same index.
            if ("-1".equals(p.getPid())) {
                firstLevel.add(p);
                s.add(new ArrayList<>());
            }
        }

        // Index i pairs firstLevel with s, so firstLevel must be empty on entry, or the pairing
        // shifts and can run past the end of s; every entry also needs a non-null pid. Example:
        // A(pid -1, value 1), B(pid 1), C(pid -1, value 2), D(pid 2), E(pid 1) gives firstLevel
        // [A, C] and secondLevel [[B, E], [D]]; an entry whose pid matches no root is dropped.
        for (int i = 0; i < firstLevel.size(); i++) {
            ParamBean p = firstLevel.get(i);
            for (ParamBean b : f) {
                if (b.getPid().equals(p.getValue()))
                    s.get(i).add(b);
            }
        }

        secondLevel.addAll(s);
    }

    @Override
    public void parseOneLevelParam(List<ParamBean> firstLevel) {
        // data/param_1.json is appended whole, with no pid filtering.
        List<ParamBean> f = getFirstLevelParam(1);
        if (f == null)
            return;
        firstLevel.addAll(f);
    }

    private List<CityBean> getFirstLevelCity(int level) {
        List<CityBean> cityBeans = null;
        // Level 2 reads data/city_2.json; null comes back when the file reads blank or
        // JsonUtil.parseArray yields null.
        String filePath = String.format("data/city_%d.json", level);
        String json = FileUtils.readAssertFile(filePath);
        if (StringUtils.isNotBlank(json))
            cityBeans = JsonUtil.parseArray(json, CityBean.class);
        return cityBeans;
    }

    private List<ParamBean> getFirstLevelParam(int level) {
        List<ParamBean> paramBeans = null;
        // Same lookup as getFirstLevelCity, against data/param_N.json and ParamBean.
        String filePath = String.format("data/param_%d.json", level);
        String json = FileUtils.readAssertFile(filePath);
        if (StringUtils.isNotBlank(json))
            paramBeans = JsonUtil.parseArray(json, ParamBean.class);
        return paramBeans;
    }
}
