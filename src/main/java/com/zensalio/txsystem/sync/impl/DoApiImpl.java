/*
 * Sends one asynchronous request to Do.action under ServerConfig.judicialFxUrl, tagged with the
 * userUuid taken from ServerConfig.ExtraConfig.option01. Handling of the reply is left to the
 * caller's callback.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.DoApi;

import java.util.HashMap;
import java.util.Map;

public class DoApiImpl implements DoApi
{

    @Override
    public void doAction(HttpUtil.HttpCallback httpCallback)
    {
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Do.action";
        // An exception while starting the request is printed and swallowed, and the callback is
        // not invoked from here.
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
