/*
 * Contract for a single action request whose server reply goes to the callback.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;

public interface DoApi
{

    void doAction(HttpUtil.HttpCallback httpCallback);

}
