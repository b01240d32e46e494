/*
 * Holds one map marker's position, title and snippet, fixed at construction, and an optional
 * Drawable marker that can be replaced. Bit-mask states are turned into Android drawable state
 * sets, so the marker can show its pressed, selected or focused variant.
 */
package com.fenvalio.android.maps;

import android.graphics.drawable.Drawable;

import com.fenvalio.maps.GeoPointEx;

public class OverlayItem {
    
    
    public static final int ITEM_STATE_NORMAL_MASK = 0;
    public static final int ITEM_STATE_PRESSED_MASK = 1;
    public static final int ITEM_STATE_SELECTED_MASK = 1 << 1;
    public static final int ITEM_STATE_FOCUSED_MASK = 1 << 2;
    
    protected final GeoPoint mPoint;
    protected final String mSnippet;
    protected Drawable mMarker;
    protected final String mTitle;
    
    /**
     * Builds only as many entries as there are set bits, in pressed, selected, focused order. For
     * example, 5 (pressed|focused) gives {state_pressed, state_focused}, and 0 gives an empty
     * array.
     */
    private static int[] getStates(int state) {
        int[] states = new int[3];
        int i = 0;
        if ((state & ITEM_STATE_PRESSED_MASK) != 0) {
            states[i] = android.R.attr.state_pressed;
            ++i;
        }
        if ((state & ITEM_STATE_SELECTED_MASK) != 0) {
            states[i] = android.R.attr.state_selected;
            ++i;
        }
        if ((state & ITEM_STATE_FOCUSED_MASK) != 0) {
            states[i] = android.R.attr.state_focused;
            ++i;
        }
        int[] real = new int[i];
        for (int j = 0; j < i; j++) {
            real[j] = states[j];
        }
        return real;
    }
    
    public OverlayItem(GeoPoint point, String title, String snippet) {
        // Coordinates are copied into a new GeoPoint, and a null point becomes (0, 0).
        if (point != null) {
            mPoint = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
        } else {
            mPoint = new GeoPoint(0, 0);
        }
        // Null title or snippet becomes an empty string, so the getters never return null.
        if (title != null) {
            mTitle = new String(title);
        } else {
            mTitle = new String();
        }
        if (snippet != null) {
            mSnippet = new String(snippet);
        } else {
            mSnippet = new String();
        }
    }
    
    
    /**
     * Sets the requested state only long enough to read the matching drawable, then restores the
     * previous state so the shared marker's own appearance is unchanged. Returns null when no
     * marker has been set.
     */
    public Drawable getMarker(int stateToSet) {
        if (mMarker == null) {
            return null;
        }
        int currentstate[] = mMarker.getState();
        final int States[] = getStates(stateToSet);
        mMarker.setState(States);
        Drawable current = mMarker.getCurrent();
        mMarker.setState(currentstate);
        return current;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public String getTitle() {
        return mTitle;
    }

    public String routableAddress() {
        // Joins getdX and getdY of the point with a comma.
        String strAddress = GeoPointEx.getdX(mPoint) + "," + GeoPointEx.getdY(mPoint);
        return strAddress;
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
    }
}
