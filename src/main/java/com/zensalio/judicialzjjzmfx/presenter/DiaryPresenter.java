/*
 * Pages a diary list from the server: loadDiary sends the pager's current page through
 * DiaryModelImpl, and DiaryCallback parses the reply, moves the pager on and hands the rows to the
 * view. The pager is shared by the request side and the callback, so a reset before a request
 * makes the next reply count as the first page. An empty or unparseable reply gives the view code
 * 404, and a network failure gives code 406.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryPageCallback;
import com.zensalio.judicialzjjzmfx.model.NumberCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.IOException;
import java.util.List;

/**
 * 日志Presenter
 */

public class DiaryPresenter {
    private DiaryPageCallback view;
    private NumberCallback model;
    private Paging pager;//分页工具

    public DiaryPresenter(DiaryPageCallback view) {
        this.view = view;
        model = new DiaryModelImpl();
        pager = new Paging();
    }

    //加载日志列表
    public void loadDiary(boolean isReset) {
        if (isReset) pager.resetPage();
        model.advance(pager.getPage(), new DiaryCallback());
    }

    //加载日志列表回调
    private final class DiaryCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            // Read before nextPage runs, so it tells whether this reply answers the first page.
            boolean isReset = DiaryPresenter.this.pager.getPage() == 1;//是否是第一页
            if (StringUtils.hasContent(response)) {
                List<DiaryBean> diaryBeans = JsonHelper.parseListWithPaging(response, DiaryBean.class, pager);
                if (diaryBeans != null) {
                    // A failed or empty reply skips this, so the next loadDiary asks for the same
                    // page again.
                    pager.nextPage();
                    boolean hasMore = diaryBeans.size() == 0;
                    view.showDiaries(diaryBeans, isReset, hasMore);
                } else {
                    view.setSelected(404, isReset);
                }
            } else {
                view.setSelected(404, isReset);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isReset = DiaryPresenter.this.pager.getPage() == 1;
            view.setSelected(406, isReset);
        }
    }
}
