/*
 * Loads a paged diary list for a DiaryPagerCallback view through the model's move call. The shared
 * Paging supplies the page for each request. The callback advances it only after a reply parses
 * into a list, so a request after a failure asks for the same page. Each outcome reaches the view
 * as showDiaries or setSelected, together with whether the reply answered the first page.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryPagerCallback;
import com.zensalio.judicialzjjzmfx.model.IndexedCallback;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.List;

public class DiaryPagerPresenter {
    private DiaryPagerCallback view;
    private IndexedCallback model;

    private Paging pager;

    public DiaryPagerPresenter(DiaryPagerCallback view) {
        this.view = view;
        model = new com.zensalio.judicialzjjzmfx.model.impl.DiaryListModelImpl();

        pager = new Paging();
    }

    /**
     * true resets paging before the request. false continues from the page after the last reply
     * that parsed.
     */
    public void loadDiaries(boolean refresh) {
        if (refresh) {
            pager.resetPage();
        }

        model.move(pager.getPage(), new DiaryListLoadCallback());
    }

    private final class DiaryListLoadCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isFirst = (pager.getPage() == 1);
            view.setSelected(406, isFirst);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // Evaluated before nextPage, so it reflects the page this reply answers rather than
            // the next one.
            boolean isFirst = (pager.getPage() == 1);

            if (StringUtils.isNotEmpty(result)) {
                List<DiaryBean> diaryBeans = JsonHelper.parseListWithPaging(result, DiaryBean.class, pager);
                if (diaryBeans != null) {
                    pager.nextPage();
                    boolean isEmpty = (diaryBeans.size() == 0);
                    view.showDiaries(diaryBeans, isFirst, isEmpty);
                } else {
                    // A non-empty body that gives no list reports 404, the same code as an empty
                    // body.
                    view.setSelected(404, isFirst);
                }
            } else {
                view.setSelected(404, isFirst);
            }
        }
    }
}
