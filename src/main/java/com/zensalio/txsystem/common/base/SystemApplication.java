/*
 * Sets up each app process at launch. The X5 web core starts first. Then, only in the process
 * named after the package, Fresco, ARouter and push are initialized, and the saved server host,
 * access token and user are restored into ServerConfig. The IM client is initialized next, in
 * every process, and uses the restored user's IM account, so the restore has to come first. The
 * chat UI kit and the audio/video kit are set up only in the IM main process, UI kit first.
 * getAppCacheDir is a public helper that picks the kit's cache root.
 */
package com.zensalio.txsystem.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.zensalio.txbase.common.base.BaseApplication;
import com.zensalio.txbase.common.util.PushUtil;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.activity.WelcomeActivity;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.push.ServerConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.IOException;
import java.util.List;

public class SystemApplication extends BaseApplication {
    private static final String TAG = "SystemApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        // The X5 core is initialized in every process, before the main-process check, and its
        // callbacks only log whether loading succeeded.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.i(TAG, "==============================>onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.i(TAG, "==============================>加载内核是否成功:" + b);
            }
        });
        //进程初始化
        if (shouldInit()) {
            Log.i(TAG, "shouldInit");
            Fresco.initialize(this);
            // ARouter debug logging is turned on before ARouter.init and only in debug builds.
            if (AppContext.isAppDebug()) {
                //如果是DEBUG模式,调用以下方法，
                ARouter.openDebug();
                // 打开日志
                ARouter.openLog();
            }
            ARouter.init(this);
            initPush();
            //从本地存储恢复地址
            SharedPreferences sharedPreferences = getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE);
            // With no saved value, the host is set to an empty string.
            ServerConfig.setHost(sharedPreferences.getString("HOST_NODE", ""));
            //从本地存储恢复token和用户信息
            if (StringUtils.isBlank(ServerConfig.accessToken)) {
                String token_local = TokenShared.getTokenSharedPreferences();
                if (StringUtils.isNotBlank(token_local)) {
                    ServerConfig.accessToken = token_local;
                }
            }
            // The saved user is restored only while option01 is still blank and the saved record
            // has a non-blank user uuid.
            if (StringUtils.isBlank(ServerConfig.ExtraConfig.option01)) {
                SysUserBean sysUserBean = UserShared.getUserSharedPreferences();
                if (StringUtils.isNotBlank(sysUserBean.getUserUuid())) {
                    UserShared.initUser(sysUserBean);
                }
            }
        }
        // Runs in every process, outside shouldInit; with a user restored above, loginInfo() gives
        // the IM account kept with it, which init logs in.
        NIMClient.init(this, loginInfo(), options());
        // Checked separately because NIMClient.init above runs in every process, while the kits
        // are set up only in the main one.
        if (NIMUtil.isMainProcess(this)) {
            // 初始化UIKit模块
            initUIKit();
            // 初始化 rtc模块
            initAVChatKit();

        }
    }
    private SDKOptions testOptions() {
        return null;
    }

    private void initUIKit() {
        // 初始化
        NimUIKit.init(this, buildUIKitOptions());
    }
    private void initAVChatKit() {
        AVChatKit.setContext(this);

        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {

            }
        };
        // Sets the activity and icon that the audio/video kit uses for its entrance and
        // notifications.
        avChatOptions.entranceActivity = WelcomeActivity.class;
        avChatOptions.notificationIconRes = R.mipmap.ic_launcher;

        AVChatKit.init(avChatOptions);

        // User info and names are looked up at call time through the UI kit's provider and
        // UserInfoHelper, so the UI kit has to be initialized before these calls happen.
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }
        });

        // Team display names are handed to the UI kit's TeamHelper in the same way.
        AVChatKit.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                return TeamHelper.getDisplayNameWithoutMe(teamId, account);
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return TeamHelper.getTeamMemberDisplayName(teamId, account);
            }
        });
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // Example: with an external cache dir of <root>/cache, the kit stores its files under
        // <root>/cache/nim.
        options.appCacheDir = getAppCacheDir(this) + "/nim";
        return options;
    }

    private void initPush() {
        PushUtil.canHuaWeiPush();
        // When the Xiaomi check passes, the app registers with MiPush and records XIAOMI as the
        // push channel; otherwise the channel keeps its prior value.
        if (PushUtil.canXiaoMiPush()) {
            Log.i(TAG, "初始化小米推送");
            MiPushClient.registerPush(this, "XIAOMI_APP_ID", "XIAOMI_APP_KEY");
            ServerConfig.PushConfig.channel = ServerConfig.PushConfig.PushChannel.XIAOMI;
        }

    }

    /**
     * 判断当前进程是否为应用主进程
     */
    private boolean shouldInit() {
        // Returns true only when a running process has this pid and a name equal to the package
        // name, and false when none matches.
        ActivityManager am = ((ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = this.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a multi-line summary of brand, maker, model, both CPU ABIs and SDK level, and writes
     * it to the log.
     */
    private static void getPhoneConfig() {
        String BRAND = "品牌::" + android.os.Build.BRAND + "\n";
        String MANUFACTURER = "手机制造商::" + android.os.Build.MANUFACTURER + "\n";
        String PRODUCT = "手机型号::" + android.os.Build.MODEL + "\n";
        String BOARD = "CPU架构::" + android.os.Build.CPU_ABI + "\n" + android.os.Build.CPU_ABI2 + "\n";
        String VERSION = "SDK::" + android.os.Build.VERSION.SDK_INT + "\n";
        String config = BRAND + MANUFACTURER + PRODUCT + BOARD + VERSION;
        Log.i(TAG, config);
    }

    /**
     * 获取 APP 缓存目录
     * 优先使用SD卡的应用扩展缓存目录
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // getCanonicalPath may throw IOException; the error is printed and storageRootPath
            // stays null, which leads to the fallback below.
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null or empty path falls back to <external storage root>/<package name>, and that name
        // is taken from AppContext, not from the context argument.
        if (TextUtils.isEmpty(storageRootPath)) {
            // 获取不到扩展缓存目录时，使用外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + AppContext.getContext().getPackageName();
        }
        return storageRootPath;
    }

    /** The saved user's IM account and token (option09, option10), or null when none is kept. */
    private LoginInfo loginInfo() {
        return StringUtils.isNotBlank(ServerConfig.ExtraConfig.option09)
                ? new LoginInfo(ServerConfig.ExtraConfig.option09, ServerConfig.ExtraConfig.option10) : null;
    }

    /**
     * Builds the IM SDK options: SDK-managed status bar notifications, preloaded attachment
     * thumbnails and a thumbnail size of 240.
     */
    private SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。否则无需设置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.drawable.ic_launcher_foreground;
        // 提醒配置
        config.ledARGB = Color.GREEN;
        // Blink cycle: the LED is on for 1000 ms and then off for 1500 ms, so one cycle lasts 2.5
        // seconds.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        options.statusBarNotificationConfig = config;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = 240;
        options.useAssetServerAddressConfig = false;

        return options;
    }
}
