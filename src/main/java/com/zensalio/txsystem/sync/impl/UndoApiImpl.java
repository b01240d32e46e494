/*
 * Implements the three undo requests. Each one builds a map holding the userUuid from
 * ServerConfig.ExtraConfig.option01 and sends it asynchronously to Undo.action under
 * ServerConfig.judicialFxUrl, then passes the reply to the caller's callback. PageUndoApiImpl uses
 * the same endpoint with a page parameter added, and CityParamApiImpl.undo uses it with a uuid
 * added.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.UndoApi;

import java.util.HashMap;
import java.util.Map;

public class UndoApiImpl implements UndoApi
{

    @Override
    public void undo(HttpUtil.HttpCallback httpCallback)
    {
        // Only userUuid is sent, with no page or uuid parameter.
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try
        {
            // The call returns at once, and the response reaches httpCallback later.
            HttpUtil.getAsyncText(url, params, httpCallback);
        }
        catch (Exception e)
        {
            // A start-up exception is printed only, so the callback may never fire.
            e.printStackTrace();
        }
    }

    @Override
    public void undoBatch(HttpUtil.HttpCallback httpCallback)
    {
        // The parameters and URL are the same as in undo(): a single userUuid entry sent to
        // Undo.action.
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try
        {
            HttpUtil.getAsyncText(url, params, httpCallback);
        }
        catch (Exception e)
        {
            // As in undo(), errors raised here are printed and not reported to the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void undoAll(HttpUtil.HttpCallback httpCallback)
    {
        // This request also carries only userUuid, so its payload matches undo() and undoBatch().
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try
        {
            HttpUtil.getAsyncText(url, params, httpCallback);
        }
        catch (Exception e)
        {
            // Exceptions while starting the request end here after printing.
            e.printStackTrace();
        }
    }

}
