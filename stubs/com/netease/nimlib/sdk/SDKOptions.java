// Stand-in for the NetEase IM SDK (nimlib) SDKOptions, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean useAssetServerAddressConfig;
}
