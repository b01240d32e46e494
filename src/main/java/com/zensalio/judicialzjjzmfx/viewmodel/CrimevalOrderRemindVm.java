/*
 * Fetches the assessment items for an evaluation and saves them through the model. getItemlist
 * first puts the view in its fail state, then requests the items by evalUuId with a callback that
 * carries uuId. On a parsed list, the callback saves the items under uuId through the same model
 * and only then calls setSuccess. Otherwise it reports 405 for a bad body or 404 for a transport
 * failure.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderRemindModel;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderRemindModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICrimevalOrderRemindView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;
import java.util.List;

public class CrimevalOrderRemindVm {
    private ICrimevalOrderRemindView iCrimevalOrderRemindView;
    private ICrimevalOrderRemindModel iCrimevalOrderRemindModel;

    public CrimevalOrderRemindVm(ICrimevalOrderRemindView iCrimevalOrderRemindView) {
        this.iCrimevalOrderRemindView = iCrimevalOrderRemindView;
        iCrimevalOrderRemindModel = new CrimevalOrderRemindModelImpl();
    }

    public void getItemlist(String evalUuId, String uuId) {
        // The view starts each fetch in its fail state; only the saved-items path below switches
        // it with setSuccess.
        iCrimevalOrderRemindView.setFail();
        // evalUuId selects which items are fetched; uuId travels in the callback and is used only
        // when saving them.
        iCrimevalOrderRemindModel.getItemList(evalUuId, new CommitHttpCallBack(uuId));
    }

    private final class CommitHttpCallBack implements HttpUtil.HttpCallBack {
        /**
         * Set once in the constructor, so each fetch saves under the uuId given when that fetch
         * started.
         */
        private String uuId;

        public CommitHttpCallBack(String uuId) {
            this.uuId = uuId;
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            // setSuccess runs only once the parsed items have been saved.
            // A blank or unparseable body gives 405.
            if (StringUtils.isNotBlank(result)) {
                List<EvalItemBean> dataList = JsonUtil.parseArray(result, EvalItemBean.class);
                if (dataList != null) {
                    // The items are saved through the same model instance that fetched them,
                    // before the view is notified.
                    iCrimevalOrderRemindModel.saveQuestions(dataList, uuId);
                    iCrimevalOrderRemindView.setSuccess();
                } else {
                    iCrimevalOrderRemindView.refreshFail(405);
                }
            } else {
                iCrimevalOrderRemindView.refreshFail(405);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // setFail is called again here before the 404 report, so the view's fail state is set
            // on both ends of a failed fetch.
            iCrimevalOrderRemindView.setFail();
            iCrimevalOrderRemindView.refreshFail(404);
        }
    }
}
