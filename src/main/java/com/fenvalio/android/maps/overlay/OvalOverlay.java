/*
 * Holds a geographic bound and fill/stroke style for an ellipse and passes them to the renderer's
 * drawOval on non-shadow passes. Nothing is drawn until a bound is set and while the style is
 * null.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoBound;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.PlaneOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 椭圆覆盖物
 *
 */
public final class OvalOverlay extends Overlay {
	
	private GeoBound mBound;
	private PlaneOption mOption;
	
	public OvalOverlay() {
		// The style starts with a fixed stroke color value and a stroke width of 0.
		mOption = new PlaneOption();
		mOption.setStrokeColor(16776960);
		mOption.setStrokeWidth(0);
	}
	
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		
		if (null == mOption || null == mBound) {
			return;
		}
		
		mapView.getMapViewRender().drawOval(gl, mOption, mBound);
	}
	
	public GeoBound getGeoBound() {
		return mBound;
	}
	
	public PlaneOption getOption() {
		return mOption;
	}
	
	/**
	 * Null bounds are dropped, so the bound can only be replaced, never cleared.
	 */
	public void setGeoBound(GeoBound bound) {
		if(bound != null) {
			mBound = bound;
		}
	}
	
	public void setOption(PlaneOption option) {
		mOption =option;
	}

}
