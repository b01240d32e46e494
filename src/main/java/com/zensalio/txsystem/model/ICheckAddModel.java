/*
 * Contract for a form's data: a fetch and a submit that answer through an HttpUtil callback, plus
 * parse methods that fill lists the caller passes in rather than returning new ones.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.observable.CheckOb;

import java.util.List;

public interface ICheckAddModel {
    void getData(String uuid, HttpUtil.HttpCallBack callBack);
    void commitData(CheckOb ob, HttpUtil.HttpCallBack callBack);

    /**
     * Deeper lists are indexed in step with the level above, so secondLevel.get(i) holds the
     * children of firstLevel.get(i).
     */
    void parseThreeLevelCity(List<CityBean> firstLevel
            , List<List<CityBean>> secondLevel
            , List<List<List<CityBean>>> thirdLevel);

    void parseTwoLevelCity(List<CityBean> firstLevel, List<List<CityBean>> secondLevel);
    void parseOneLevelCity(List<CityBean> firstLevel);

    void parseTwoLevelParam(List<ParamBean> firstLevel, List<List<ParamBean>> secondLevel);
    void parseOneLevelParam(List<ParamBean> firstLevel);
}
