/*
 * Contract for one undo request built from a CheckAddViewModel, plus three loaders. The loaders
 * return nothing and instead append city and parameter data into lists the caller creates and
 * owns.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.form.CheckAddViewModel;

import java.util.List;

public interface CityParamApi
{

    /**
     * The response reaches the caller only through httpCallback.
     */
    void undo(CheckAddViewModel vm, HttpUtil.HttpCallback httpCallback);

    //系统地域
    void loadCityTree(List<CityBean> dataList, List<List<CityBean>> children, List<List<List<CityBean>>> children_children);

    //大项-小项
    void loadParamChildren(List<ParamBean> groups, List<List<ParamBean>> children);

    //系统字典
    void loadRootParams(List<ParamBean> groups);

}
