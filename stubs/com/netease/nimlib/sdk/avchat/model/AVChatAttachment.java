// Stand-in for the NetEase IM SDK (nimlib) AVChatAttachment, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** The record of an audio or video call carried by a message. */
public class AVChatAttachment implements MsgAttachment {
    private final AVChatType type;
    private final int duration;

    public AVChatAttachment(AVChatType type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public AVChatType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
