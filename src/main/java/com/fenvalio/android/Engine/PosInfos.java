/*
 * Keeps an ordered list of positions, often parsed from "lon,lat;lon,lat" text. From it come a
 * bounding GeoBound, an interleaved float array and per-point headings. The bound and float array
 * are cached on first request, and both setValue overloads reset the caches. The list must change
 * only through setValue for the caches to stay current.
 */
package com.fenvalio.android.Engine;

import com.fenvalio.android.maps.GeoBound;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.GeoPointEx;

import java.util.ArrayList;
import java.util.Iterator;

public class PosInfos {

	private float[]					mLonlats		= null;
	private GeoBound				mBound			= null;

	private ArrayList< PosInfo >	mList			= new ArrayList< PosInfo >();

	/**
	 * Until a setValue call, getBound returns this empty GeoBound rather than a computed one.
	 */
	public PosInfos() {
		mBound = new GeoBound();
		mLonlats = null;
	}

	/**
	 * Interleaves lon and lat as floats, so points (116.3,39.9) and (116.4,40.0) give [116.3,
	 * 39.9, 116.4, 40.0].
	 */
	private float[] lonlats2Floats (ArrayList< PosInfo > tLonlatList){
		float tFloats[] = null;
		if(tLonlatList == null || tLonlatList.size() == 0){
			return new float[0];
		}
		tFloats = new float[tLonlatList.size()*2];
		int i=0;
		for(PosInfo tPosInfo : tLonlatList){
			tFloats[  i*2 + 0 ] = (float) tPosInfo.mLon;
			tFloats[  i*2 + 1 ] = (float) tPosInfo.mLat;
			i++;
		}
		return tFloats;
	}
	
	/**
	 * Splits on ';' and keeps only segments that parse, so "1,2;;3,4" yields two points, and a
	 * trailing ';' ends the loop once index reaches the end. Null input returns null, which size,
	 * getPoints and getBound all accept.
	 */
	private ArrayList< PosInfo > string2Lonlats( String tValue ) {

		if( tValue == null ) {
			return null;
		}

		ArrayList< PosInfo > tPosInfoList = new ArrayList< PosInfo >();

		int start_index = 0;
		int end_index = tValue.length();

		int index = start_index;
		while( index >= 0 && index < end_index ) {

			String tString;

			int next_index = tValue.indexOf( ';', index );
			if( next_index == -1 ) {
				tString = tValue.substring( index );
			}
			else {
				tString = tValue.substring( index, next_index );
			}
			PosInfo tPosInfo = new PosInfo();
			if( tPosInfo.parse( tString ) )
				tPosInfoList.add( tPosInfo );

			// 已到最后一段
			if( next_index == -1 ) {
				break;
			}
			index = next_index + 1;

		}

		return tPosInfoList;
	}

	// 计算点集的外接矩形
	private GeoBound unionBound( ArrayList< PosInfo > tList ) {
		if( tList == null || tList.size() == 0 ) {
			return null;
		}
		double tLeft = tList.get( 0 ).mLon;
		double tRigth = tList.get( 0 ).mLon;
		double tTop = tList.get( 0 ).mLat;
		double tBottom = tList.get( 0 ).mLat;
		Iterator< PosInfo > iterator;
		for( iterator = tList.iterator(); iterator.hasNext(); ) {
			PosInfo posinfo = iterator.next();
			if( tLeft > posinfo.mLon ) {
				tLeft = posinfo.mLon;
			}
			else if( tRigth < posinfo.mLon ) {
				tRigth = posinfo.mLon;
			}
			if( tTop < posinfo.mLat ) {
				tTop = posinfo.mLat;
			}
			else if( tBottom > posinfo.mLat ) {
				tBottom = posinfo.mLat;
			}
		}
		// The centre is the midpoint of the extremes, and spans are in millionths, so longitudes
		// from 116 to 117 give tMicLon 1000000.
		GeoPoint tPoint = GeoPointEx.Double2GeoPoint( ( tLeft + tRigth ) / 2, ( tTop + tBottom ) / 2 );
		int tMicLat = (int)( ( tBottom - tTop ) * 1.0E6 );
		int tMicLon = (int)( ( tRigth - tLeft ) * 1.0E6 );
		GeoBound tBound = new GeoBound( tPoint, tMicLat, tMicLon );

		return tBound;
	}

	// 获得点集的矩形范围
	public GeoBound getBound() {
		if( mBound == null ) {
			mBound = unionBound( mList );
		}
		return mBound;
	}

	public PosInfo get( int tIndex ) {
		int tCount = size();
		if( tIndex < 0 || tIndex >= tCount ) {
			return null;
		}
		return mList.get( tIndex );
	}

	// 计算方向
	public double getPointDirection( int tIndex ) {
		if( mList == null || tIndex < 0 || tIndex >= mList.size() ) {
			return 0;
		}
		PosInfo tFirstPosInfo = mList.get( tIndex );
		PosInfo tSecondPosInfo = mList.get( tIndex );
		for( ; tIndex < mList.size(); tIndex++ ) {
			tSecondPosInfo = mList.get( tIndex );
			if( !tSecondPosInfo.equals( tFirstPosInfo ) ) {
				// 不重合点
				break;
			}
		}
		double tY = tSecondPosInfo.mLon - tFirstPosInfo.mLon;
		double tX = tSecondPosInfo.mLat - tFirstPosInfo.mLat;
		double tRotateCurrent = 0;
		if( tY - 0 == 0 ) {
			if( ( tX - 0 ) > 0 ) {
				tRotateCurrent = 90;
			}
			else {
				tRotateCurrent = -90;
			}
			return tRotateCurrent - 90;
		}
		tRotateCurrent = Math.atan( tX / tY ) * 180 / Math.PI;
		double tDiffy = tSecondPosInfo.mLon - tFirstPosInfo.mLon;
		if( tDiffy < 0 ) {
			tRotateCurrent = 180 + tRotateCurrent;
		}
		return tRotateCurrent - 90;
	}

	/**
	 * tStart must not be negative, or mList.get throws.
	 */
	public int getPointIndex( PosInfo tPosInfo, int tStart ) {
		if( mList == null || mList.size() == 0 ) {
			return -1;
		}
		final int tCount = mList.size();
		for( int i = tStart; i < tCount; i++ ) {
			PosInfo tDestPosInfo = mList.get( i );
			if( tDestPosInfo.equals( tPosInfo ) )
				return i;
		}
		return -1;
	}

	public float[] getPoints() {
		if( mLonlats == null ) {
			mLonlats = lonlats2Floats( mList );
		}
		return mLonlats;
	}

	public void setValue( String tValue ) {
		mList = string2Lonlats( tValue );
		mBound = null;
		mLonlats = null;
	}

	public int size() {
		if( mList != null ) {
			return mList.size();
		}
		return 0;
	}

	/**
	 * Keeps the caller's list itself, so later edits to it do not reset the cached bound or
	 * floats.
	 */
	public void setValue( ArrayList< PosInfo > tPosInfoList ) {
		mList = tPosInfoList;
		mBound = null;
		mLonlats = null;
	}
}
