/*
 * Declares query, taking a title, and bind, taking a Camera and a zip URL string, each with an
 * HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

public interface ResultCallback {
    void query(String title, HttpUtil.HttpCallback callback);

    void bind(Camera activity, String zipUrl, HttpUtil.HttpCallback callback);
}
