/*
 * Drives a paged diary list and a single diary detail for a DiaryListCallback view. loadDiaryList
 * asks the model for the page held in the shared Paging. The callback advances that page only
 * after a reply parses into a list, so a failed or empty reply leaves the next call on the same
 * page. loadDiaryDetail takes no id and hands its reply to showDiary or onError. The first-page
 * flag is computed from pager when a reply arrives, not when the request is sent.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryListCallback;
import com.zensalio.judicialzjjzmfx.model.PositionCallback;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.List;

public class DiaryDetailPresenter {
    private PositionCallback model;
    private DiaryListCallback view;

    private Paging pager;

    public DiaryDetailPresenter(DiaryListCallback view) {
        model = new com.zensalio.judicialzjjzmfx.model.impl.DiaryModel();
        this.view = view;

        pager = new Paging();
    }

    /**
     * Passing true resets the pager before the request, so the list starts over. Passing false
     * asks for the page left by the last reply that parsed.
     */
    public void loadDiaryList(boolean refresh){
        if (refresh) {
            pager.resetPage();
        }

        model.pick(pager.getPage(), new DiaryListRefreshCallback());
    }

    public void loadDiaryDetail(){
        model.cancel(new DiaryInfoCallback());
    }

    /**
     * Turns the detail reply into showDiary or onError. A network failure reports 404 with no
     * message.
     */
    private class DiaryInfoCallback implements HttpUtil.HttpCallback {

        @Override
        public void requestFailure(Request call, IOException e) {
            view.onError(404, null);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // Parsed first so its message is available when the bean is null. An empty or
            // unparsable body leaves both null.
            ApiResult apiResult = null;
            DiaryBean diaryBean = null;
            try {
                apiResult = JsonHelper.parseResult(result);
                diaryBean = JsonHelper.parseObject(result, DiaryBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (diaryBean != null) {
                view.showDiary(diaryBean);
            } else {
                view.onError(406, apiResult != null ? apiResult.getMessage() : null);
            }
        }
    }

    /**
     * A network failure reports 406, and an empty or unparsable body reports 404. Each report
     * carries whether the reply answered the first page.
     */
    private final class DiaryListRefreshCallback implements HttpUtil.HttpCallback {

        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isFirst = (pager.getPage() == 1);
            view.setSelected(406, isFirst);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // Read before nextPage runs below, so it describes the page this reply answers. A
            // reply to page 1 yields true even though pager then moves on.
            boolean isFirst = (pager.getPage() == 1);

            if (StringUtils.isNotEmpty(result)) {
                List<DiaryBean> diaryBeans = JsonHelper.parseListWithPaging(result, DiaryBean.class, pager);
                if (diaryBeans != null) {
                    // Advancing only on a parsed list keeps a failed page retryable: the next
                    // non-refresh call asks for the same page again.
                    pager.nextPage();
                    // A zero-size list still counts as success and still advances the page. The
                    // view gets the empty list with isEmpty set.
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
