/*
 * Keeps a center point, a pixel-free integer radius and a style for a circular arc, and gives them
 * to the renderer's drawCircleArc on non-shadow passes. Setters filter bad input, so an unset
 * center is the only state that suppresses drawing.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.CircleArcOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 圆弧覆盖物
 *
 */
public final class CircleArcOverlay extends Overlay{
	
	private GeoPoint mCenter;	
	private int mRadius;
	private CircleArcOption mOption;
	
	public CircleArcOverlay() {
		super();
		
		mOption = new CircleArcOption();
	}
	
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		
		if (null == mCenter) {
			return;
		}
		
		// The radius starts at 0 and is passed through even then; only a missing center stops the
		// call.
		mapView.getMapViewRender().drawCircleArc(
				gl, mOption, mCenter, mRadius);
	}
	
	public GeoPoint getCenter() {
		return mCenter;
	}
	
	public CircleArcOption getOption() {
		return mOption;
	}
	
	public int getRadius() {
		return mRadius;
	}
	
	/**
	 * Null is ignored, so the center can be set but never cleared.
	 */
	public void setCenter(GeoPoint center) {	
		if (null != center) {
			mCenter = center;
		}
	}
	
	public void setOption(CircleArcOption option) {
		mOption = option;
	}
	
	/**
	 * Negative radii are silently dropped: setRadius(-5) leaves the old value.
	 */
	public void setRadius(int radius) {
		if (radius >= 0) {
			mRadius = radius;
		}
	}
}
