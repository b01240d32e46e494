/*
 * On each read-receipt batch, tells the activity's message list panel to update its receipts,
 * without passing on the receipts themselves.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.List;

 class ReceiptObserver implements Observer<List<MessageReceipt>> {
            SingleChatActivity activity ;
        ReceiptObserver(SingleChatActivity activity){
            this.activity = activity ;
        }
            @Override
            public void onEvent(List<MessageReceipt> messageReceipts) {
                activity.messageListPanel.receiveReceipt();
            }
        }
