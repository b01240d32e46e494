package com.zensalio.judicialzjjzmfx.activity.msg.chatui;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zensalio.judicialzjjzmfx.R;

/**
 * 语音/视频通话：发起通话并在会话中留下通话记录
 */
public class AvChatAction extends BaseAction {
    private AVChatType avChatType;

    public AvChatAction(AVChatType avChatType) {
        super(0, avChatType == AVChatType.AUDIO ? R.string.avchat_audio_msg : R.string.avchat_video_msg);
        this.avChatType = avChatType;
    }

    @Override
    public void onClick() {
        IMMessage message = new IMMessage(getAccount(), getContainer().sessionType, MsgTypeEnum.avchat, NIMClient.getCurrentAccount());
        message.setAttachment(new AVChatAttachment(avChatType, 0));
        message.setContent(getActivity().getString(getTitleId()));
        sendMessage(message);
    }
}
