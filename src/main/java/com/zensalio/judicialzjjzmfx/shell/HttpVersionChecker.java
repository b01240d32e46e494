/*
 * Sends an HTTP GET for version.xml under the ServerConfig base URL and hands the response to the
 * given listener. Exceptions thrown while starting the request are only printed.
 */
package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;
import com.zensalio.txsystem.push.ServerConfig;

public class HttpVersionChecker implements AuthResultListener {

    @Override
    public void onAuthResult(HttpClient2.ResponseListener callback) {
        String url = ServerConfig.judicalSjtUrl + "/app/version.xml";
        try {
            HttpClient2.get(url, null, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
