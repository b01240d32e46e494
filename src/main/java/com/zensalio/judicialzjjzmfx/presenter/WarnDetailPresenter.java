/*
 * Loads a single warning by id for a WarnCallback view through the model's request call. The reply
 * is parsed both as a WarnBean and as a generic ApiResult. A non-null bean goes to showWarn;
 * otherwise onError receives 406 and the result's message. A network failure reports 404 with no
 * message.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.WarnBean;
import com.zensalio.judicialzjjzmfx.callback.WarnCallback;
import com.zensalio.judicialzjjzmfx.model.TextCallback;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;

public class WarnDetailPresenter {
    private WarnCallback view;
    private TextCallback model;

    private Paging pager;

    public WarnDetailPresenter(WarnCallback view) {
        this.view = view;
        model = new com.zensalio.judicialzjjzmfx.model.impl.WarnViewModelImpl();

        pager = new Paging();
    }

    /**
     * The id is passed unchanged to the model; nothing is checked here.
     */
    public void loadWarnDetail(String id) {
        model.request(id, new WarnDetailCallback());
    }

    private final class WarnDetailCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onError(404, null);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            ApiResult apiResult = JsonHelper.parseResult(result);
            WarnBean warnBean = JsonHelper.parseObject(result, WarnBean.class);
            if (warnBean != null) {
                view.showWarn(warnBean);
            } else {
                view.onError(406, apiResult.getMessage());
            }
        }
    }
}
