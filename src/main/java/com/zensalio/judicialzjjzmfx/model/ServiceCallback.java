package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

/**
 * Uploads through the given Camera. The outcome comes back through the callback.
 */
public interface ServiceCallback {

    void upload(Camera uploader, String firstString, String secondString,
                           HttpUtil.HttpCallback callback);
}
