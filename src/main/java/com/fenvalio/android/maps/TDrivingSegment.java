/*
 * Plain holder for one driving step (current street, next street, guide text and start point),
 * with public setters and package-private getters.
 */
package com.fenvalio.android.maps;

public class TDrivingSegment {

	private String mCurStreet = null;
	private String mNextStreet = null;
	private String mDescription = null;
    private GeoPoint mStartPoint = null;
	
    
	String getDescription() {
		return mDescription;
	}
	String getNextStreet() {
		return mNextStreet;
	}
	GeoPoint getStartPoint() {
		return mStartPoint;
	}
	String getStreet() {
		return mCurStreet;
	}

	/**
	 * Stores the guide text that getDescription returns.
	 */
	public void setDescription( String guide )
	{
		this.mDescription = guide;
	}	
	public void setNextStreet( String street )
	{
		this.mNextStreet = street;
	}
	public void setStart( GeoPoint point )
	{
		this.mStartPoint = point;
	}
	public void setStreet( String street )
	{
		this.mCurStreet = street;
	}
}
