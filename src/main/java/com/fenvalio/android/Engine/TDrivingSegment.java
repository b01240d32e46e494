/*
 * Plain holder for one driving-route step: current street, next street, guide text and start
 * point, each null until its setter runs.
 */
package com.fenvalio.android.Engine;

import com.fenvalio.android.maps.GeoPoint;

public class TDrivingSegment  {
	
	private String mStreet;
	private String mNextStreet;
	private String mStrguide;
	private GeoPoint mStartPoint;
	
	public TDrivingSegment(){
		mStreet = null;
		mNextStreet = null;
		mStrguide = null;
		mStartPoint = null;
	}
	/**
	 * Returns the text stored by setGuide.
	 */
	public String getDescription(){
		return mStrguide;
	}
	public String getNextStreet(){
		return mNextStreet;
	}
	public GeoPoint getStartPoint(){
		return mStartPoint;
	}
	public String getStreet(){
		return mStreet;
	}
	public void setGuide( String tStrguide ){
		mStrguide = tStrguide;
	}
	public void setNextStreet( String tNextStreet ){
		mNextStreet = tNextStreet;
	}
	public void setStart( GeoPoint tPoint ){
		mStartPoint = tPoint;
	}
	public void setStreet( String tStreet ){
		mStreet = tStreet;
	}
}
