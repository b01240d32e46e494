/*
 * Declares show, taking just a contact name, and createReply, which returns a VersionBean and
 * takes an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.http.HttpUtil;

public interface ResponseCallback {

    void show(String contactName);

    VersionBean createReply(HttpUtil.HttpCallback callback);
}
