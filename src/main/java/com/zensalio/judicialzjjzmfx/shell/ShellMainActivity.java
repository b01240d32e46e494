package com.zensalio.judicialzjjzmfx.shell;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.face.HeaderImageCache;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessCallback;
import com.zensalio.judicialzjjzmfx.dw.service.MyForegroundService;
import com.zensalio.judicialzjjzmfx.dw.util.FaceVerifyUtils;
import com.zensalio.judicialzjjzmfx.dw.util.MobileUtils;
import com.zensalio.judicialzjjzmfx.dw.util.PermissionUtils;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.dw.worker.WorkerManager;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeWebChromeClient;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.common.servece.FileDownloadService;
import com.zensalio.txsystem.common.servece.ForegroundUpdateAppService;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShellMainActivity extends BaseActivity implements VersionUpdateView, ForegroundUpdateAppService.ProgressListener, FileDownloadService.DownloadListener, LivenessCallback {

    static final String TAG = ShellMainActivity.class.getSimpleName();
    /**
     * Position in runNextStep's sequence: 0 battery, 1 overlay, 2 location, 3 notification, 4
     * write settings, 5 background. Six or more means done. It is only ever incremented.
     */
    private int step = 0;
    private static Boolean debugEnabled = false;
    private ProgressDialog versionDialog;
    private BridgeWebView webView;
    private String startUrlPath = "/";
    ProgressDialog downloadDialog;
    private BridgeWebChromeClient chromeClient;
    UpdateChecker presenter;
    boolean updateServiceBound = false;
    boolean fileServiceBound = false;
    private boolean urlLoaded = false;
    /**
     * Bridge callbacks waiting for a native result, keyed by feature ("qrcode_scan", "face"). Each
     * is removed when answered, so it responds once.
     */
    Map<String, BridgeCallback> pendingCallbacks = new HashMap<>();

    ServiceConnection fileDownloadConnection = new FileDownloadServiceConnection(this);

    ServiceConnection updateServiceConnection = new ForegroundServiceConnection(this);
    private Handler handler;
    private Handler workHandler;
    private PermissionsHelper permissionHelper;

    /**
     * Outcome of face verification. Only success gives response code 1. Both fail and usercancel
     * are reported as -1.
     */
    enum AuthResult {
        fail("-1", "认证失败"),
        usercancel("0", "用户取消"),
        success("1", "认证成功");
        private String code;
        private String name;

        AuthResult(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Runs the check for the current step. Each check either advances step and recurses at once,
     * or opens a dialog or settings screen and waits for onActivityResult to advance it.
     */
    final void runNextStep() {
        switch (this.step) {
            case 0:
                checkBatteryOptimization();
                break;
            case 1:
                checkOverlayPermission();
                break;
            case 2:
                checkLocationPermission();
                break;
            case 3:
                checkNotifyPermission();
                break;
            case 4:
                checkWritePermission();
                break;
            case 5:
                checkBackgroundPermission();
                break;
            default:
                // All checks are done: start background work and the foreground service, then
                // notify the web page. Any later call, such as continueSteps, runs this again.
                WorkerManager.start();
                startForegroundService();
                if (webView != null) {
                    webView.callHandler("android call", null);
                }
                break;
        }
    }

    private void checkLocationPermission() {
        String model = MobileUtils.getMobileManf().toLowerCase();
        String msg;
        // The listed manufacturers skip the location dialog and move straight to the next step.
        switch (model) {
            case "vivo":
                msg = "设置定位权限，操作步骤：" + "\n" + "定位服务 -> 定位权限 -> 允许";
                break;
            case "oppo":
            case "huawei":
            case "xiaomi":
            case "meizu":
            case "realme":
                step += 1;
                runNextStep();
                return;

            default:
                msg = "设置定位权限";
        }

        showPermissionDialog(msg);
    }

    private void checkNotifyPermission() {
        if (!PermissionUtils.checkNotifySetting()) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // From API 26 the settings screen reads the APP_PACKAGE extra. Older versions use
            // app_package and app_uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//直接跳转到应用通知设置的代码：
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            DialogUtils.showDialog(this, false, "设置允许通知权限", new StartIntentClickListener(this,intent));
        } else {
            step += 1;
            runNextStep();
        }
    }

    private void checkOverlayPermission() {
        // Overlay permission needs a runtime check only from API 23. Earlier versions pass
        // straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean checkOp = Settings.canDrawOverlays(this);
            if (!checkOp) {
                DialogUtils.showDialog(this, false, "设置允许悬浮窗口", new OverlayClickListener(this));
            } else {
                step += 1;
                runNextStep();
            }
        } else {
            step += 1;
            runNextStep();
        }
    }

    private void checkBackgroundPermission() {
        // Skipped once "dw_selfrun" is stored as true. Otherwise the dialog shows on every pass.
        if (!SharedPreferencesUtils.getSharedPreferencesByKeyBoolean("dw_selfrun")) {
            String model = MobileUtils.getMobileManf().toLowerCase();
            String msg;
            switch (model) {
                case "oppo":
                case "realme":
                    msg = "设置必要的权限，操作步骤：" + "\n" + "1、权限隐私 -> 自启动管理 -> 允许后台运行" + "\n" + "2、权限隐私 -> 关联启动管理 -> 允许关联启动" + "\n" + "3、权限隐私 -> 应用权限 -> 位置信息 -> 允许";
                    break;
                case "huawei":
                    msg = "设置必要的权限，操作步骤：" + "\n" + "应用启动管理 -> 手动管理" + "\n" + "1、允许自启动" + "\n" + "2、允许关联启动" + "\n" + "3、允许后台活动";
                    break;
                case "xiaomi":
                    msg = "设置必要的权限，操作步骤：" + "\n" + "自启动管理 -> 允许自启动";
                    break;
                case "vivo":
                    msg = "设置必要的权限，操作步骤：" + "软件管理 -> 权限管理" + "\n" + "1、自启动 -> 允许应用自启动" + "\n" + "2、悬浮窗管理 -> 允许显示悬浮窗";
                    break;
                case "meizu":
                    msg = "设置必要的权限，操作步骤：" + "\n" + "权限管理 -> 应用权限管理" + "\n" + "1、后台管理 -> 保持后台运行" + "\n" + "2、桌面悬浮窗 -> 允许" + "\n" + "3、获取定位 -> 允许";
                    break;
                default:
                    msg = "设置后台运行权限";
            }
            DialogUtils.showDialog(this, false, msg, new SelfStartClickListener(this));
        } else {
            step += 1;
            runNextStep();
        }
    }

    private void checkWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean checkOp = Settings.System.canWrite(this);
            if (!checkOp) {

                Intent intent =new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                // Request code 115 advances the step in onActivityResult, whatever the user chose.
                startActivityForResult(intent,115);
            } else {
                step += 1;
                runNextStep();
            }
        } else {
            step += 1;
            runNextStep();
        }
    }

    private void exitActivity() {
        this.finish();
    }

    private void startForegroundService() {
        MyForegroundService.start();
    }

    private void initInverseListener() {
        // workHandler is passed to FaceVerifyUtils.verifyPath with code 1001 to receive
        // verification results.
        workHandler = new UpdateResultHandler(this);
    }

    private void initHandler() {
        handler = new ShellMessageHandler(this);
    }

    private void initWebView() {
        chromeClient = new BridgeWebChromeClient(this, new ViewFileCallback(this));
        webView.setWebChromeClient(chromeClient);
        webView.setDefaultHandler(new JsBridgeHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, 2131492939, null);
        webView = (BridgeWebView) view.findViewById(R.id.webView);
        setContentView(view);
        // Handlers must exist before the presenter or any service callback can post to them.
        // webView must be found before initWebView.
        initHandler();
        initInverseListener();
        presenter = new UpdateChecker(this,this);
        // When the animation ends, requestPermissions runs. A grant then starts the step sequence.
        playIntroAnimation(view);
        initWebView();
        loadHomeUrl();
    }

    final void initSdkContext() {
        AppContext.init((Context) this);
    }

    final void requestPermissions() {
        permissionHelper = new PermissionsHelper();
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // Phone state and coarse location are added only from API 23, background location only
        // from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//10.0
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        // PermissionsHelper takes an array. The array is sized exactly, so toArray fills it in
        // place.
        String[] permissions = new String[permissionList.size()];
        permissionList.toArray(permissions);
        permissionHelper.requestPermissions(this, permissions, new PermissionResultListener(this));
    }

    private void showPermissionDialog(String msg) {
        // A stored true "dw_loc" flag skips the location dialog.
        if (!SharedPreferencesUtils.getSharedPreferencesByKeyBoolean("dw_loc")) {
            DialogUtils.showDialog(this, false, msg, new LocationSettingsClickListener(this));
        } else {
            step += 1;
            runNextStep();
        }
    }

    public void loadHomeUrl() {
        // Loads at most once. While the base URL is empty, urlLoaded stays false, so a later call
        // after host editing can still load it.
        if (StringUtils.isNotEmpty(ServerConfig.judicalSjtUrl) && !this.urlLoaded) {
            this.urlLoaded = true;
            webView.loadUrl(ServerConfig.judicalSjtUrl + this.startUrlPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onProgress(int progress) {
        // Posted through handler. The what values 1, 2 and 12 must match the cases
        // ShellMessageHandler handles.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    @Override
    public void startFileDownload(String url) {
        Intent intent = new Intent(this, FileDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        bindService(intent, fileDownloadConnection, BIND_AUTO_CREATE);
        // Marks the connection so onDestroy unbinds it.
        this.fileServiceBound = true;
    }

    @Override
    public void onProgress(int progress, String savePath) {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        msg.arg1 = progress;
        msg.obj = savePath;
        handler.sendMessage(msg);
    }

    public void showDownloadProgress(int type, int progress) {
        if (null == downloadDialog) {
            // The dialog is created once, and its text is fixed by the first type (1 = app update,
            // else file download). Later calls only update progress out of 100 and re-show it.
            downloadDialog = DialogUtils.createDialog(this, false, true, null, type == 1 ? "正在更新app，请稍后" : "正在下载文件,请稍后", progress, 100);
        } else {
            downloadDialog.setProgress(progress);
            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        }
    }

    public void dismissDownloadDialog() {
        Log.i(TAG, "dismissProgressDialog");
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    public void onScanResult(int resultCode, String queryResult) {
        // Result type 1 is success. Any other value answers the page with an empty string. The
        // callback is removed either way.
        if (1 == resultCode) {
            //扫描成功
            pendingCallbacks.remove("qrcode_scan").respond(queryResult);
        } else {
            pendingCallbacks.remove("qrcode_scan").respond("");
            //扫描失败
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 comes back from the host edit page. With RESULT_OK and a non-empty backup URL, load
        // home and check the version. Otherwise check the host again.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && StringUtils.isNotEmpty(ServerConfig.backupLocationServiceUrl)) {
                loadHomeUrl();
                presenter.checkVersion();
            } else {
                presenter.checkHost();
            }
        } else if (requestCode == 666) {
            requestPermissions();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                onScanResult(bundle.getInt("result_type"), bundle.getString("result_string"));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The image type comes from the JSON "type" field. The comparison image is the cached
            // file for the stored "dw_faceimgid".
            String faceResult = data.getStringExtra("result");
            FaceVerifyUtils.ImgType imgType = FaceVerifyUtils.ImgType.getImgType(JSON.parseObject(faceResult).getString("type"));
            String cacheImg = HeaderImageCache.getSavedImgPath(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_faceimgid"));
            Log.i(TAG, "result" + faceResult);
            Log.i(TAG, "cacheImg" + cacheImg);
            FaceVerifyUtils.verifyPath(this, imgType, faceResult, cacheImg, this, workHandler, 1001);
        } else if (requestCode == 110) {
                // Settings screens return with 110–115. Each advances one step whatever resultCode
                // says, so a declined setting does not stop the sequence.
                step += 1;
                runNextStep();
        } else if (requestCode == 111) {
            step += 1;
            runNextStep();
        }else if (requestCode == 112) {
            step += 1;
            runNextStep();
        }else if (requestCode == 113) {
            step += 1;
            runNextStep();
        }else if (requestCode == 114) {
            step += 1;
            runNextStep();
        }else if (requestCode == 115) {
            step += 1;
            runNextStep();
        }
        // Runs for every request code, so the chrome client can handle results of requests it
        // started.
        chromeClient.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openEditPage() {
        ARouter.getInstance().build("/txsystem/hostaty/edit").navigation(this, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind only connections this activity bound. Unbinding one that was never bound throws
        // IllegalArgumentException.
        if (this.updateServiceBound) {
            unbindService(updateServiceConnection);
        }
        if (this.fileServiceBound) {
            unbindService(fileDownloadConnection);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            String url = webView.getUrl();
            // On home or login pages, back closes the activity. Otherwise history is handled by
            // the page's uni.navigateBack instead of webView.goBack.
            if (url.contains("home") || url.contains("login")) {
                exitActivity();
                return false;
            }
            if (webView.canGoBack()) {
                webView.loadUrl("javascript:uni.navigateBack()");
                return true;
            } else {
                exitActivity();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onVersionInfo(String version) {

    }

    @Override
    public void onVersionCheckFail(int handleOption) {
        Log.i(TAG, "checkVersionFail");
    }

    @Override
    public void showVersionDialog() {
        // A failure to create or show the dialog is ignored.
        try {
            versionDialog = DialogUtils.createDialog(this, "版本更新", "正在检测版本...", false);
            versionDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void continueSteps() {
        // Resumes at the current step rather than restarting from 0.
        runNextStep();
    }

    @Override
    public void onResultCode(int resultCode) {
        // Any result code from verification is reported as failure.
        finishAuth(AuthResult.fail);

    }

    @Override
    public void onError(String errorReason) {
        Message msg = handler.obtainMessage();
        msg.what = 12;
        msg.obj = errorReason;
        handler.sendMessage(msg);
    }

    void finishAuth(AuthResult authResult) {
        finishAuthWithFile(authResult, null);
    }

    @Override
    public void onCancel() {
        finishAuth(AuthResult.fail);
    }

    void finishAuthWithFile(AuthResult authResult, String imgId) {
        BridgeCallback faceCallback = pendingCallbacks.remove("face");
        JSONObject object = new JSONObject();
        // For example, success with imgId "abc" gives {"code":1,"fileId":"abc"}, and failure
        // without an id gives {"code":-1}.
        if (AuthResult.success.getCode().equals(authResult.getCode())) {
            object.put("code", 1);
        } else {
            object.put("code", -1);
        }
        if (StringUtils.isNotEmpty(imgId)) {
            object.put("fileId", imgId);
        }
        faceCallback.respond(object.toJSONString());
    }

    @Override
    public void dismissVersionDialog() {
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
    }

    @Override
    public void showConfirmDialog(VersionBean info) {
        DialogUtils.showDialog(this, false, 2131755682, new DownloadConfirmListener(this,info), new MainDialogClickListener(this));
    }

    private void playIntroAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_shell);
        view.startAnimation(animation);
        animation.setAnimationListener(new SplashAnimationListener(this));
    }

    public void checkBatteryOptimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean checkOp = PermissionUtils.isIgnoringBatteryOptimizations();
            // If battery optimizations are not ignored, the system request opens. Result 111 then
            // advances the step.
            if (!checkOp) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            } else {
                step += 1;
                runNextStep();
            }
        } else {
            step += 1;
            runNextStep();
        }
    }
}
