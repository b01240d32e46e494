package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.core.task.RequestTask;
import com.zensalio.txbase.http.HttpUtil;

/**
 * show returns nothing; createReply hands back the RequestTask for the caller to hold.
 */
public interface ResponseCallback {

    void show(String contactName);

    RequestTask createReply(HttpUtil.HttpCallback callback);
}
