/*
 * Keeps a checked list of vertices and a plane style for a polygon and gives them to the
 * renderer's drawPolygon. setPoints accepts only lists of 3 to 10000 distinct, non-null points;
 * draw checks the list again because getPoints hands out the stored list itself, which callers can
 * change.
 */
package com.fenvalio.android.maps.overlay;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.renderoption.PlaneOption;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 多边形覆盖物
 *
 */
public final class PolygonOverlay extends Overlay {
	
	private ArrayList<GeoPoint> mPoints;
	private PlaneOption mOption;
	
	public PolygonOverlay() {
		mOption = new PlaneOption();
		mOption.setStrokeColor(16776960);
		mOption.setStrokeWidth(0);
	}
	
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		// The base class draws first on every pass, shadow included, before this class adds its
		// own outline.
		super.draw(gl, mapView, shadow);
		
		if (shadow) {
			return;
		}
		
		// This check lets through 2 points, one fewer than setPoints requires, and rejects nulls
		// added to the list after it was set.
		if (null == mPoints ||
				mPoints.size() < 2 ||
				mPoints.contains(null)) {
			return;
		}
		
		mapView.getMapViewRender().drawPolygon(gl, mOption, mPoints);
	}
	
	public PlaneOption getOption() {
		return mOption;
	}
	
	public ArrayList<GeoPoint> getPoints() {
		return mPoints;
	}
	
	public void setOption(PlaneOption option) {
		mOption = option;
	}
	
	public void setPoints(ArrayList<GeoPoint> points) {
		if (null == points) {
			return;
		}
		
		// Sizes of 3 to 10000 are accepted: 2 points or 10001 are rejected and the old list is
		// kept.
		if (points.size() <= 2 || points.size() > 10000) {
			return;
		}
		
		if (points.contains(null)) {
			return;
		}
		
		//判断重复点
		GeoPoint pt = null;
		GeoPoint target = null;
		for (int i=0; i<points.size(); i++) {
			for (int j=i+1; j<points.size(); j++) {
				pt = points.get(i);
				target = points.get(j);
				if (pt == target) {
					return;
				}
			}
		}
		
		mPoints = points;
	}
}
