/*
 * Describes one line ridden within a transit segment: cost time, direction, identifier, length,
 * name, station count, transfer time and shape points. Package-private setters fill it, and
 * outside callers use the getters.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitSegmentLine {
	private int mCostTime = 0;
	private String mDirection = null;
	/**
	 * Written through setId and read through getId; it has no other use in this class.
	 */
	private String mUuid = null;
	private int mLength = 0;
	private String mLineName = null;
	private int mStationCount = 0;
	private int mTransferTime = 0;
	/**
	 * Starts as an empty list, so getShapePoints is non-null unless setShapePoints stores null;
	 * the setter keeps the caller's list itself.
	 */
	private ArrayList<GeoPoint> mPoints = null;

	TTransitSegmentLine() {
		mPoints = new ArrayList<GeoPoint>();
	}

	public int getCostTime() {
		return mCostTime;
	}

	public String getDirection() {
		return  mDirection;
	}

	public int getLength() {
		return mLength;
	}

	public String getName() {	
		return mLineName;
	}

	public ArrayList<GeoPoint> getShapePoints() {
		return mPoints;
	}

	public int getStationCount() {
		return mStationCount;
	}

	public int getTransferTime() {
		return mTransferTime;
	}

	void setCostTime(int costTime) {
		this.mCostTime = costTime;
	}

	void setDirection(String direction) {
		this.mDirection = direction;
	}

	void setId(String id) {
		this.mUuid = id;
	}

	void setLength(int length) {
		this.mLength = length;
	}

	void setName(String name) {
		this.mLineName = name;
	}

	void setShapePoints(ArrayList<GeoPoint> points) {
		this.mPoints = points;
	}

	void setStationCount(int count) {
		this.mStationCount = count;
	}

	void setTransferTime(int transferTime) {
		this.mTransferTime = transferTime;
	}

	public String getId() {
		return mUuid;
	}
}
