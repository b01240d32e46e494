/*
 * Checks and submits a diary entry through the model's upload call, reporting progress and outcome
 * to a RetryCallback view. submitDiary calls onRetry first, then either onSubmitStart and the
 * upload, or a toast when the comment is too short. The callback turns a state of "1" into
 * onCancel and any other parsed state into onResult 406 with the server message. It then calls
 * onFinish after the reply or failure it handled.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.callback.RetryCallback;
import com.zensalio.judicialzjjzmfx.model.ServiceCallback;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.IOException;

public class DiarySubmitPresenter {
    private RetryCallback view;
    private ServiceCallback model;

    public DiarySubmitPresenter(RetryCallback view) {
        this.view = view;
        model = new com.zensalio.judicialzjjzmfx.model.impl.DiarySubmitModel();
    }

    public void submitDiary(String title, String summary, Camera photoAtt, String comment) {
        view.onRetry();
        // The comment must be at least 20 characters, counted as String.length UTF-16 units. A
        // shorter comment only shows a toast, so neither onSubmitStart nor any later onFinish
        // happens.
        if (comment.length() >= 20) {
            view.onSubmitStart();
            model.upload(photoAtt, title, comment, new DiarySubmitCallback());
        } else {
            ToastUtils.show("日记内容，请输入至少20个字！");
        }

    }

    private final class DiarySubmitCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onResult(404, null);
            view.onFinish();
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // An empty body skips every result call and goes straight to onFinish.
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
