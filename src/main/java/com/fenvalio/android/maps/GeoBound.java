/*
 * Holds a rectangular map area as a center point plus longitude and latitude spans in millionths
 * of a degree. It can be built from degrees, from a point and spans, or from a list of points. The
 * edge getters derive each side as the center plus or minus half a span, and intersects and both
 * union methods work only through those edges. A bound with no center is invalid: its edges read
 * as 0, and a union into it copies the other bound or point instead of merging.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.GeoPointEx;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * GeoBound自定义类
 */
public class GeoBound {

	public GeoPoint mGeoCenter = null;// 中心点

	public int mLongSpanE6 = 0;// 经度跨度

	public int mLatSpanE6 = 0;// 纬度跨度

	/**
	 * 构造函数
	 */
	public GeoBound() {

	}

	/**
	 * 构造函数
	 * 
	 * @param center_lon 经度
	 * @param center_lat 纬度
	 * @param longWidth  经度跨度
	 * @param latHeight  纬度跨度
	 */
	public GeoBound(double center_lon, double center_lat, double longWidth,
			double latHeight) {
		mGeoCenter = GeoPointEx.Double2GeoPoint(center_lon, center_lat);
		// Degrees are scaled by a million and truncated toward zero, so a width of 1.25 becomes
		// 1250000.
		mLongSpanE6 = (int)(longWidth * 1E6);
		mLatSpanE6 = (int)(latHeight * 1E6);

	}

	/**
	 * 构造函数
	 * 
	 * @param pt     地理坐标
	 * @param latSpan 纬度跨度
	 * @param lonSpan 经度跨度
	 */
	public GeoBound(GeoPoint pt, int latSpan, int lonSpan) {
		// The span arguments arrive latitude first, unlike the field order; the center is a new
		// GeoPoint built from the caller's coordinates.
		mGeoCenter = new GeoPoint(pt.getLatitudeE6(), pt.getLongitudeE6());
		mLongSpanE6 = lonSpan;
		mLatSpanE6 = latSpan;
	}

	/**
	 * 构造函数
	 * 
	 * @param pts  地理坐标数组
	 */
	public GeoBound(ArrayList<GeoPoint> pts) {
		// A null or empty list leaves the center null, so the bound stays invalid and every edge
		// reads as 0.
		if (pts == null || pts.size() == 0) {
			return;
		}
		double minLon = GeoPointEx.getdX(pts.get(0));
		double maxLon = GeoPointEx.getdX(pts.get(0));
		double minLat = GeoPointEx.getdY(pts.get(0));
		double maxLat = GeoPointEx.getdY(pts.get(0));
		double temp;
		for (GeoPoint pt : pts) {
			temp = GeoPointEx.getdX(pt);
			if (minLon > temp) {
				minLon = temp;
			}
			if (maxLon < temp) {
				maxLon = temp;
			}
			temp = GeoPointEx.getdY(pt);
			if (minLat < temp) {
				minLat = temp;
			}
			if (maxLat > temp) {
				maxLat = temp;
			}
		}
		// The center longitude is the midpoint of the smallest and largest longitudes found, and
		// the span is their distance; longitudes 116.2 and 116.6 give a center of 116.4 and a span
		// of about 400000.
		mGeoCenter = GeoPointEx.Double2GeoPoint((minLon + maxLon) / 2.0,(minLat + maxLat) / 2.0);
		mLongSpanE6 = (int) ((maxLon - minLon) * 1E6);
		mLatSpanE6 = (int) ((maxLat - minLat) * 1E6);
	}

	/**
	 * 清理
	 */
	public void clear() {
		mGeoCenter = null;
		mLongSpanE6 = 0;
		mLatSpanE6 = 0;
	}

	/**
	 * 获取最下面一条边的纬度值。
	 * 
	 * @return 纬度值。
	 */
	public int getBottom() {
		if (!isValid()) {
			return 0;
		}
		// Top and bottom use the same truncated half span with opposite signs: a center latitude
		// of 1000 with span 5 gives 1002 here and 998 in getTop, because 5 / 2 is 2.
		return mGeoCenter.getLatitudeE6() + mLatSpanE6 / 2;
	}

	/**
	 * 获取最左边一条边的经度值。
	 * 
	 * @return 经度值。
	 */
	public int getLeft() {
		if (!isValid()) {
			return 0;
		}
		// Right in getRight adds the same truncated half, so an odd span such as 5 around 100
		// yields edges 98 and 102, a width of only 4.
		return mGeoCenter.getLongitudeE6() - mLongSpanE6 / 2;
	}

