/*
 * Empty class that implements the method-less SyncMarker interface.
 */
package com.zensalio.txsystem.sync.impl;

import com.zensalio.txsystem.sync.SyncMarker;

public class SyncMarkerImpl implements SyncMarker
{

}
