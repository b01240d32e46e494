/*
 * Requests grid statistics for the given userUuid from GridStati.action under
 * ServerConfig.judicialFxUrl. The call is asynchronous, and the reply is handed to httpCallback.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.GridStatApi;

import java.util.HashMap;
import java.util.Map;

public class GridStatApiImpl implements GridStatApi
{


    //网格统计
    @Override
    public void loadGridStatistics(String userUuid, HttpUtil.HttpCallback httpCallback)
    {
        Map<String, String> params = new HashMap<>();
        // The user id comes from the caller, not from ServerConfig.ExtraConfig.option01 as in
        // DoApiImpl.
        params.put("userUuid", userUuid);
        String url = ServerConfig.judicialFxUrl + "/app/GridStati.action";
        // Start-up exceptions are only printed; httpCallback gets no notice of them.
        try
        {
            HttpUtil.getAsyncText(url, params, httpCallback);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
