// Stand-in for the NetEase IM SDK (nimlib) CustomMessageConfig, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
