package com.fenvalio.android.core;

/**
 * A protocol's work: onProtocolBegin runs on the worker thread, onProtocolEnd on the handler's.
 */
public interface OnBaseProtocolListener {
	void onProtocolBegin();

	void onProtocolEnd();
}
