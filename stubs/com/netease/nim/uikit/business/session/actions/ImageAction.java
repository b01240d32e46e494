// Stand-in for the NetEase IM UIKit ImageAction (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ImageAction extends PickFileAction {
    public ImageAction() {
        super("image/*", MsgTypeEnum.image);
    }
}
