/*
 * Holds one longitude/latitude pair and converts it to and from GeoPoint and "lon,lat" text.
 */
package com.fenvalio.android.Engine;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.GeoPointEx;

public class PosInfo {

	public double	mLon;		// 经度
	public double	mLat;		// 纬度

	public PosInfo() {
	}


	public PosInfo( double tLon, double tLat ) {
		mLon = tLon;
		mLat = tLat;
	}
	
	public PosInfo( GeoPoint tPoint ) {
		mLon = GeoPointEx.getdX(tPoint);
		mLat = GeoPointEx.getdY(tPoint);
	}

	/**
	 * Overloads rather than overrides Object.equals and compares exact double values.
	 */
	public boolean equals( PosInfo tPosInfo ){
		if( this.mLat != tPosInfo.mLat ){
			return false;
		}
		if( this.mLon != tPosInfo.mLon ){
			return false;
		}
		return true;
	}
	
	public GeoPoint getPoint(){
		GeoPoint tGeoPoint = GeoPointEx.Double2GeoPoint( mLon, mLat );
		return tGeoPoint;
	}
	
	/**
	 * The point (0,0), which a failed parse leaves, counts as invalid.
	 */
	public boolean isValid(){
		if( mLon != 0.0 || mLat != 0.0 ){
			return true;
		}				
		return false;
	}

	/**
	 * "116.3,39.9" gives mLon 116.3 and mLat 39.9. Text without a comma zeroes both and returns
	 * false.
	 */
	public boolean parse( String tValue ) {
		int index = tValue.indexOf( "," );
		if( index != -1 ) {
			mLon = Double.parseDouble( tValue.substring( 0, index+0 ) );
			mLat = Double.parseDouble( tValue.substring( index+1 ) );
			return true;
		}
		mLon = 0;
		mLat = 0;
		return false;
	}
}
