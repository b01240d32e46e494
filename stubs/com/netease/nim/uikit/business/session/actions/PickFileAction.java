// Stand-in for the NetEase IM UIKit PickFileAction (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.NIMClient;

/** Picks a file of one MIME type and sends a message that names it. */
public abstract class PickFileAction extends BaseAction {
    private final String mimeType;
    private final MsgTypeEnum type;

    protected PickFileAction(String mimeType, MsgTypeEnum type) {
        super(0, 0);
        this.mimeType = mimeType;
        this.type = type;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType);
        getActivity().startActivityForResult(intent, makeRequestCode(1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        IMMessage message = new IMMessage(getAccount(), getContainer().sessionType, type, NIMClient.getCurrentAccount());
        message.setContent(data.getData().toString());
        sendMessage(message);
    }
}
