/*
 * Sends a string to the page, optionally with a callback that receives its reply.
 */
package com.zensalio.txsystem.common.jsbridge;

public interface WebViewJavascriptBridge {

	void send(String data);

	void send(String data, CallBackFunction responseCallback);
}
