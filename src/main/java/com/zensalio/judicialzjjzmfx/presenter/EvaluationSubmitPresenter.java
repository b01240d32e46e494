/*
 * Submits the form held in a ProAddViewModel, together with a Camera, through a
 * ProblemAddModelImpl and reports the result to a LoadCallback view. submitEvaluation calls
 * onStart first. The callback calls onFinish before anything else on both the failure and the
 * success path, so every onStart is followed by one onFinish.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.callback.LoadCallback;
import com.zensalio.judicialzjjzmfx.model.ProjectCallback;
import com.zensalio.judicialzjjzmfx.model.impl.ProblemAddModelImpl;
import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.IOException;

public class EvaluationSubmitPresenter {

    private LoadCallback view;

    private ProjectCallback model;

    public EvaluationSubmitPresenter(LoadCallback v) {

        view = v;

        model = new ProblemAddModelImpl();
    }

    public void submitEvaluation(ProAddViewModel vm, Camera faketivity) {

        view.onStart();
        model.processProject(vm, faketivity, new EvaluationSubmitCallback());
    }

    private final class EvaluationSubmitCallback implements HttpCallback {

        @Override
        public void requestFailure(Request call, IOException ex) {

            view.onFinish();
            view.onPageChanged(404);
        }

        @Override
        public void requestSuccess(String json) throws Exception {

            view.onFinish();

            if (StringUtils.isNotEmpty(json)) {

                JSONObject object = JSON.parseObject(json);

                // The reply must carry a state field equal to the string 1, which leads to
                // onCancel. Any other value, including a missing state, leads to
                // onPageChanged(405). A transport failure gives onPageChanged(404), and an empty
                // body gets only onFinish.
                if ("1".equals(object.getString("state"))) {
                    // 成功
                    view.onCancel();
                } else {

                    view.onPageChanged(405);
                }
            }
        }
    }
}
