package com.zensalio.judicialzjjzmfx.activity.msg.chatui;

import com.netease.nim.uikit.business.session.actions.PickFileAction;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * 发送文件：选择任意类型的文件发给对方
 */
public class CustomAction extends PickFileAction {
    public CustomAction() {
        super("*/*", MsgTypeEnum.file);
    }
}
