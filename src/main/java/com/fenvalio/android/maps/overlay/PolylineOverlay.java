/*
 * Keeps an ordered list of points and a line style and passes them to the renderer's drawPolyLine
 * on non-shadow passes. setPoints checks the list once; draw only checks that a list and a style
 * exist.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.LineOption;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 线覆盖物
 * 
 *
 */
public final class PolylineOverlay extends Overlay {
	
	private List<GeoPoint> mPoints;
	private LineOption mOption;
	
	public PolylineOverlay() {
		mOption = new LineOption();
	}
	
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		
		if (shadow) {
			return;
		}
		
		// The list is stored, not copied, so later edits through getPoints reach the renderer
		// unchecked.
		if (null == mPoints ||
				null == mOption) {
			return;
		}
		
		mapView.getMapViewRender().drawPolyLine(gl, mOption, mPoints);
	}
	
	public LineOption getOption() {
		return mOption;
	}
	
	public List<GeoPoint> getPoints() {
		return mPoints;
	}
	
	public void setOption(LineOption option) {
		mOption = option;
	}
	
	public void setPoints (List<GeoPoint> points) {
		if (null == points) {
			return;
		}
		
		// Between 2 and 10000 points are accepted; any other size, or a list containing null, is
		// dropped and the old list is kept.
		if (points.size() < 2 || points.size() > 10000) {
			return;
		}
		
		if (points.contains(null)) {
			return;
		}
		
		mPoints = points;
	}
}
