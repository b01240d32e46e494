/*
 * Holds one transit route option: total cost time, length, name, station count and its ordered
 * segments. Package-private setters let code in this package fill it, while outside callers can
 * only read.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitLine {
	private int mCostTime = 0;
	private float mLength = 0;
	private String mLineName = null;
	private int mStationCount = 0;
	/**
	 * Starts as an empty list, so getSegmentInfo returns null only after setSegmentInfo(null); the
	 * setter stores the given list itself rather than filling this one.
	 */
	private ArrayList<TTransitSegmentInfo> mList = null;
	
	TTransitLine()	{
		mList = new ArrayList<TTransitSegmentInfo>();
	}

	public int getCostTime() {
		return mCostTime;
	}

	public float getLength() {
		return mLength;
	}

	public String getName() {
		return mLineName;
	}

	public ArrayList<TTransitSegmentInfo> getSegmentInfo() {
		return mList;
	}

	public int getStationCount() {
		return mStationCount;
	}

	void setCostTime(int costTime) {
		this.mCostTime = costTime;
	}

	void setLength(float length) {
		this.mLength = length;
	}

	void setName(String name) {
		this.mLineName = name;
	}

	void setSegmentInfo(ArrayList<TTransitSegmentInfo> info) {
		this.mList = info;
	}
	
	void setStationCount(int count) {
		this.mStationCount = count;
	}
}
