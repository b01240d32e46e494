package com.zensalio.txsystem.common.jsbridge;

public interface BridgeHandler {

    /**
     * 处理从web端发来的消息
     * @param data 消息数据
     * @param callback 回调
     */
    void handle(String data, BridgeCallback callback);
}
