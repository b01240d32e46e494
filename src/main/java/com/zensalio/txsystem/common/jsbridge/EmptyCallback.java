/*
 * Callback given to handlers when the page sent no callback id; respond throws the result away.
 */
package com.zensalio.txsystem.common.jsbridge;

class EmptyCallback implements BridgeCallback {

    private IncomingMessageCallback dispatcher;

    EmptyCallback(IncomingMessageCallback w2Cb){
        this.dispatcher = w2Cb;
    }

    @Override
    public void respond(String result) {
        //nothing
    }
}
