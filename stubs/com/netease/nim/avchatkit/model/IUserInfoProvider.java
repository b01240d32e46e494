// Stand-in for the NetEase AVChatKit IUserInfoProvider (a demo source module no registry serves); it keeps
// what the app hands it, there is no call engine.
package com.netease.nim.avchatkit.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {
    UserInfo getUserInfo(String account);

    String getUserDisplayName(String account);
}
