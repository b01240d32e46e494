/*
 * Answers a page request that carried a callback id: respond wraps the result in a message whose
 * responseId is that id and queues it on the dispatcher's BridgeWebView.
 */
package com.zensalio.txsystem.common.jsbridge;

class CallbackResponder implements BridgeCallback {
    private String callbackId;
    private IncomingMessageCallback dispatcher;


    CallbackResponder(IncomingMessageCallback dispatcher, String callbackId) {
        this.dispatcher = dispatcher;
        this.callbackId = callbackId;
    }

    @Override
    public void respond(String result) {
        BridgeMessage m = new BridgeMessage();
        m.setResponseId(callbackId);
        m.setResponseData(result);
        dispatcher.webView.queueMessage(m);
    }
}
