/*
 * Passes every batch of received messages to SingleChatActivity.onIncomingMessages. The activity
 * registers this observer in initSession and removes it in onDestroy.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

 class IncomingMessageObserver implements Observer<List<IMMessage>> {
        SingleChatActivity activity ;
        IncomingMessageObserver(SingleChatActivity activity){
            this.activity = activity ;
        }
            @Override
            public void onEvent(List<IMMessage> messages) {
                activity.onIncomingMessages(messages);
            }
        }
