/*
 * Declares apply, which takes a Camera, a DiaryAddViewModel and an HttpUtil.HttpCallback, and
 * onDismiss, which takes only the callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

public interface DialogCallback {

    void apply(Camera imageAtivity, DiaryAddViewModel diaryAddViewModel,
                     HttpUtil.HttpCallback callback);

    void onDismiss(HttpUtil.HttpCallback callback);
}
