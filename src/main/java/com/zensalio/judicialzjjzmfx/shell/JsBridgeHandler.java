/*
 * Dispatches messages that the web page sends through the JS bridge. Each message is parsed into a
 * JsMessageBean, and its action picks a case. Some cases answer the callback at once (desencode,
 * imei). Others park it in the activity's pendingCallbacks under the action name so a later result
 * can answer it (qrcode_scan, face, gps). The rest only store data or call the presenter and never
 * respond. Messages that parse to null, an empty action, or an unknown action are ignored.
 */
package com.zensalio.judicialzjjzmfx.shell;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.dw.face.HeaderImageCache;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessLauncher;
import com.zensalio.judicialzjjzmfx.dw.util.MobileUtils;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.dw.util.TokenBindUtil;
import com.zensalio.judicialzjjzmfx.dw.worker.LocationWorker;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.txsystem.common.jsbridge.BridgeHandler;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class JsBridgeHandler implements BridgeHandler {
    /**
     * Package-visible so GpsResultCallback can reach the activity's pendingCallbacks.
     */
    final ShellMainActivity activity;

    JsBridgeHandler(ShellMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String message, BridgeCallback callback) {
        JsMessageBean jsMess = JSON.parseObject(message, JsMessageBean.class);
        if (jsMess != null && StringUtils.isNotEmpty(jsMess.getAction())) {
            switch (jsMess.getAction()) {
                case "loginout":
                    break;

                case "qrcode_scan":
                    // Stored under "qrcode_scan" before the scanner opens with request code 201,
                    // so the result can later be delivered to the page.
                    activity.pendingCallbacks.put(jsMess.getAction(), callback);
                    activity.presenter.scanQrCode(activity, 201);
                    break;

                case "viewfile":
                    //打开文件
                    try {
                        // message is passed as the file target and remark as its type; any
                        // exception is only printed, and the page gets no reply.
                        activity.presenter.openFile(activity, jsMess.getMessage(), jsMess.getRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "bigfile":
                    // message is handed over as the download URL with no check here.
                    activity.presenter.downloadApk(jsMess.getMessage());
                    break;
                case "print":
                    activity.onVersionInfo(jsMess.getMessage());
                    break;

                case "face":
                    String imgId = jsMess.getMessage();
                    // The id is persisted before liveness starts, so anything reading dw_faceimgid
                    // during the check sees this face.
                    SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_faceimgid", imgId);
                    //下载图片
                    HeaderImageCache.ensureHeaderImg(imgId);

                    // remark is the extra passed to liveness; an empty or missing remark becomes
                    // "0".
                    String extra = StringUtils.isNotEmpty(jsMess.getRemark()) ? jsMess.getRemark() : "0";
                    // The callback waits under "face" until the liveness result comes back.
                    activity.pendingCallbacks.put(jsMess.getAction(), callback);
                    LivenessLauncher.startLiveness(activity, extra);
                    break;

                case "gps":
                    // GpsResultCallback removes and answers the "gps" entry, so the put has to
                    // happen before the location request starts.
                    activity.pendingCallbacks.put(jsMess.getAction(), callback);
                    LocationWorker.requestLocation(new GpsResultCallback(this));
                    break;

                case "desencode":
                    // Example: message "a,b" splits into two parts, each is AES-encrypted with
                    // AES.KEY and trimmed, and the reply is the two results joined by a comma.
                    String[] strArry = jsMess.getMessage().split(",");
                    if (strArry == null || strArry.length < 1) {
                        callback.respond("");
                        break;
                    }
                    List<String> desList = new ArrayList<>();
                    for (int i = 0; i < strArry.length; i++) {
                        String f = strArry[i];
                        desList.add(AES.encrypt(f, AES.KEY).trim());
                    }
                    callback.respond(StrUtil.join(",", desList).trim());
                    break;
                case "imei":
                    // Replies with the device details from MobileUtils as a JSON string.
                    JSONObject mess = MobileUtils.getDeviceMess();
                    callback.respond(mess.toJSONString());
                    break;

                case "saveuser":
                    // message is a JSON object with the login name, password, person and
                    // institution ids, display name, face image id, token and a needBind flag.
                    JSONObject result = JSON.parseObject(jsMess.getMessage());
                    String phone = result.getString("userName");
                    String pwd = result.getString("userPwd");
                    String policeId = result.getString("sqjzryId");
                    String policeName = result.getString("sqjzryName");
                    String jzjgId = result.getString("jzjgId");
                    String faceImgId = result.getString("imgId");
                    String dwToken = result.getString("token");
                    int isBinded = result.getIntValue("needBind");
                    // Account fields are stored only when both sqjzryId and jzjgId are non-empty.
                    // The id, name and institution are also copied into ServerConfig.ExtraConfig
                    // options 01, 02 and 04.
                    if (StringUtils.isNotEmpty(policeId) && StringUtils.isNotEmpty(jzjgId)) {
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_sqjzryId", policeId);
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_sqjzryName", policeName);
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_jzjgId", jzjgId);
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_phone", phone);
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_pwd", pwd);
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_token_access", dwToken);
                        ServerConfig.ExtraConfig.option02 = policeName;
                        ServerConfig.ExtraConfig.option01 = policeId;
                        ServerConfig.ExtraConfig.option04 = jzjgId;
                    }
                    // The face image is handled independently of the account check above.
                    if (StringUtils.isNotEmpty(faceImgId)) {
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_faceimgid", faceImgId);
                        //下载图片
                        HeaderImageCache.ensureHeaderImg(faceImgId);
                    }
                    // Runs on every saveuser message, whether or not the account fields were
                    // saved.
                    TokenBindUtil.bindToken();
                    break;

                case "changeface":
                    // The local image path is stored under "dw_" plus the old image id, and that
                    // file is deleted before the new id is recorded.
                    String oldImgKey = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_faceimgid");
                    if (StringUtils.isNotEmpty(oldImgKey)) {
                        String oldImagePath = SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + oldImgKey);
                        File oldImg = new File(oldImagePath);
                        oldImg.delete();
                    }
                    // message is the new face image id to store and fetch.
                    String faceflag = jsMess.getMessage();
                    if (StringUtils.isNotEmpty(faceflag)) {
                        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_faceimgid", faceflag);
                        HeaderImageCache.ensureHeaderImg(faceflag);
                    }
                    break;
            }
        }
    }
}
