package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * One place found by a search.
 */
public class PoiInfo {
	public int mLevel;
	public int mDistance;
	public int mPoiType;
	public GeoPoint mPoint;
	public double mDx;
	public double mDy;
	public String mStrName;
	public String mStrAdd;
	public String mStrTel;
	public String mStrCode;
	public String mStationUuid;
	/** The bus lines through a bus station. */
	public ArrayList<TBusLineInfo> mBusLine = new ArrayList<TBusLineInfo>();
}
