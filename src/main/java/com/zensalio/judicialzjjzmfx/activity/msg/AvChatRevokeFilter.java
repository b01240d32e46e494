/*
 * Marks messages whose attachment is an AVChatAttachment as ones the UI kit's revoke handling
 * should ignore. Messages with any other attachment, or none, are not ignored. SingleChatActivity
 * installs it when a chat opens.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

 class AvChatRevokeFilter implements MsgRevokeFilter {
        SingleChatActivity activity ;
        AvChatRevokeFilter(SingleChatActivity activity){
            this.activity = activity ;
        }

            @Override
            public boolean shouldIgnore(IMMessage message) {
            if (message.getAttachment() != null && message.getAttachment() instanceof AVChatAttachment) {
                return true;
            } else {
                return false;
            }
        }
    }
