/*
 * Loads one score item and its process nodes by item id through MonscoreViewModelImpl and reports
 * them to a ScoreCallback view. Each reply is parsed twice: once as an ApiResult to recover the
 * server's message, and once as the expected payload. The payload decides success, and the message
 * is used only when the payload is missing. Runtime parse errors are printed and treated as a
 * missing payload, so the view gets a 406 error instead of an exception.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.callback.ScoreCallback;
import com.zensalio.judicialzjjzmfx.model.SyncCallback;
import com.zensalio.judicialzjjzmfx.model.impl.MonscoreViewModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.IOException;
import java.util.List;

public class ScorePresenter {
    private ScoreCallback view;
    private SyncCallback model;
    private Paging pager;

    public ScorePresenter(ScoreCallback scoreCallback) {
        this.view = scoreCallback;
        this.model = new MonscoreViewModelImpl();
        this.pager = new Paging();
    }

    /**
     * Both loads pass the id to the model with a fresh callback, and this class requires no order
     * between them.
     */
    public void loadScore(String itemId) {
        model.onCancel(itemId, new ScoreLoadCallback());
    }

    public void loadNodes(String itemId) {
        model.onSync(itemId, new NodeListCallback());
    }

    private final class NodeListCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            // A non-blank body is read twice: once as ApiResult for the error message and once as a
            // node list. A blank body reports 405 and a failed list parse 406.
            if (StringUtils.isNotBlank(s)) {
                ApiResult result = null;
                List<ProcessNodeBean> nodes = null;
                // The result is parsed first, so its message survives even when the node list
                // parse then throws.
                try {
                    result = JsonHelper.parseResult(s);
                    nodes = JsonHelper.parseList(s, ProcessNodeBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (nodes != null) {
                    view.showProcessNodes(nodes);
                } else {
                    view.onFail(406, result != null ? result.getMessage() : null);
                }
            } else {
                view.onFail(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onFail(404, null);
        }
    }

    private final class ScoreLoadCallback implements HttpUtil.HttpCallback {


        @Override
        public void requestSuccess(String s) throws Exception {
            // Unlike the node callback, this does not check for a blank body. Such a body goes to
            // the parsers and ends in 406 when they give no bean or throw a runtime exception.
            ApiResult result = null;
            ScoreBean bean = null;
            try {
                result = JsonHelper.parseResult(s);
                bean = JsonHelper.parseObject(s, ScoreBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (bean != null) {
                view.showScore(bean);
            } else {
                // The message is null when the ApiResult parse itself failed or returned null.
                view.onError(406, result != null ? result.getMessage() : null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onError(404, null);
        }
    }
}
