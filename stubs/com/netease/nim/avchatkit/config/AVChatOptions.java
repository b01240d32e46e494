// Stand-in for the NetEase AVChatKit AVChatOptions (a demo source module no registry serves); it keeps
// what the app hands it, there is no call engine.
package com.netease.nim.avchatkit.config;

import android.app.Activity;
import android.content.Context;

public abstract class AVChatOptions {
    public Class<? extends Activity> entranceActivity;
    public int notificationIconRes;

    public abstract void logout(Context context);
}
