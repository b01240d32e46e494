package com.fenvalio.engine.PoiSearch;

import com.fenvalio.android.maps.PoiInfo;
import com.fenvalio.android.maps.PoiSearch;

import java.util.ArrayList;

/**
 * The POIs and the cities that one search answered with.
 */
public class SearchResultTag {
	public ArrayList<PoiInfo> mResult = new ArrayList<PoiInfo>();
	public ArrayList<PoiSearch.ProvinceInfo> mAllCityList = new ArrayList<PoiSearch.ProvinceInfo>();
}
