/*
 * Submits help content with images through the model's bind call and reports the outcome to a
 * StateCallback view. submitHelp calls onRetry before checking the content. Only non-empty content
 * leads to onSubmitStart and the requests. When an area code is given, a separate query request is
 * issued before the submit. The submit callback sends state "1" to onCancel and every other
 * outcome to onResult with a code, then calls onFinish.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.callback.StateCallback;
import com.zensalio.judicialzjjzmfx.model.ResultCallback;
import com.zensalio.judicialzjjzmfx.model.impl.HelpModel;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.IOException;

public class HelpPresenter {
    private StateCallback view;
    private ResultCallback model;

    public HelpPresenter(StateCallback view) {
        this.view = view;
        model = new HelpModel();
    }

    public void submitHelp(String areaCode, Camera imgs, String content){
        view.onRetry();

        // Zero-length content shows a toast and sends nothing; a single character is enough to
        // proceed.
        if (content.length() >= 1) {
            view.onSubmitStart();

            // An empty areaCode skips the query, but the submit below still goes out.
            if (StringUtils.isNotEmpty(areaCode)) {
                // the result of this request is ignored
                model.query(areaCode, new EmptyCallback());
            }
            model.bind(imgs, content, new HelpSubmitCallback());
        } else {
            ToastUtils.show("请输入帮扶内容");
        }
    }

    /**
     * A network failure reports 404 with no message, followed by onFinish.
     */
    private final class HelpSubmitCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onResult(404, null);
            view.onFinish();
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // Here an empty body reports 405 before onFinish. The diary and reply submit callbacks
            // skip onResult in that case.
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
                    view.onResult(405, null);
                }
            } else {
                view.onResult(405, null);
            }
            view.onFinish();
        }
    }

    /**
     * Does nothing on either success or failure, so the area-code query never reaches the view.
     */
    private final class EmptyCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {

        }

        @Override
        public void requestSuccess(String result) throws Exception {

        }
    }
}
