package com.fenvalio.engine.PoiSearch;

import com.fenvalio.android.maps.GeoPoint;

/**
 * What one search asks the server for; SearchRequest packs it into the request's JSON.
 */
public class SearchParam {
	public String mStrSeachName;
	public String mAdminCode;
	public String mMapbound;
	public String mScale;
	/** A number as text. */
	public String mQuerytype;
	public String mDistance;
	public String mPointLonlat;
	public String mUuid;
	public int mStartNum;
	public int mCount;
	public GeoPoint mStartPosition;
	public GeoPoint mEndPosition;
	public int mLineType;
	public int mQueryTerminal;
}
