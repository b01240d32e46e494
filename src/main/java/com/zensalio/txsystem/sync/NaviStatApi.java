/*
 * Contract for fetching navigation statistics for one user, with the result given to a callback.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;

public interface NaviStatApi
{

    void loadNaviStatistics(String userUuid, HttpUtil.HttpCallback httpCallback);

}
