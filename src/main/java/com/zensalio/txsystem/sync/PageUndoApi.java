/*
 * Contract for a page-numbered undo request whose reply arrives through an HttpCallback.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;

public interface PageUndoApi
{

    void undoPage(int page, HttpUtil.HttpCallback httpCallback);

}
