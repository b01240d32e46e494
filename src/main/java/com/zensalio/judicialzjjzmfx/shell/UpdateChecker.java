/*
 * Drives the startup version check and a few file actions for a VersionUpdateView. checkHost makes
 * sure a server host is configured, loading it from the HOST_SHARE preferences if needed. It then
 * either opens the host edit page or goes on to checkVersion. checkVersion shows a waiting dialog
 * and fetches version.xml through HttpVersionChecker. VersionCallback then dismisses the dialog
 * and either offers the update or reports a code (404 request failure, 405 empty or unparsable
 * reply, 406 when isUpdateApp returns false) and continues. openFile and downloadApk send
 * downloads to the same view.
 */
package com.zensalio.judicialzjjzmfx.shell;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.squareup.okhttp.Request;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.fileview.FileViewUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;

public class UpdateChecker {
    private VersionUpdateView callback;
    private AuthResultListener versionChecker;
    private static final String TAG = "t";

    /**
     * All results go to the given view; nothing is reported back through the activity argument.
     */
    public UpdateChecker(Activity activity, VersionUpdateView callback) {
        this.callback = callback;
        versionChecker = new HttpVersionChecker();
    }
    public void checkHost() {
        Log.i(TAG, "checkHost");
        if (StringUtils.isEmpty(ServerConfig.backupLocationServiceUrl)) {
            SharedPreferences preferences =
                    AppContext.get().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE);
            // A missing HOST_NODE reads as an empty string.
            ServerConfig.setHost(preferences.getString("HOST_NODE", ""));
            // The same field is checked again after setHost; if it is still empty, the user goes
            // to the host edit page instead of the version check.
            if (StringUtils.isEmpty(ServerConfig.backupLocationServiceUrl)) {
                callback.openEditPage();
            } else {
                checkVersion();
            }
        } else {
            checkVersion();
        }
    }

    public void checkVersion() {
        Log.i(TAG, "checkVersion");
        // The dialog is shown before the request starts, and both VersionCallback paths dismiss
        // it.
        callback.showVersionDialog();
        versionChecker.onAuthResult(new VersionCallback());
    }

    public void openFile(Activity activity, String target,String fType) throws Exception {
        if (StringUtils.isEmpty(target)) {
            ToastUtils.show("文件路径有误！");
            return;
        }
        // The test is case-sensitive: a target that starts with http and ends in apk is downloaded
        // through the view, while one ending in "APK", a local path, or any other http file goes
        // to FileViewUtil with fType.
        if (target.startsWith("http") && target.endsWith("apk")) {
            callback.startFileDownload(target);
        } else {
            FileViewUtil.openFile(activity, target,fType);
        }
    }

    public void downloadApk(String target) {
        // Only an empty target is rejected; any other string is passed on as the download URL.
        if (StringUtils.isEmpty(target)) { ToastUtils.show("下载地址有误！");return; }
        callback.startFileDownload(target);
    }

    public void scanQrCode(Activity activity, int requestCode) {
        Log.i(TAG, "qrCodeScan");
        // navigation with a requestCode opens the capture screen for a result, so the scan returns
        // to the activity under that code.
        ARouter.getInstance().build("/txsystem/common/qrcode/captureaty").navigation(activity, requestCode);
    }

    /**
     * An inner class so it can reach the outer callback view.
     */
    private class VersionCallback implements HttpClient2.ResponseListener {
        @Override
        public void requestFailure(Request request, IOException e) {
            Log.i(TAG, "VersionHttpCallBack requestFailure");
            // Each outcome dismisses the waiting dialog first. Each failure path then reports a
            // code and calls continueSteps.
            callback.dismissVersionDialog();
            callback.onVersionCheckFail(404);
            callback.continueSteps();
        }

        @Override
        public void requestSuccess(String updateJson) throws Exception {
            Log.i(TAG, "VersionHttpCallBack requestSuccess");
            callback.dismissVersionDialog();
            if (StringUtils.isNotEmpty(updateJson)) {
                VersionBean up = VersionXmlUtils.parserVersionXml(updateJson);
                if (up != null) {
                    // A true result only shows the confirm dialog and does not call continueSteps;
                    // a false result reports 406.
                    boolean isValid = VersionXmlUtils.isUpdateApp(AppContext.get(), up);
                    if (isValid) {
                        callback.showConfirmDialog(up);
                    } else {
                        callback.onVersionCheckFail(406);
                        callback.continueSteps();
                    }
                } else {
                    callback.onVersionCheckFail(405);
                    callback.continueSteps();
                }
            } else {
                callback.onVersionCheckFail(405);
                callback.continueSteps();
            }
        }
    }
}
