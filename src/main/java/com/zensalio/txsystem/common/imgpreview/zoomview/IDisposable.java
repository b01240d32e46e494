package com.zensalio.txsystem.common.imgpreview.zoomview;

/**
 * Allows an object to release internal references to free resources
 */
public interface IDisposable {
    void dispose();
}
