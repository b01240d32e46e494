package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * Receives a search's places, or the cities to choose from, with the keyword and error code.
 */
public interface OnGetPoiResultListener {
	void OnGetPoiResult(ArrayList<PoiInfo> pois, ArrayList<PoiSearch.ProvinceInfo> cities, String keyword, int error);
}
