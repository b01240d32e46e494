package com.zensalio.txsystem.common.jsbridge;

/**
 * web交互标记
 */
public interface BridgeMarker {
}
