/*
 * Pages through a list of records and fetches summary statistics for the view. getVocateList asks
 * the model for the page held in a shared Paging object. ListCallBack advances that page after
 * each parsed reply, so successive calls load successive pages until a call with ifInit true
 * resets it. Statistics travel separately through getStati and StatiCallBack.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.model.IVocateListModel;
import com.zensalio.judicialzjjzmfx.model.impl.VocateListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IVocateListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VocateListVm {
    private IVocateListModel iVocateListModel;

    private IVocateListView iVocateListView;

    /**
     * Shared by requests and callbacks: it holds the page to request next, and a value of 1 tells
     * the callbacks the view should start fresh rather than append.
     */
    private Paging pageUtil;

    public VocateListVm(IVocateListView iVocateListView) {
        this.iVocateListView = iVocateListView;
        iVocateListModel = new VocateListModelImpl();
        pageUtil = new Paging();
    }

    /**
     * 获取列表
     *
     * @param ifInit 是否从第一页开始
     */
    public void getVocateList(boolean ifInit) {
        if (ifInit) {
            // Resetting before the request makes the request start again from the first page.
            pageUtil.resetPage();
        }
        iVocateListModel.getVocateList(pageUtil.getPage(), new ListCallBack());
    }

    public void getStati() {
        iVocateListModel.getVocateStati(new StatiCallBack());
    }

    /**
     * 测试列表
     */
    public void testList() {
        // Builds ten fixed sample records and hands them to listSuccess the same way ListCallBack
        // does, without advancing the page.
        boolean ifInit = false;
        if (pageUtil.getPage() == 1) {
            ifInit = true;
        }
        List<VocateBean> list = new ArrayList<>();
        boolean ifemptyList = list.size() == 0;
        for (int i = 0; i < 10; i++) {
            VocateBean bean = new VocateBean();
            bean.setVocateTypeName("就医" + i);
            bean.setPriOrgName("杭州市萧山区司法局" + i);
            bean.setVocateTimeStart("20190101");
            bean.setVocateTimeEnd("20190723");
            bean.setProcessStatusName("待司法所所长审核" + i);
            bean.setApplyTime("20190724");
            bean.setIsProBack("1");
            list.add(bean);
        }
        iVocateListView.listSuccess(list, ifInit, ifemptyList);
    }

    /**
     * 获取列表回调
     */
    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String data) throws Exception {
            // ifInit is read before nextPage runs, because after the advance the page would no
            // longer be 1.
            boolean ifInit = false;
            if (pageUtil.getPage() == 1) {
                ifInit = true;
            }
            if (StringUtils.isNotBlank(data)) {
                List<VocateBean> list = JsonUtil.parseArray(data, VocateBean.class, pageUtil);
                if (list != null) {
                    // Only a parsed list advances the page, so a failed request asks for the same
                    // page next time. An empty page still advances and is flagged through
                    // ifemptyList.
                    pageUtil.nextPage();
                    boolean ifemptyList = list.size() == 0;
                    iVocateListView.listSuccess(list, ifInit, ifemptyList);
                } else {
                    // In this callback, 404 covers a blank or unparsable body, while a transport
                    // failure below reports 406.
                    iVocateListView.listFail(404, ifInit);
                }
            } else {
                iVocateListView.listFail(404, ifInit);
            }

        }

        @Override
        public void requestFailure(Request request, IOException e) {
            boolean ifInit = false;
            if (pageUtil.getPage() == 1) {
                ifInit = true;
            }
            iVocateListView.listFail(406, ifInit);
        }
    }

    /**
     * 获取统计回调
     */
    private final class StatiCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String data) throws Exception {
            // The body is parsed twice: as an IndexBean for the statistics, and as an ApiResult
            // only to supply a message when the IndexBean parse gives null.
            ApiResult jsonBean = JsonUtil.parseJsonBean(data);
            IndexBean indexBean = JsonUtil.parseObject(data, IndexBean.class);
            if (indexBean != null) {
                iVocateListView.statiSuccess(indexBean);
            } else {
                iVocateListView.statiFail(406, jsonBean != null ? jsonBean.getMessage() : null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iVocateListView.statiFail(404, null);
        }
    }
}
