/*
 * Pages through a reminder list and turns each page into sections, with a month header before the
 * first item of each month. getWarnList resets paging on refresh and requests the current page.
 * ListCallBack groups the reply by month, advances the page and hands the sections to the view.
 * getStati fetches summary statistics separately through StatiCallBack. The dateHeaders set is
 * shared across pages, so pages must be loaded in order from a refresh for each month to get one
 * header.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.warn.WarnSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.model.IWarnListModel;
import com.zensalio.judicialzjjzmfx.model.impl.WarnListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IWarnListView;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WarnListVm {

    private IWarnListView iWarnListView;
    private IWarnListModel iWarnListModel;
    private Paging pageUtil;

    /**
     * Holds the yyyyMM keys of months that already have a header. It outlives a single page, so a
     * month split across two pages keeps one header. It is emptied only when a reply arrives while
     * the page is 1.
     */
    private Set<String> dateHeaders = new HashSet<String>();//已添加的月份标题

    public WarnListVm(IWarnListView iWarnListView) {
        this.iWarnListView = iWarnListView;
        iWarnListModel = new WarnListModelImpl();
        pageUtil = new Paging();
    }

    /**
     * Pass true to restart from page one. Pass false to request whatever page the last parsed
     * reply advanced to.
     */
    public void getWarnList(boolean isRefresh) {
        if (isRefresh) {
            pageUtil.resetPage();
        }
        iWarnListModel.getWarnList(pageUtil.getPage(), new WarnListVm.ListCallBack());
    }

    public void getStati() {
        iWarnListModel.getWarnStati(new StatiCallBack());
    }

    //提醒列表回调
    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String jsonStr) throws Exception {
            // The page is read before nextPage runs below, so isFirstPage refers to the page this
            // reply answers.
            int currentPage = pageUtil.getPage();
            boolean isFirstPage=currentPage==1?true:false;
            if (StringUtils.isNotBlank(jsonStr)) {
                List<WarnBean> beanList = JsonUtil.parseArray(jsonStr, WarnBean.class, pageUtil);
                if(isFirstPage){
                    dateHeaders.clear();
                }
                if (null != beanList) {
                    List<WarnSection> warnSections = new ArrayList<>();
                    // Each item's first eight characters are reformatted from yyyyMMdd to yyyyMM.
                    // For example, two items from one new month give three sections: a header
                    // holding the yyyyMM string, the first item with remark3 "1", then the second
                    // item with remark3 "0". So remark3 marks whether an item directly follows its
                    // header.
                    for (WarnBean beanTemp : beanList) {
                        String processTime = beanTemp.getProcessTime();//20190603095047
                        String dateTime = (String) processTime.subSequence(0, 8);
                        String dateTemp = DateUtils.formatDate(dateTime, "yyyyMMdd", "yyyyMM");
                        if (dateHeaders.contains(dateTemp)) {//该月份已有标题
                            beanTemp.setRemark3("0");
                            warnSections.add(new WarnSection(beanTemp));
                        } else {//新的月份，先加标题
                            dateHeaders.add(dateTemp);
                            warnSections.add(new WarnSection(true, dateTemp));
                            beanTemp.setRemark3("1");
                            warnSections.add(new WarnSection(beanTemp));
                        }
                    }
                    // The page advances only when a list was parsed, even an empty one, so a page
                    // that failed is requested again on the next call. isEmpty tells the view that
                    // this page returned no items.
                    pageUtil.nextPage();
                    boolean isEmpty = beanList.size()==0;
                    iWarnListView.listSuccess(warnSections,isFirstPage,isEmpty);
                } else {
                    iWarnListView.listFail(404,isFirstPage);
                }
            } else {
                iWarnListView.listFail(404,isFirstPage);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // No page was consumed, so the current page is still the one that was requested.
            boolean isFirstPage=pageUtil.getPage()==1? true:false;
            iWarnListView.listFail(406,isFirstPage);
        }
    }

    public void testList() {
        int currentPage = pageUtil.getPage();
        List<WarnBean> beanList = new ArrayList<>();
        for(int i=0;i<10;i++){
            WarnBean beanTemp = new WarnBean();
            if(i<5) {
                beanTemp.setProcessTime("20190716");
            }else{
                beanTemp.setProcessTime("20190616");
            }
            beanTemp.setPriOrgName("平阳县司法所1");
            beanTemp.setWarnFact(i+"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            beanList.add(beanTemp);
        }
    }

    private final class StatiCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String data) throws Exception {
            // Both values come from the same reply. These are the same codes as ListCallBack: 404
            // with the ApiResult message when no bean is parsed, and 406 for an I/O failure.
            ApiResult jsonBean = JsonUtil.parseJsonBean(data);
            IndexBean bean = JsonUtil.parseObject(data,IndexBean.class);
            if (null != bean) {
                iWarnListView.statiSuccess(bean);
            } else {
                iWarnListView.statiFail(404,jsonBean.getMessage());
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iWarnListView.statiFail(406,null);
        }
    }

}
