/*
 * Takes a batch of page messages as a JSON array string and routes each one. A message with a
 * responseId answers an earlier native call, so its stored callback gets the data. Any other
 * message goes to the handler registered under its name, or to the default handler when the name
 * is empty.
 */
package com.zensalio.txsystem.common.jsbridge;

import android.text.TextUtils;

import java.util.List;

class IncomingMessageCallback implements BridgeCallback {

    BridgeWebView webView;

    IncomingMessageCallback(BridgeWebView w){
        this.webView = w;
    }


    @Override
    public void respond(String result) {
        List<BridgeMessage> list = null;
        try {
            list = BridgeMessage.parseList(result);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return ;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BridgeMessage m = list.get(i);
            String respId = m.getResponseId();
            if (!TextUtils.isEmpty(respId)) {
                // Each stored callback answers once and is then removed from responseCallbacks.
                webView.responseCallbacks.get(respId).respond(m.getResponseData());
                webView.responseCallbacks.remove(respId);
            } else {
                String callbackId = m.getCallbackId();
                BridgeCallback cb ;
                if (!TextUtils.isEmpty(callbackId)) {
                    cb =new CallbackResponder(this, callbackId);
                }
                else {
                    cb = new EmptyCallback(this);
                }
                BridgeHandler handler;
                if (!TextUtils.isEmpty(m.getHandlerName())) {
                    handler = webView.messageHandlers.get(m.getHandlerName());
                } else {
                    handler = webView.defaultHandler;
                }
                // A named handler that is not registered leaves handler null, so that message is
                // dropped without a reply.
                if (handler != null) {
                    handler.handle(m.getData(), cb);
                }
            }
        }

    }
}
