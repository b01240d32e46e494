/*
 * Sends a request to a given URL through MessageviewModelImpl and turns the reply into calls on an
 * ErrorCallback view. ApplyCallback parses the body as an ApiResult. State "1" calls onFinish, and
 * any other state reports 406 with the server's message. A body that yields no result reports 405,
 * and a transport failure reports 404.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.callback.ErrorCallback;
import com.zensalio.judicialzjjzmfx.model.UrlCallback;
import com.zensalio.judicialzjjzmfx.model.impl.MessageviewModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;

public class ApplyPresenter {
    private ErrorCallback view;
    private UrlCallback model;

    public ApplyPresenter(ErrorCallback errorCallback) {
        this.view = errorCallback;
        this.model = new MessageviewModelImpl();
    }

    /**
     * The model makes the HTTP call, so submit returns before any view method runs; the reply
     * reaches the view later through a new ApplyCallback.
     */
    public void submit(String url) {
        model.navigate(url, new ApplyCallback());
    }

    private final class ApplyCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            ApiResult result = JsonHelper.parseResult(s);
            if (result != null) {
                if ("1".equals(result.getState())) {
                    view.onFinish();
                } else {
                    view.onError(406, result.getMessage());
                }
            } else {
                view.onError(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onError(404, null);
        }
    }
}
