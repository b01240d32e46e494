package com.zensalio.txbase.http;

import java.util.Map;

/**
 * A static hook that HttpUtil calls with the URL and parameters of form and upload requests.
 */
public class RequestLogger {
     public static void log(String url,Map<String,String> params){}
}
