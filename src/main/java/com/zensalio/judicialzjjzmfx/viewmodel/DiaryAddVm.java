/*
 * Drives a diary-entry form. parseOnemoodParam fetches a list of ParamBean options for the form,
 * and commitData validates the DiaryAddOb before posting it. Validation runs through BeanValidate
 * with a listener, and only its success path shows the progress dialog and calls the model, so an
 * invalid form never reaches the network. Replies arrive on two callbacks, which map a blank body,
 * a parse failure, a non-"1" state and a failed request to numeric codes for the view.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.view.View;
import android.view.animation.Animation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.model.IDiaryAddModel;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryAddModelImpl;
import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;
import com.zensalio.judicialzjjzmfx.view.IDiaryAddView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.common.validate.IValidateResult;

import java.io.IOException;
import java.util.List;

public class DiaryAddVm {
    private IDiaryAddView iDiaryAddView;
    private IDiaryAddModel iDiaryAddModel;

    public DiaryAddVm(IDiaryAddView iDiaryAddView) {
        this.iDiaryAddView = iDiaryAddView;
        this.iDiaryAddModel = new DiaryAddModelImpl();
    }

    public void parseOnemoodParam(){
        iDiaryAddModel.parseOnemoodParam(new OnemoodHttpCallBack());
    }

    public void commitData(DiaryAddOb diaryAddOb){
        iDiaryAddView.cancelFocusAllEditText();
        BeanValidate.check(diaryAddOb, true, new IValidateResult() {
            @Override
            public void onValidateError(String s, View view) {

            }

            @Override
            public Animation onValidateErrorAnno() {
                return null;
            }

            @Override
            public void onValidateError(Object bean, String errorText, String field, int position) {
                ToastUtils.showShortToast(errorText);
            }

            @Override
            public void onValidateSuccess() {
                iDiaryAddView.showProgressDialog();
                iDiaryAddModel.commitData(diaryAddOb, new CommitHttpCallBack());
            }

        });
    }
    private final class CommitHttpCallBack implements HttpUtil.HttpCallBack{
        @Override
        public void requestSuccess(String s) throws Exception {
            if (StringUtils.isNotBlank(s)) {
                ApiResult jsonBean = JsonUtil.parseJsonBean(s);
                if (jsonBean != null) {
                    // A state of "1" is success. Another state passes the server message with code
                    // 406, and an unparsed body gives 405 with no message.
                    if ("1".equals(jsonBean.getState())) {
                        iDiaryAddView.commitSuccess();
                    } else {
                        iDiaryAddView.commitFail(406, jsonBean.getMessage());
                    }
                } else {
                    iDiaryAddView.commitFail(405, null);
                }
            }
            // Runs after every branch, so a blank body also closes the dialog even though no
            // result is reported.
            iDiaryAddView.dismissProgressDialog();
        }

        @Override
        public void requestFailure(com.squareup.okhttp.Request request, IOException e) {
            iDiaryAddView.commitFail(404, null);
            iDiaryAddView.dismissProgressDialog();
        }
    }
        private final class OnemoodHttpCallBack implements HttpUtil.HttpCallBack{

        @Override
        public void requestSuccess(String s) throws Exception {
            if (StringUtils.isNotBlank(s)) {
                JSONObject jsonObject = JSON.parseObject(s);
                String message = jsonObject.getString("message");
                // The body is parsed twice: once as an object, to pull the message for the failure
                // path, and once as an array of ParamBean. A null array yields listFail(405,
                // message).
                List<ParamBean> paramBeens = JsonUtil.parseArray(s,ParamBean.class);
                if (paramBeens != null){
                    iDiaryAddView.listSuccess(paramBeens);
                }else {
                    iDiaryAddView.listFail(405,message);
                }
            }else {
                iDiaryAddView.listFail(406,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iDiaryAddView.listFail(404,"");
        }
    }


}
