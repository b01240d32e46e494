/*
 * Implements the map Projection on top of a Project, converting between screen pixels and
 * GeoPoints and between pixel rectangles and GeoBounds, and measuring distances and polygon areas.
 * Coordinates pass through GeoPointEx, with X used as longitude and Y as latitude. toArea does not
 * use Project; it relies on Android Location distances.
 */
package com.fenvalio.android.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;

import com.fenvalio.android.Engine.PosInfo;
import com.fenvalio.android.maps.GeoBound;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.maps.GeoPointEx;
import com.fenvalio.maps.Map.Project;

import java.util.List;

public class GeoProjection implements Projection {
	private Project mProject = null;
	public GeoProjection (Project projct){
		mProject = projct;
	}	
		
	public GeoPoint fromPixels(int x, int y) {
		double[] ptMap = new double[2];
		mProject.screenToMap(new Point(x, y), ptMap);
		return GeoPointEx.Double2GeoPoint(ptMap[0], ptMap[1]);
	}

	public float metersToEquatorPixels(float meters){
		return mProject.metersToEquatorPixels(meters);
	}
	
	/**
	 * Returns the polygon's area in square meters, or 0 when the list is null or holds fewer than
	 * three points.
	 */
	public double toArea(List<GeoPoint> points){
		if (points == null)
			return 0;
		
		int nPointCount = points.size();
		if (nPointCount < 3)
			return 0;
		
		Location locBase = new Location(LocationManager.GPS_PROVIDER);
		locBase.setLongitude(GeoPointEx.getdX(points.get(0)));
		locBase.setLatitude(GeoPointEx.getdY(points.get(0)));
		
		Location locTemp = new Location(LocationManager.GPS_PROVIDER);
		PosInfo[] mapPt = new PosInfo[nPointCount];
		mapPt[0] = new PosInfo();
		
		// Each vertex is placed on a local plane around the first vertex. x is the distance along
		// the first vertex's latitude to the vertex's longitude, and y is the distance along the
		// first vertex's longitude to the vertex's latitude. Both are negative to the west or
		// south.
		for (int i = 1; i < nPointCount; i++){
			locTemp.setLongitude(GeoPointEx.getdX(points.get(i)));
			locTemp.setLatitude(GeoPointEx.getdY(points.get(0)));
			mapPt[i] = new PosInfo();
			mapPt[i].mLon = locTemp.distanceTo(locBase);
			if (locTemp.getLongitude() < locBase.getLongitude()){
				mapPt[i].mLon *= -1;
			}
			
			locTemp.setLongitude(GeoPointEx.getdX(points.get(0)));
			locTemp.setLatitude(GeoPointEx.getdY(points.get(i)));
			mapPt[i].mLat = locTemp.distanceTo(locBase);
			if (locTemp.getLatitude() < locBase.getLatitude()){
				mapPt[i].mLat *= -1;
			}
		}

		// Shoelace formula, with the last vertex wrapping to the first. For offsets (0,0),
		// (100,0), (100,100), (0,100) the sum is 20000, which halves to 10000.
		double dArea = 0;
		for (int i = 0; i < nPointCount; i++){
   			if (i + 1 == nPointCount){
   				dArea += mapPt[i].mLon * mapPt[0].mLat - mapPt[i].mLat * mapPt[0].mLon;
   			}
   			else {
   				dArea += mapPt[i].mLon * mapPt[i + 1].mLat - mapPt[i].mLat * mapPt[i+1].mLon;
   			}
		};
   		dArea = dArea / 2;
   		if (dArea < 0)
   			dArea *= -1;
   		
   		return dArea;
	}
	
	public float toMeters(GeoPoint a, GeoPoint b) {
		return  mProject.getDistanceMeters(GeoPointEx.getfX(a), GeoPointEx.getfY(a), GeoPointEx.getfX(b), GeoPointEx.getfY(b));
	}
	
	/**
	 * Returns the point from mapToScreen, and also copies it into reuse when reuse is given.
	 */
	public Point toPixels(GeoPoint point, Point reuse) {
		double dx = GeoPointEx.getdX(point);
		double dy = GeoPointEx.getdY(point);
		Point ptScreen = mProject.mapToScreen(dx, dy);
		if (reuse != null){
			reuse.x = ptScreen.x;
			reuse.y = ptScreen.y;
		}
		
		return ptScreen;
	}

	/**
	 * The top-left pixel starts a zero-size bound, and the bottom-right pixel widens it.
	 */
	public GeoBound fromPixels(Rect rect) {
		GeoPoint a;
		a = fromPixels(rect.left, rect.top);
		GeoBound gb = new GeoBound(a,0,0);
		a = fromPixels(rect.right, rect.bottom);
		gb.union(a);
		return gb;
	}

	public Rect toPixels(GeoBound gb, Rect reuse) {
		// An invalid bound yields null and leaves reuse unchanged. Otherwise the bottom/left
		// corner gives the rect's left and top, and the top/right corner gives its right and
		// bottom.
		if (!gb.isValid())
			return null;
		Rect result = new Rect();
		Point p = new Point();
		toPixels(new GeoPoint(gb.getBottom(), gb.getLeft()), p);
		result.left = p.x;
		result.top = p.y;
		toPixels(new GeoPoint(gb.getTop(), gb.getRight()), p);
		result.right = p.x;
		result.bottom = p.y;
		if (reuse != null)
			reuse.set(result);
		return result;
	}
}
