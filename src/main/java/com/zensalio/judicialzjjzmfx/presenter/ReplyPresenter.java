/*
 * Submits a reply for an ActionCallback view after bean validation. submitReply calls onRetry,
 * then hands the reply to BeanValidate.check with a ReplyDialogListener. On success, that listener
 * calls view.onStart and the model's showDetail with a ReplySubmitCallback. The callback reports
 * success to onCancel and other outcomes to onResult with a code, then calls onFinish.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.viewmodel.DetailItem;
import com.zensalio.judicialzjjzmfx.callback.ActionCallback;
import com.zensalio.judicialzjjzmfx.model.DetailCallback;
import com.zensalio.judicialzjjzmfx.model.impl.ReplyModel;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.validate.BeanValidate;

import java.io.IOException;

public class ReplyPresenter {
    /**
     * Package-private rather than private so that ReplyDialogListener can reach view and model
     * from outside this class.
     */
    ActionCallback view;
    DetailCallback model;

    public ReplyPresenter(ActionCallback view) {
        this.view = view;
        model = new ReplyModel();
    }

    public void submitReply(final DetailItem reply){
        view.onRetry();
        BeanValidate.check(reply, true, new ReplyDialogListener(this, reply));
    }

    final class ReplySubmitCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onResult(404, null);
            view.onFinish();
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // An empty body gives no onResult, only the onFinish below.
            if (StringUtils.isNotEmpty(result)) {
                ApiResult apiResult = JsonHelper.parseResult(result);
                if (apiResult != null) {
                    // 后台成功返回state=1
                    if ("1".equals(apiResult.getState())) {
                        view.onCancel();
                    } else {
                        view.onResult(406, apiResult.getMessage());
                    }
                } else {
                    // A body that is not empty but yields no ApiResult reports 405.
                    view.onResult(405, null);
                }
            }
            view.onFinish();
        }
    }
}
