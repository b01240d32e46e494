package com.fenvalio.maps.Overlay;

import com.fenvalio.android.maps.OverlayItem;

/**
 * What ItemsOverlayList needs from its overlay: the items, and word of a focus change.
 */
public interface ItemsOverlayAdapter {
	int getItemCount();

	OverlayItem getItemObject(int index);

	void onFocusChanged(int oldFocus, int newFocus);
}
