/*
 * Holds process-wide mutable settings as public static fields with no synchronization. The service
 * addresses start at built-in defaults, and setHost can rebuild them together from one host.
 * Nested holders keep session, application, push and spare option values. Every reader sees the
 * value last written by any caller.
 */
package com.zensalio.txsystem.push;

/**
 *
 * 服务器配置信息。
 *
 */
public class ServerConfig {

    /**
     * The token starts empty, and no method in this class assigns it.
     */
    public static String accessToken = "";

    public static String loginMode = "0";

    /**
     * 会话有效期。
     */
    public static int sessionTimeout = 8 * 3600;

    /**
     * 定位服务地址。
     */
    public static String locationServiceUrl = "http://203.0.113.1:8021/location-service";

    /**
     * 验证服务地址。
     */
    public static String verifyUrl = "http://203.0.113.2:9000/verify";

    /**
     * 活体检测配置服务地址。
     */
    public static String livenessConfigUrl = "http://203.0.113.2:9001/faceid/v1/liveness_cfg";

    /**
     * This default address is used until setHost replaces it, and the same holds for the other
     * non-empty addresses.
     */
    public static String judicialFxUrl = "http://203.0.113.3:8000/JudicialZjjzFx";

    /**
     * This address stays empty until setHost runs, as does the backup location address.
     */
    public static String judicalSjtUrl = "";

    /**
     * 备用定位服务地址。
     */
    public static String backupLocationServiceUrl = "";

    public static String judicialZjUrl = "http://service.example/JudicialZj";

    /**
     * 提交图片的字段名。
     */
    public static String imageFieldName = "imageFile";

    /**
     * 由主机地址（SharedPreferences HOST_SHARE/HOST_NODE，如 http://127.0.0.1:8080）得出全部服务地址；
     * 为空时保持原值。
     */
    public static void setHost(String host) {
        // A null or empty host returns early and keeps every address as it was.
        if (host == null || host.isEmpty()) {
            return;
        }
        judicialFxUrl = host + "/JudicialZjjzFx";
        judicalSjtUrl = host + "/uJudical-sjt";
        locationServiceUrl = host + "/location-service";
        // The backup and primary location addresses get the same value here.
        backupLocationServiceUrl = host + "/location-service";
        verifyUrl = host + "/verify";
        livenessConfigUrl = host + "/faceid/v1/liveness_cfg";
        // setHost leaves the access token, login mode, session timeout and image field name
        // untouched.
        judicialZjUrl = host + "/JudicialZj";
    }

    /**
     * 会话状态。
     */
    public static final class SessionState{
        /**
         * Session fields start empty or false, and nothing in this class resets them.
         */
        public static String sessionId = "";

        public static String userId = "";

        public static String phone = "";

        public static boolean loggedIn = false;

        public static boolean remembered = false;

        public static boolean verified = false;

        public static boolean locked = false;

        public static boolean faceChecked = false;

        public static String lastError = "";
    }

    /**
     * 应用状态。
     */
    public static final class AppState{
        public static String deviceId = "";

        public static String appVersion = "";

        public static boolean debugMode = false;

        public static boolean online = false;

        public static boolean updateRequired = false;

        /**
         * This flag starts true, unlike the other flags in this holder.
         */
        public static boolean notificationsEnabled = true;

        public static boolean firstLaunch = false;

        public static String channel = "";
    }

    public static final class DebugFlags{
        public static boolean verboseLogging = false;
    }

    public static final class ChannelConfig{
        public static String channelId = "";
    }

    public static final class KeyConfig{
        public static String apiKey = "";
    }

    public static final class TokenConfig{
        public static String pushToken = "";
    }

    /**
     * 推送消息服务配置。
     */
    public static final class PushConfig{
        /**
         * 消息推送渠道
         */
        public static enum PushChannel {
            XIAOMI,
            HUAWEI,
            BAIDU
        }
        /**
         * The default is the last of the three channels.
         */
        public static PushChannel channel = PushChannel.BAIDU;
    }

    /**
     * 扩展项
     */
    public static final class ExtraConfig{
        /**
         * These are nineteen spare strings, all empty until some caller assigns them.
         */
        public static String option01 = "";
        public static String option02 = "";
        public static String option03 = "";
        public static String option04 = "";
        public static String option05 = "";
        public static String option06 = "";
        public static String option07 = "";
        public static String option08 = "";
        public static String option09 = "";
        public static String option10 = "";
        public static String option11 = "";
        public static String option12 = "";
        public static String option13 = "";
        public static String option14 = "";
        public static String option15 = "";
        public static String option16 = "";
        public static String option17 = "";
        public static String option18 = "";
        public static String option19 = "";
    }
}
