/*
 * Fetches a paged diary list through the model's count call and passes it to a DiaryFilterCallback
 * view. The shared Paging holds the page to request. It moves forward only when a reply parses
 * into a list, so a failed or blank reply is retried at the same page. Results go to showDiaries
 * and problems to setSelected, each with a flag saying whether page 1 was answered.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryFilterCallback;
import com.zensalio.judicialzjjzmfx.model.CountCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryListModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.List;

public class DiaryRefreshPresenter {
    private CountCallback model;
    private DiaryFilterCallback view;

    private Paging pager;

    public DiaryRefreshPresenter(DiaryFilterCallback view) {
        model = new DiaryListModelImpl();
        this.view = view;

        pager = new Paging();
    }

    /**
     * A true argument resets the pager first. Otherwise the current page, set by the last reply
     * that parsed, is requested.
     */
    public void refreshDiaries(boolean refresh){
        if (refresh) {
            pager.resetPage();
        }

        model.count(pager.getPage(), new DiaryRefreshCallback());
    }

    private final class DiaryRefreshCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isFirst = (pager.getPage() == 1);
            view.setSelected(406, isFirst);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // Captured before nextPage below changes the page.
            boolean isFirst = (pager.getPage() == 1);

            if (StringUtils.isNotEmpty(result)) {
                List<DiaryBean> diaryBeans = JsonHelper.parseListWithPaging(result, DiaryBean.class, pager);
                if (diaryBeans != null) {
                    // A zero-length list also advances the page; isEmpty then passes true to
                    // showDiaries.
                    pager.nextPage();
                    boolean isEmpty = (diaryBeans.size() == 0);
                    view.showDiaries(diaryBeans, isFirst, isEmpty);
                } else {
                    view.setSelected(404, isFirst);
                }
            } else {
                view.setSelected(404, isFirst);
            }
        }
    }
}
