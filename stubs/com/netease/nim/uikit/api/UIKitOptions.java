// Stand-in for the NetEase IM UIKit UIKitOptions (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    public boolean shouldHandleReceipt = true;
}
