/*
 * Loads one list of GroupUserBean entries for the view. getDataLists shows a progress dialog and
 * asks the model for data. The callback dismisses the dialog, then reports either the parsed list
 * or a failure code: 405 for a blank body or a null parse result, and 404 for a transport failure.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.GroupUserBean;
import com.zensalio.judicialzjjzmfx.model.ICorreListModel;
import com.zensalio.judicialzjjzmfx.model.impl.CorreListModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICorreListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.List;

public class CorreListVm {
    private ICorreListView iCorreListView;
    private ICorreListModel iCorreListModel;
    private Paging pageUtil;

    public CorreListVm(ICorreListView iCorreListView) {
        this.iCorreListView = iCorreListView;
        iCorreListModel = new CorreListModelImpl();
        pageUtil = new Paging();
    }

    /**
     * 获取数据
     */
    public void getDataLists() {
        // The dialog is shown before the request, and both callback methods dismiss it as their
        // first step.
        iCorreListView.showProgressDialog();
        iCorreListModel.getDataList(new ListCallBack());
    }

    /**
     *  自定义回调接口
     */
    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            iCorreListView.dismissProgressDialog();
            if (StringUtils.isNotBlank(result)) {
                // A non-null parse result goes to the view as it is; a null result falls through
                // to 405.
                List<GroupUserBean> dataList = JsonUtil.parseArray(result, GroupUserBean.class);
                if (dataList != null) {
                    iCorreListView.refreshSuccess(dataList);
                } else {
                    iCorreListView.refreshFail(405);
                }
            } else {
                // 405 marks a reply that arrived but held nothing usable, as distinct from the 404
                // for a failed request.
                iCorreListView.refreshFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iCorreListView.dismissProgressDialog();
            // The dialog is dismissed before the failure is reported, matching the success path.
            iCorreListView.refreshFail(404);
        }
    }
}