	/**
	 * 获取最右边一条边的经度值。
	 * 
	 * @return 返回the 经度值，单位经度度的10的负6次方。
	 */
	public int getRight() {
		if (!isValid()) {
			return 0;
		}
		return mGeoCenter.getLongitudeE6() + mLongSpanE6 / 2;
	}

	/**
	 * 获取最上面一条边的纬度值。
	 * 
	 * @return 纬度值。
	 */
	public int getTop() {
		if (!isValid()) {
			return 0;
		}
		return mGeoCenter.getLatitudeE6() - mLatSpanE6 / 2;
	}

	/**
	 * 判断当前GeoBound是否与给定GeoBound相交。
	 * 
	 * @param other 要与当前GeoBound相比较的GeoBound。
	 * @return 相交返回true,否则返回false。
	 */
	public boolean intersects(GeoBound other) {
		return getLeft() < other.getRight() && other.getLeft() < getRight()
				&& getTop() > other.getBottom() && other.getTop() > getBottom();
	}

	/**
	 * 判断当前GeoBound是否可用。
	 * 
	 * @return 当前GeoBound可用返回true,否则返回false。
	 */
	public boolean isValid() {
		return mGeoCenter != null;
	}

	/**
	 * 合并得到一个包含所有给定GeoBound的GeoBound。
	 * 
	 * @param other 要与当前GeoBound合并的GeoBound。
	 */
	public void union(GeoBound other) {
		if (other == null || !other.isValid()) {
			return;
		}
		// An invalid bound adopts a copy of the other bound's center and spans, with no merging.
		if (isValid() == false) {
			mGeoCenter = new GeoPoint(other.mGeoCenter.getLatitudeE6(),
					other.mGeoCenter.getLongitudeE6());
			mLongSpanE6 = other.mLongSpanE6;
			mLatSpanE6 = other.mLatSpanE6;
			return;
		}
		int east, west, north, south;
		east = other.getLeft();
		west = other.getRight();
		north = other.getTop();
		south = other.getBottom();
		int eastE6 = getLeft();
		int westE6 = getRight();
		int northE6 = getTop();
		int southE6 = getBottom();
		// On longitude the merged left is the smaller left and the merged right the larger right;
		// lefts 100 and 300 with rights 200 and 500 give a center longitude of 300 and a span of
		// 400.
		if (east > eastE6) {
			east = eastE6;
		}
		if (west < westE6) {
			west = westE6;
		}
		if (north < northE6) {
			north = northE6;
		}
		if (south > southE6) {
			south = southE6;
		}
		mGeoCenter = new GeoPoint((north + south) / 2, (east + west) / 2);
		mLongSpanE6 = west - east;
		mLatSpanE6 = south - north;
	}

	/**
	 * 合并得到一个包含点point的GeoBound。
	 * 
	 * @param point 要与当前GeoBound合并的点。
	 */
	public void union(GeoPoint point) {
		if (point == null) {
			return;
		}
		// An invalid bound becomes a zero-size bound on the point, which later point unions widen.
		if (isValid() == false) {
			mGeoCenter = new GeoPoint(point.getLatitudeE6(),
					point.getLongitudeE6());
			mLongSpanE6 = 0;
			mLatSpanE6 = 0;
			return;
		}
		int eastE6 = getLeft();
		int westE6 = getRight();
		int northE6 = getTop();
		int southE6 = getBottom();
		// The point's longitude moves an edge only when it lies outside; for edges 100 and 200, a
		// point at 250 gives edges 100 and 250, center 175, span 150.
		if (eastE6 > point.getLongitudeE6()) {
			eastE6 = point.getLongitudeE6();
		}
		if (westE6 < point.getLongitudeE6()) {
			westE6 = point.getLongitudeE6();
		}
		if (northE6 < point.getLatitudeE6()) {
			northE6 = point.getLatitudeE6();
		}
		if (southE6 > point.getLatitudeE6()) {
			southE6 = point.getLatitudeE6();
		}
		mGeoCenter = new GeoPoint((northE6 + southE6) / 2,
				(eastE6 + westE6) / 2);
		mLongSpanE6 = westE6 - eastE6;
		mLatSpanE6 = southE6 - northE6;

	}
}
