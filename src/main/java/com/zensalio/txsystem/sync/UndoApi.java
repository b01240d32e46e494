/*
 * Contract for three undo requests; each takes only a callback that receives the server's reply.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;

public interface UndoApi
{

    void undo(HttpUtil.HttpCallback httpCallback);

    void undoBatch(HttpUtil.HttpCallback httpCallback);

    void undoAll(HttpUtil.HttpCallback httpCallback);

}
