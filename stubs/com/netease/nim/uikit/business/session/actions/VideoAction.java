// Stand-in for the NetEase IM UIKit VideoAction (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class VideoAction extends PickFileAction {
    public VideoAction() {
        super("video/*", MsgTypeEnum.video);
    }
}
