/*
 * Loads the list of assessment items for one evaluation, for viewing. getDataLists shows a
 * progress dialog and asks the model for the items of the given evalUuId. The callback dismisses
 * the dialog, then passes the parsed EvalItemBean list to the view. It reports 405 when the body
 * is blank or parses to null, and 404 when the request itself fails.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICrimevalOrderViewView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.List;

/**
 * 考核查看列表VM
 */
public class CrimevalOrderViewVm {
    private ICrimevalOrderViewView iCrimevalOrderViewView;
    private ICrimevalOrderViewModel iCrimevalOrderViewModel;
    private Paging pageUtil;

    public CrimevalOrderViewVm(ICrimevalOrderViewView iCrimevalOrderViewView) {
        this.iCrimevalOrderViewView = iCrimevalOrderViewView;
        iCrimevalOrderViewModel = new CrimevalOrderViewModelImpl();
        pageUtil = new Paging();
    }

    /**
     * 获取数据
     */
    public void getDataLists(String evalUuId) {
        // The dialog is shown before the request, and each callback method dismisses it before
        // doing anything else.
        iCrimevalOrderViewView.showProgressDialog();
        // Each call creates a new callback, and the result reaches the view through refreshSuccess
        // or refreshFail.
        iCrimevalOrderViewModel.getDataList(evalUuId, new ListCallBack());
    }

    /**
     *  自定义回调接口
     */
    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            iCrimevalOrderViewView.dismissProgressDialog();
            if (StringUtils.isNotBlank(result)) {
                // The list goes to the view as parsed; a null result falls through to 405.
                List<EvalItemBean> dataList = JsonUtil.parseArray(result, EvalItemBean.class);
                if (dataList != null) {
                    iCrimevalOrderViewView.refreshSuccess(dataList);
                } else {
                    iCrimevalOrderViewView.refreshFail(405);
                }
            } else {
                // A blank body gives the same 405 as a null parse, so the view cannot tell the two
                // apart.
                iCrimevalOrderViewView.refreshFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iCrimevalOrderViewView.dismissProgressDialog();
            // The dialog is dismissed before 404 is reported, so a failed request leaves no dialog
            // open.
            iCrimevalOrderViewView.refreshFail(404);
        }
    }
}
