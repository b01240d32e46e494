/*
 * Declares refresh and load-more methods returning nothing, plus prepare, which returns a
 * VersionBean. All three take an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.http.HttpUtil;

public interface ReplyCallback {

    void onRefresh(HttpUtil.HttpCallback callback);

    VersionBean prepare(HttpUtil.HttpCallback callback);

    /**
     * The page index is passed as a String, not an int.
     */
    void onLoadMore(String pageIndex, HttpUtil.HttpCallback callback);
}
