// Stand-in for the NetEase IM SDK (nimlib) AVChatType, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO, VIDEO
}
