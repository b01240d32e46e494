/*
 * Submits a new problem report through the model, together with the camera, and keeps a progress
 * dialog up while the request runs. CommitHttpCallBack closes the dialog and reports success only
 * when the reply's state field is 1.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.model.IProblemAddModel;
import com.zensalio.judicialzjjzmfx.model.impl.ProblemAddModelImpl;
import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;
import com.zensalio.judicialzjjzmfx.view.IProblemAddView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.IOException;

public class ProblemAddViewVm {

    private IProblemAddModel iProblemAddModel;

    private IProblemAddView iProblemAddView;

    public ProblemAddViewVm(IProblemAddView iProblemAddView) {
        this.iProblemAddView = iProblemAddView;
        iProblemAddModel = new ProblemAddModelImpl();
    }

    public void commitData(ProblemAddOb problemAddOb, Camera camera) {
        iProblemAddView.showProgressDialog();
        iProblemAddModel.commitData(problemAddOb, camera, new CommitHttpCallBack());
    }

    private final class CommitHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String data) throws Exception {
            iProblemAddView.dismissProgressDialog();
            if (StringUtils.isNotBlank(data)) {
                // A blank body or any state other than 1 gives 405. A body that isn't JSON makes
                // parseObject throw out of requestSuccess after the dialog has already been
                // dismissed.
                if ("1".equals(JSON.parseObject(data).getString("state"))) {
                    iProblemAddView.commitSuccess();
                } else {
                    iProblemAddView.commitFail(405);
                }
            } else {
                iProblemAddView.commitFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iProblemAddView.dismissProgressDialog();
            // A transport failure is reported as 404, after the dialog is closed.
            iProblemAddView.commitFail(404);
        }
    }
}
