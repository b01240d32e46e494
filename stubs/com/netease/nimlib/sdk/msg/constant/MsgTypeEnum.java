// Stand-in for the NetEase IM SDK (nimlib) MsgTypeEnum, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, video, location, file, avchat, tip, robot
}
