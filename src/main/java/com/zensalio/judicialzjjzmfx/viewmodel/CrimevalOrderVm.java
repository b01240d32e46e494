/*
 * Mediates between an evaluation-order screen and its model. Questions are loaded and saved
 * through the model, and commitCheck gates submission by counting unchecked items. commit sends
 * the answers over HTTP. The reply comes back through CommitHttpCallBack, which closes the
 * progress dialog that commit opened and then reports success or a numeric code to the view. A
 * successful submission also deletes the locally saved questions for that evaluation id.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderModel;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICrimevalOrderView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;

public class CrimevalOrderVm {
    private ICrimevalOrderView iCrimevalOrderView;
    private ICrimevalOrderModel iCrimevalOrderModel;

    public CrimevalOrderVm(ICrimevalOrderView iCrimevalOrderView) {
        this.iCrimevalOrderView = iCrimevalOrderView;
        iCrimevalOrderModel = new CrimevalOrderModelImpl();
    }

    public void showLable(String key,String lable){
        iCrimevalOrderView.showLableData(key,lable);
    }
    public ArrayList<EvalItemBean> getQuestions(String bizno){
        return iCrimevalOrderModel.getQuestions(bizno);
    }

    /**
     * Counts the items whose isIschecked() is false. With none unchecked, the whole list goes to
     * showFinish; otherwise the count is passed as text, so five items with two unchecked give
     * showUnfinish("2").
     */
    public void commitCheck(ArrayList<EvalItemBean> details) {
        int i = 0;
        for (EvalItemBean checkBean : details) {
            if (!checkBean.isIschecked()) {
                i += 1;
            }
        }
        if (i == 0) {
            iCrimevalOrderView.showFinish(details);
        } else {
            iCrimevalOrderView.showUnfinish(String.valueOf(i));
        }
    }

    public void commit(ArrayList<EvalItemBean> checkBeans,String orderNo,String evalId,String category,String machineNo,String machineAddress){
        iCrimevalOrderView.showProgressDialog();
        // The evalId is captured in the callback so that the reply can delete the saved questions
        // for that evaluation.
        iCrimevalOrderModel.commitData(checkBeans,orderNo,evalId,category,machineNo,machineAddress,new CommitHttpCallBack(evalId));
    }

    public Boolean saveQuestions(ArrayList<EvalItemBean> checkBeans,String bizno){
        return iCrimevalOrderModel.saveQuestions(checkBeans,bizno);
    }

    private final class CommitHttpCallBack implements HttpUtil.HttpCallBack{
        private String evalId;
        public CommitHttpCallBack(String evalId){
            this.evalId = evalId;
        }
        @Override
        public void requestSuccess(String s) throws Exception {
            iCrimevalOrderView.dismissProgressDialog();
            if (StringUtils.isNotBlank(s)) {
                JSONObject jsonObject = JSON.parseObject(s);
                String state = jsonObject.getString("state");
                // Only a state of exactly "1" counts as success. The local questions are deleted
                // before the view is told, and any other state reports code 405.
                if ("1".equals(state)){
                    iCrimevalOrderModel.delQuestions(evalId);
                    iCrimevalOrderView.commitSuccess(evalId);
                }else {
                    iCrimevalOrderView.commitFail(405);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iCrimevalOrderView.dismissProgressDialog();
            iCrimevalOrderView.commitFail(404);
        }
    }
}
