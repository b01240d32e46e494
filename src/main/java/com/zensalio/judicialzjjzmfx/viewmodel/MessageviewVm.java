/*
 * Sends an update for one message through a model and reports success or a coded failure to the
 * view. getData passes fbid to updateMessage, and updateCallBack reads the reply as an ApiResult
 * before calling the view.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.model.IMessageviewModel;
import com.zensalio.judicialzjjzmfx.model.impl.MessageviewModelImpl;
import com.zensalio.judicialzjjzmfx.view.IMessageviewView;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;

public class MessageviewVm {

    private IMessageviewView iMessageviewViewM;
    private IMessageviewModel iMessageviewModel;

    public MessageviewVm(IMessageviewView iMessageviewViewM) {
        this.iMessageviewViewM = iMessageviewViewM;
        iMessageviewModel=new MessageviewModelImpl();
    }

    public void getData(String fbid) {
        iMessageviewModel.updateMessage(fbid, new updateCallBack());
    }


    private final class updateCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String msg) throws Exception {
            ApiResult bean= JsonUtil.parseJsonBean(msg);
            if(bean!=null){
                // Only state "1" counts as success. Any other state gives 406 with the server
                // message, a null parse result gives 405, and an IOException gives 404.
                if("1".equals(bean.getState())){
                    iMessageviewViewM.updateSuccess();
                }else{
                    iMessageviewViewM.updateFail(406,bean.getMessage());
                }
            }else{
                iMessageviewViewM.updateFail(405,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMessageviewViewM.updateFail(404,null);
        }
    }
}
