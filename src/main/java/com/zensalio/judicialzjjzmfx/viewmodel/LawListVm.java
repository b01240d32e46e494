/*
 * Loads a paged law list. Each request asks the model for the page held in the shared Paging
 * object, and the callback advances that page after a parsed reply, so the next call fetches the
 * following page. A refresh resets paging first. The callback treats page 1 as a refresh and
 * reports that to the view along with the data.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.LawBean;
import com.zensalio.judicialzjjzmfx.model.ILawListModel;
import com.zensalio.judicialzjjzmfx.model.impl.LawListModelImpl;
import com.zensalio.judicialzjjzmfx.view.ILawListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.List;

public class LawListVm {
    private ILawListModel iLawListModel;
    private ILawListView iLawListView;
    private Paging pageUtil;

    public LawListVm(ILawListView iLawListView) {
        iLawListModel = new LawListModelImpl();
        this.iLawListView = iLawListView;
        pageUtil = new Paging();
    }

    public void getLawList(boolean isRefresh) {
        if (isRefresh) {
            pageUtil.resetPage();
        }
        iLawListModel.getLawList(pageUtil.getPage(), new ListCallBack());
    }

    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            // Read before nextPage runs, while it still holds the page that was requested.
            boolean isRefresh = pageUtil.getPage() == 1;
            boolean noData = false;
            if (StringUtils.isNotBlank(jsonResult)) {
                List<LawBean> result = JsonUtil.parseArray(jsonResult, LawBean.class, pageUtil);
                if (result != null) {
                    // Advances even on an empty list; an empty result is reported through noData.
                    pageUtil.nextPage();
                    noData = result.size() == 0;
                    iLawListView.refreshSuccess(result, isRefresh, noData);
                } else {
                    // 404 marks a blank or unparsable body, and 406 below marks a network failure.
                    iLawListView.refreshFail(404, isRefresh);
                }
            } else {
                iLawListView.refreshFail(404, isRefresh);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            boolean isRefresh = pageUtil.getPage() == 1;
            iLawListView.refreshFail(406, isRefresh);
        }
    }
}
