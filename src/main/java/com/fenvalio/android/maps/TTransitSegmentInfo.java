/*
 * Describes one leg of a transit route: its start and end stations, a segment type and the lines
 * ridden on it, filled through package-private setters.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitSegmentInfo {
	private TBusStationInfo mEndStation = null;
	/**
	 * Begins empty; setSegmentLines replaces the reference with the caller's list.
	 */
	private ArrayList<TTransitSegmentLine> mSegmentLines = null;
	private int mSegmentType = 0;
	private TBusStationInfo mStartStation = null;

	TTransitSegmentInfo() {
		mSegmentLines = new ArrayList<TTransitSegmentLine>();
	}

	public TBusStationInfo getEnd() {
		return mEndStation;
	}

	public ArrayList<TTransitSegmentLine> getSegmentLine() {
		return mSegmentLines;
	}

	public TBusStationInfo getStart() {
		return mStartStation;
	}

	public int getType() {
		return mSegmentType;
	}

	void setEnd(TBusStationInfo end) {
		this.mEndStation = end;
	}

	void setSegmentLines(ArrayList<TTransitSegmentLine> segmentLines) {
		this.mSegmentLines = segmentLines;
	}

	void setStart(TBusStationInfo start) {
		this.mStartStation = start;
	}

	void setType(int type) {
		this.mSegmentType = type;
	}
}
