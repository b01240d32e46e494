package com.fenvalio.android.maps;

/**
 * A bus station of a line.
 */
public class TBusStationInfo {
	private String mName;
	private String mId;
	private GeoPoint mPoint;

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public GeoPoint getPoint() {
		return mPoint;
	}

	public void setPoint(GeoPoint point) {
		mPoint = point;
	}
}
