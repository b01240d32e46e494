/*
 * Asks Undo.action for one page of results on behalf of the user in
 * ServerConfig.ExtraConfig.option01. The reply arrives asynchronously through the caller's
 * callback.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.PageUndoApi;

import java.util.HashMap;
import java.util.Map;

public class PageUndoApiImpl implements PageUndoApi
{

    @Override
    public void undoPage(int page, HttpUtil.HttpCallback httpCallback)
    {
        Map<String, String> params = new HashMap<>();
        params.put("userUuid", ServerConfig.ExtraConfig.option01);
        // The map holds only strings, so page is sent in decimal form; page 3 becomes "3".
        params.put("page", page + "");
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        // Undo.action is the same endpoint UndoApiImpl and CityParamApiImpl.undo call; only the
        // page parameter sets this request apart.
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
