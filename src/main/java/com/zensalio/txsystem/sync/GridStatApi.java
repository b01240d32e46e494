/*
 * Contract for fetching grid statistics for one user, with results delivered through a callback.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.http.HttpUtil;

public interface GridStatApi
{

    //网格统计
    void loadGridStatistics(String userUuid, HttpUtil.HttpCallback httpCallback);

}
