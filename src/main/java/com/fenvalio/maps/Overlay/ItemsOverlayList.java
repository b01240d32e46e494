/*
 * Keeps a list of adapter indices sorted by geographic position and uses it for hit testing, focus
 * and bounding spans of map items. notifyDataSetChanged rebuilds the sorted index list from the
 * adapter and must run after every data change and before getSpanE6 or hit testing. onTap uses
 * onSnapToItem to find the item under a pixel, then setFocusID updates the focus and reports the
 * old and new index to the adapter. All ids passed outward are original adapter indices.
 */
package com.fenvalio.maps.Overlay;

import android.graphics.Point;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ItemsOverlayList {
	/**
	 * Sorted positions map to adapter indices. The list stays null until the first
	 * notifyDataSetChanged with a non-empty adapter.
	 */
	private ArrayList<Integer> mSort = null;
	private ItemsOverlayAdapter mAdapter = null;
	private boolean mFocusable = true;		// 是否能够聚焦
	/**
	 * A value of -1 means no item has focus.
	 */
	private int mFocusID = -1;
	private boolean mFocusAlways = true;	// true：点击空白处时不会失去焦点

	public ItemsOverlayList(ItemsOverlayAdapter adapter) {
		mAdapter = adapter;
	}
	
	private OverlayItem getItem(int i) {
		if (mAdapter != null) {
			return mAdapter.getItemObject(i);
		}
		return null;
	}

	private int getSize() {
		if (mAdapter != null) {
			return mAdapter.getItemCount();
		}
		return 0;
	}
	
	public void clear() {
		if (mSort != null) {
			mSort.clear();
		}
	}
	
	public GeoPoint getCenter() {
		// Falls back to the first adapter item when nothing has focus.
		GeoPoint p = (mFocusID >= 0) ? getItem(mFocusID).getPoint() : null;
		if (p == null) {
			p = getItem(0).getPoint();
		}
		return p;
	}

	public boolean getFocusAlways() {
	    return mFocusAlways;
	}

	public int getFocusID() {
		return mFocusID;
	}

	public Object getFocusItem() {
		return getItem(mFocusID);
	}

	public boolean getFocusable() {
		return mFocusable;
	}

	// 返回 item 在适配器中的原始序号，而非排序后的序号
	public int getItemID(Object item) {
		int count = getSize();
		for (int i = 0; i < count; ++i) {
			// Compares with equals, so the first equal item wins when there are duplicates.
			if (item.equals(getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	public int getLatSpanE6() {
		return getSpanE6(true);
	}

	public int getLonSpanE6() {
		return getSpanE6(false);
	}

	/**
	 * Turns a position in the sorted order into an adapter index. It returns -1 before the first
	 * rebuild or when the position is out of range.
	 */
	public int getSortIndex(int hit) {
		if (mSort == null) {
			return -1;
		}
		if (hit >= 0 && hit < mSort.size()) {
			return mSort.get(hit);
		}
		return -1;
	}

	/**
	 * Returns max minus min of the chosen coordinate over all items. For example, latitudes
	 * 30000000 and 31500000 give 1500000. It iterates mSort, so a non-empty adapter needs a prior
	 * rebuild.
	 */
	protected int getSpanE6(boolean latitude) {
		
		if (getSize() == 0) {
			return 0;
		}
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;

		for (int i : mSort) {
			GeoPoint p = getItem(i).getPoint();

			int value = latitude ? p.getLatitudeE6() : p.getLongitudeE6();
			if (value < min) {
				min = value;
			}
			if (value > max) {
				max = value;
			}
		}

		return max - min;
	}

	public void notifyDataSetChanged() {
		int size = getSize();
		// Clearing first stops the indices from being appended twice on repeated calls.
		clear();
		if (size == 0) {
			return;
		}
		mSort = (mSort == null) ? new ArrayList<Integer>(size) : mSort;
		for (int i = 0; i < size; ++i) {
			mSort.add(i);
		}
		if (mAdapter == null) {
			return;
		}
		Comparator<Integer> comparator = new Comparator<Integer>() {
			@Override
			public int compare(Integer object1, Integer object2) {
				GeoPoint p1 = getItem(object1).getPoint();
				GeoPoint p2 = getItem(object2).getPoint();
				// Items are ordered north to south, and items on the same latitude go west to
				// east. A latitude of 40000000 against 39000000 returns -1, so the northern item
				// comes first.
				if (p1.getLatitudeE6() > p2.getLatitudeE6()) {
					return -1;
				} else if (p1.getLatitudeE6() < p2.getLatitudeE6()) {
					return 1;
				}
				if (p1.getLongitudeE6() < p2.getLongitudeE6()) {
					return -1;
				} else if (p1.getLongitudeE6() == p2.getLongitudeE6()) {
					return 0;
				}
				return 1;
			}
		};
		Collections.sort(mSort, comparator);
	}
	
	public int onSnapToItem(Point pixel, Point itemPixel, MapView mapView) {
		int size = getSize();
		Projection projection = mapView.getProjection();
		
		// Walks from the southern end of the sort order, so when markers overlap the more southern
		// item is chosen.
		for (int i = size - 1; i >= 0; --i) {
			int hit = getSortIndex(i);
			if (hit < 0) {
				continue;
			}
			
			GeoPoint p = getItem(hit).getPoint();
			if (p == null) {
				continue;
			}
			
			Point point = projection.toPixels(p, null);
			// A centre-bound texture is built from the item's first marker only to reuse its tap
			// bounds; nothing is drawn.
			UtilTextureBase drawable = new UtilTextureDrawable(null, getItem(hit).getMarker(0), UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
			if (drawable.isTap(point, pixel)) {
				if (itemPixel != null) {
					itemPixel.x = point.x;
					itemPixel.y = point.y;
				}
				return hit;
			}
		}

		return -1;		// not found
	}

	public boolean onTap(Point pixel, MapView mapView) {
		int hit = onSnapToItem(pixel, null, mapView);
		// On a miss, focus is cleared only when focus-always is off. Otherwise the focus stays put
		// and false is still returned.
		if (hit == -1 && !getFocusAlways()) {
			setFocusID(hit);
			return false;
		} else if (hit != -1) {
			setFocusID(hit);
			return true;
		}

		return false;
	}

	public void setFocusID(int index) {
		// Repeated focus on the same item is ignored, so the adapter sees only real changes, as
		// old index then new index.
		if (mFocusID == index) {
			return;
		}
		if (mAdapter != null) {
			mAdapter.onFocusChanged(mFocusID, index);
		}
		mFocusID = index;
	}

	public void setFocusable(boolean focusable) {
		mFocusable = focusable;
	}

	// 点击空白处时不会失去焦点
	public void showFocusAlways(boolean always) {
	    mFocusAlways = always;
	}
}
