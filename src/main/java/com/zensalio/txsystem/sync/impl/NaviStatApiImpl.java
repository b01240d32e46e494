/*
 * Requests navigation statistics for the given userUuid from NaviStati.action under
 * ServerConfig.judicialFxUrl. The request runs asynchronously and the reply goes to httpCallback.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.NaviStatApi;

import java.util.HashMap;
import java.util.Map;

public class NaviStatApiImpl implements NaviStatApi
{


    @Override
    public void loadNaviStatistics(String userUuid, HttpUtil.HttpCallback httpCallback)
    {
        Map<String, String> params = new HashMap<>();
        // The caller supplies userUuid, so statistics can be fetched for any user id passed in.
        params.put("userUuid", userUuid);
        String url = ServerConfig.judicialFxUrl + "/app/NaviStati.action";
        // Exceptions thrown while starting the request are printed and not passed on.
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
