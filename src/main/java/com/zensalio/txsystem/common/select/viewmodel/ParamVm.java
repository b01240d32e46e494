/*
 * Loads parameters under a parent id and reports them to a view. With local data the model's list
 * goes to the view synchronously, before getParam returns. Otherwise a request is started, and an
 * inner callback later parses the body. It calls refreshSuccess with a parsed list, refreshFail
 * with -1 for a blank or unparsable body, and refreshFail with 0 when the request fails.
 */
package com.zensalio.txsystem.common.select.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.select.model.IParamModel;
import com.zensalio.txsystem.common.select.model.impl.ParamModelImpl;
import com.zensalio.txsystem.common.select.view.IParamView;

import java.io.IOException;
import java.util.List;

public class ParamVm {

    private IParamView iParamView;
    private IParamModel iParamModel;
    /**
     * Set once in the constructor; chooses the source for every getParam call.
     */
    private boolean isLocalData;

    public ParamVm(IParamView iParamView, boolean  isLocalData) {
        this.iParamView = iParamView;
        iParamModel = new ParamModelImpl();
        this.isLocalData = isLocalData;
    }

    public void getParam(String pid){
        if (isLocalData) {
            List<ParamBean> datas = iParamModel.getLocalParams(pid);
            // Passed on unchecked, so a blank bundled file for pid "X" reaches the view as null.
            iParamView.refreshSuccess(datas);
        } else {
            // Each call gets its own callback, so overlapping requests each report once.
            iParamModel.getNetParams(pid, new ParamHttpCallBack());
        }
    }

    private final class ParamHttpCallBack implements HttpUtil.HttpCallBack{

        @Override
        public void requestSuccess(String result) throws Exception {
            if(StringUtils.isNotBlank(result)){
                List<ParamBean> paramBeans = JsonUtil.parseArray(result, ParamBean.class);
                if(paramBeans!=null){
                    iParamView.refreshSuccess(paramBeans);
                }else{
                    iParamView.refreshFail(-1);
                }
            }else{
                iParamView.refreshFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // 0 marks a failed request, as opposed to -1 for a body that could not be used.
            iParamView.refreshFail(0);
        }
    }

}
