package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.ui.image.ImageUploader;

/**
 * Uploads through the given ImageUploader. The outcome comes back through the callback.
 */
public interface ServiceCallback {

    void upload(ImageUploader uploader, String firstString, String secondString,
                           HttpUtil.HttpCallback callback);
}
