/*
 * Marker interface that declares no methods; SyncMarkerImpl implements it.
 */
package com.zensalio.txsystem.sync;

public interface SyncMarker
{

}
