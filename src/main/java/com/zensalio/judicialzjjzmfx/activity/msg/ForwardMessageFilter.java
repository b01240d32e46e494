package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 音视频通话记录不能转发
 */
class ForwardMessageFilter implements MsgForwardFilter {
    @Override
    public boolean shouldIgnore(IMMessage message) {
        return message.getAttachment() instanceof AVChatAttachment;
    }
}
