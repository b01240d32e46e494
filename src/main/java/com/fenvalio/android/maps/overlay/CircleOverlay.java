/*
 * Describes a filled circle by center, radius and style, and hands them to the renderer's
 * drawRound on non-shadow passes. The constructor gives the style a fixed stroke color and zero
 * stroke width; drawing waits until a center exists and a style is present.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.CircleOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 圆覆盖物
 *
 */
public class CircleOverlay extends Overlay {
	
	private GeoPoint mCenter;
	private int mRadius;
	private CircleOption mOption;
	
	public CircleOverlay() {
		super();
		
		mOption = new CircleOption();
		// The default stroke is this color value with width 0, replacing whatever the option
		// starts with.
		mOption.setStrokeColor(16776960);
		mOption.setStrokeWidth(0);
		mRadius = 0;
	}
	
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		
		// setOption accepts null, so the style is checked here as well as the center.
		if (null == mCenter || null == mOption) {
			return;
		}
		
		mapView.getMapViewRender().drawRound(gl, mOption, mCenter, mRadius);
	}
	
	public GeoPoint getCenter() {
		return mCenter;
	}
	
	public CircleOption getOption() {
		return mOption;
	}
	
	public int getRadius() {
		return mRadius;
	}
	
	public void setCenter(GeoPoint center) {	
		if (null != center) {
			mCenter = center;
		}
	}
	
	public void setOption(CircleOption option) {
		mOption = option;
	}
	
	/**
	 * Only radii of 0 or more are stored; a negative value keeps the previous radius.
	 */
	public void setRadius(int radius) {
		if (radius >= 0) {
			mRadius = radius;
		}
	}
}
