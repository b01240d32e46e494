/*
 * Loads one record and its list of process nodes for a view. getView and getProList each pass an
 * id to the model along with a fresh inner callback. That callback parses the JSON reply and
 * reports either the parsed beans or a numeric failure code to the view given to the constructor.
 * The two requests are independent and can run in any order.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.model.IVocateViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.VocateViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.IVocateviewView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.List;

public class VocateViewVm {

    private IVocateviewView iVocateviewView;
    private IVocateViewModel iVocateViewModel;
    private Paging pageUtil;

    /**
     * The view is kept for every later callback, and the model is always a new
     * VocateViewModelImpl, so callers cannot supply another model.
     */
    public VocateViewVm(IVocateviewView iVocateviewView) {
        this.iVocateviewView = iVocateviewView;
        iVocateViewModel = new VocateViewModelImpl();
        pageUtil = new Paging();
    }

    public void getView(String id) {
        iVocateViewModel.getVocateView(id, new VocateViewVm.ViewCallBack());
    }

    public void getProList(String vocateId) {
        iVocateViewModel.getVocateProList(vocateId, new VocateViewVm.ListCallBack());
    }

    private final class ListCallBack implements HttpUtil.HttpCallBack {

        /**
         * Codes sent to proListFail are 405 for blank data, 406 when parsing throws or yields no
         * list, and 404 from requestFailure on an I/O error.
         */
        @Override
        public void requestSuccess(String data) throws Exception {
            if (StringUtils.isNotBlank(data)) {
                ApiResult jsonBean = null;
                List<ProcessNodeBean> beanList = null;
                // An exception from either parse is printed and swallowed, and the null checks
                // below then decide the outcome. For example, if parseJsonBean succeeds but
                // parseArray throws, proListFail gets 406 with the ApiResult message.
                try {
                    jsonBean = JsonUtil.parseJsonBean(data);
                    beanList = JsonUtil.parseArray(data, ProcessNodeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != beanList) {
                    iVocateviewView.proListSuccess(beanList);
                } else {
                    iVocateviewView.proListFail(406, null != jsonBean ? jsonBean.getMessage() : null);
                }
            } else {
                iVocateviewView.proListFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iVocateviewView.proListFail(404, null);
        }
    }

    private final class ViewCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String jsonStr) throws Exception {
            ApiResult jsonBean = null;
            VocateBean bean = null;
            try {
                jsonBean = JsonUtil.parseJsonBean(jsonStr);
                bean = JsonUtil.parseObject(jsonStr,VocateBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != bean) {
                iVocateviewView.viewSuccess(bean);
            } else {
                iVocateviewView.viewFail(406,null != jsonBean ? jsonBean.getMessage() : null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iVocateviewView.viewFail(404,null);
        }
    }
}
