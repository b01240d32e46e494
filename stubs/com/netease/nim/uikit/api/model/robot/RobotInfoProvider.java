// Stand-in for the NetEase IM UIKit RobotInfoProvider (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface RobotInfoProvider {
    UserInfo getRobotByAccount(String account);
}
