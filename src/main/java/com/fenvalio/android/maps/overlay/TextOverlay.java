/*
 * Places a text label at a geographic point with a font style and sends all three to the
 * renderer's drawText on non-shadow passes. Both point and text must be set before anything is
 * drawn.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.FontOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 文字注记覆盖物
 *
 */
public final class TextOverlay extends Overlay {
	
	private FontOption mOption;
	private GeoPoint mPoint;
	private String mText;
	
	public TextOverlay() {
		mOption = new FontOption();
	}
	
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		
		// All three are needed: the point may be set to null, and the style may be replaced with
		// null.
		if (null == mPoint ||
				null == mText ||
				null == mOption) {
			return;
		}
		
		mapView.getMapViewRender().drawText(gl, mOption, mText, mPoint);
	}
	
	public GeoPoint getGeoPoint() {
		return mPoint;
	}
	
	public FontOption getOption() {
		return mOption;
	} 
	
	public String getText() {
		return mText;
	}
	
	/**
	 * Unlike the other setters, null is stored here, which hides the label until a new point is
	 * set.
	 */
	public void setGeoPoint(GeoPoint point) {
		mPoint = point;
	}
	
	public void setOption(FontOption option) {
		mOption = option;
	}
	
	/**
	 * A null text is ignored and the previous text is kept; an empty string is stored as given.
	 */
	public void setText(String text) {
		if (null != text) {
			mText = text;
		}
	}
}
