/*
 * Pages a law list and loads or updates the user's mood through one LawListModelImpl. loadLaws
 * sends the pager's current page, and LawListCallback moves the pager on only after a list parses,
 * reporting 404 for an empty or unparseable reply and 406 for a network failure, with isReset true
 * whenever the pager is on page 1. The mood callbacks mirror those in HomePresenter and keep
 * ServerConfig.SessionState.lastError in step with the server's mood.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.LawBean;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.judicialzjjzmfx.callback.LawCallback;
import com.zensalio.judicialzjjzmfx.model.ProgressCallback;
import com.zensalio.judicialzjjzmfx.model.impl.LawListModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.List;

/**
 * 法律法规Presenter
 */

public class LawPresenter {
    private LawCallback view;//回调对象
    private ProgressCallback model;//回调对象
    private Paging pager;//分页

    public LawPresenter( LawCallback view) {
        this.view = view;
        model =new LawListModelImpl();
        pager = new Paging();
    }

    public void loadLaws(boolean isReset) {
        // Only the pager is reset; the view learns of the reset when the reply comes back and the
        // callback finds page 1.
        if (isReset) pager.resetPage();
        model.onProgress( pager.getPage(),  new LawListCallback());
    }

    public void loadMood() {
        model.onSuccessAll(new MoodLoadCallback());
    }

    public void updateMood(String mood) {
        model.onMessage( mood,new MoodUpdateCallback(mood));
        // lastError is set by MoodUpdateCallback only once the server accepts the update.
    }

    //法规列表回调
    private final class LawListCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            // Taken before nextPage runs, so it describes the page this reply answers.
            boolean isReset = LawPresenter.this.pager.getPage() == 1;
            if (StringUtils.hasContent(response)) {
                List<LawBean> lawBeans = JsonHelper.parseListWithPaging(response, LawBean.class, pager);
                if (lawBeans != null) {
                    // A failed or empty reply skips this, so the next loadLaws asks for the same
                    // page again.
                    pager.nextPage();
                    boolean hasMore = lawBeans.size() == 0;
                    view.showLaws(lawBeans, isReset, hasMore);
                } else {
                    view.setSelected(404, isReset);
                }
            } else {
                view.setSelected(404, isReset);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            boolean isReset = LawPresenter.this.pager.getPage() == 1;
            view.setSelected(406, isReset);
        }
    }

    //心情回调
    private final class MoodLoadCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                MoodBean moodBean = JsonHelper.parseObject(response, MoodBean.class);
                if (moodBean != null) {
                    view.showMood(moodBean);
                    ServerConfig.SessionState.lastError=moodBean.getMood();
                } else {
                    view.onStart();
                    ServerConfig.SessionState.lastError="";
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    private final class MoodUpdateCallback implements HttpCallback {
        private final String mood;

        MoodUpdateCallback(String mood) {
            this.mood = mood;
        }

        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                ApiResult apiResult = JsonHelper.parseResult(response);
                if (apiResult != null) {
                    // A state other than "1" is a rejection (406), an unparseable result gives 405
                    // and an empty reply -1; on acceptance the view gets no call and only
                    // lastError changes.
                    if (!"1".equals(apiResult.getState())) {
                        view.onSelected(406);
                    } else {
                        ServerConfig.SessionState.lastError=mood;
                    }
                } else {
                    view.onSelected(405);
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            // Network failure gives 406, as for the law list.
            view.onSelected(406);
        }
    }
}
