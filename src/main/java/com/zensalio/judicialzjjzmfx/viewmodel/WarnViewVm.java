/*
 * Fetches one reminder by document id and reports it to the view given at construction. getView
 * passes the id and a new ViewCallBack to a WarnViewModelImpl. The callback parses the reply into
 * a WarnBean and calls viewSuccess with it, or viewFail with a code and the server message.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.model.IWarnViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.WarnViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.IWarnviewView;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;

public class WarnViewVm {
    private IWarnviewView iWarnviewView;
    private IWarnViewModel iWarnViewModel;
    private Paging pageUtil;

    public WarnViewVm(IWarnviewView iWarnviewView) {
        this.iWarnviewView = iWarnviewView;
        iWarnViewModel = new WarnViewModelImpl();
        pageUtil = new Paging();
    }

    public void getView(String docId) {
        iWarnViewModel.getWarnView(docId, new ViewCallBack());
    }

    private final class ViewCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String data) throws Exception {
            // There is no try block here, so a parse exception leaves requestSuccess through its
            // throws clause instead of reaching viewFail. A null bean gives 406 with the ApiResult
            // message, and an I/O failure gives 404.
            ApiResult jsonBean = JsonUtil.parseJsonBean(data);
            WarnBean bean = JsonUtil.parseObject(data,WarnBean.class);
            if (null != bean) {
                iWarnviewView.viewSuccess(bean);
            } else {
                iWarnviewView.viewFail(406,jsonBean.getMessage());
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iWarnviewView.viewFail(404,null);
        }
    }
}
