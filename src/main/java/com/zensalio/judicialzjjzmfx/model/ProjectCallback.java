/*
 * Declares processProject, which receives a ProAddViewModel and a Camera together, with the
 * HttpUtil.HttpCallback as its last parameter.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

public interface ProjectCallback {

    void processProject(ProAddViewModel proAddViewModel,
                              Camera imageAtivity, HttpUtil.HttpCallback callback);
}
