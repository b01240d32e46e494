/*
 * Declares submitting a ProblemAddOb together with a Camera object, with the outcome reported
 * through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;

public interface IProblemAddModel {
    void commitData(ProblemAddOb data, Camera camera, HttpUtil.HttpCallBack callback);
}
