/*
 * Binds one sent message to its activity so a failure can be handled. Only onFailed acts, passing
 * the code and that message to handleSendResult.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class SendResultCallback implements RequestCallback<Void> {
    private SingleChatActivity activity ;
    private IMMessage message ;
    SendResultCallback(SingleChatActivity activity,IMMessage message){
        this.activity = activity ;
        this.message = message ;
    }

    @Override
    public void onSuccess(Void param) {

    }

    @Override
    public void onFailed(int code) {
        activity.handleSendResult(code,message);
    }

    @Override
    public void onException(Throwable exception) {

    }
}
