/*
 * Declares five methods that each take an HttpUtil.HttpCallback. Only proceed also takes an
 * argument, a node id string.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface WorkflowCallback {

    void begin(HttpUtil.HttpCallback callback);

    void pause(HttpUtil.HttpCallback callback);

    void resume(HttpUtil.HttpCallback callback);

    void stop(HttpUtil.HttpCallback callback);

    void proceed(String nodeId, HttpUtil.HttpCallback callback);
}
