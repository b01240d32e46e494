/*
 * Builds a JSON query from a SearchParam, puts it with the service key into a search-service URL
 * and sends it as an HTTP GET, returning the response body or null. searchRequest picks one of
 * three JSON builders: the bus-route request type uses start and end positions, otherwise a
 * non-empty uuid selects the line lookup and anything else the keyword query. getBoundAndScale
 * copies the attached MapView's visible area and zoom level into the param, so calling it before
 * searchRequest makes a keyword query cover the current view. With the no-argument constructor
 * there is no map, so bounds and scale are left untouched and the device position is sent as 0,0.
 */
package com.fenvalio.engine.PoiSearch;

import com.fenvalio.android.core.LoadServicesURL;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.Utils.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRequest {
	static public final int SEARCHNEARBY = 3;
	static public final int REQUEST_POI = 1;
	static public final int REQUEST_SINGLE_LINE = 2;
	static public final int REQUEST_BUS_ROUTE = 3;
	static public final int REQUEST_STATION = 4;
	
    private final int TIME_OUT_CONNECTION = 20000;
    private final int TIME_OUT_LONG = 20000;
    private MapView mMapView;
    
 	public SearchRequest(MapView mapView){
 		 mMapView = mapView;
 	}
 	
 	public SearchRequest(){
 	}
 	
 	/**
 	 * JSONException is only printed, so a partly filled object is still serialized and sent.
 	 */
 	private String packageJson(SearchParam param){
 		JSONObject json = new JSONObject();
 		try {
 			json.put("keyWord", param.mStrSeachName);
 			json.put("mapBound", param.mMapbound);
 			json.put("queryType", param.mQuerytype);
 			json.put("level", param.mScale);
 			json.put("start", param.mStartNum);
 			json.put("count", param.mCount);
 			
 	        // mQuerytype must be a numeric string; a parse failure here is not caught and escapes
 	        // from searchRequest as a NumberFormatException.
 	        if (Integer.parseInt(param.mQuerytype) == SEARCHNEARBY) 
 	        {
                json.put("queryRadius", param.mDistance);
                json.put("pointLonlat", param.mPointLonlat);
            }
 	        
 	        if ((param.mAdminCode != null) && (!param.mAdminCode.equals("")))
 	        {
 	        	json.put("specifyAdminCode", param.mAdminCode);
 	        }
 	        
 	        
 	        // Position comes from the first MyLocationOverlay in the overlay list; it stays 0,0
 	        // with no map, no such overlay or no location fix.
 	        GeoPoint pos =  new GeoPoint(0, 0);
 	        if (mMapView != null)
 	        {
 	        	for (int i = 0; i < mMapView.getOverlays().size(); ++i) {
                    Overlay overLay = mMapView.getOverlays().get(i);

                     if (overLay instanceof MyLocationOverlay) {
                         pos = ((MyLocationOverlay) overLay).getMyLocation();
                         if (pos == null) {
                             pos = new GeoPoint(0, 0);
                         }
                         break;
                     }
                 }
 	        }
 	        
 	        // E6 integers are divided by 1E6 into decimal degrees as "lon,lat", e.g. longitudeE6
 	        // 116391000 becomes 116.391.
 	        String posString = "";
            posString += (double)pos.getLongitudeE6()/1E6 + ",";
            posString += (double)pos.getLatitudeE6()/1E6;
            
            json.put("positionLonlat", posString);
            json.put("queryTerminal", param.mQueryTerminal);
		} catch (JSONException e) {
			e.printStackTrace();
		}
 		
 		return json.toString();
 	}
 	
 	/**
 	 * The line lookup sends only the uuid; all other param fields are ignored.
 	 */
 	private String packagelineJson(SearchParam param){
 		JSONObject json = new JSONObject();
 		try {
 			json.put("uuid", param.mUuid);
 		} catch (JSONException e) {
			e.printStackTrace();
		}
 		return json.toString();
 	}
 	
 	/**
 	 * Both positions must be non-null; each becomes "lon,lat|" with a trailing pipe, e.g. a start
 	 * at 39.9N 116.4E gives "116.4,39.9|".
 	 */
 	private String packageBusJson(SearchParam param){
 		JSONObject json = new JSONObject();
 		try {
 			double x0 = (double)param.mStartPosition.getLongitudeE6()/1E6;
 			double y0 = (double)param.mStartPosition.getLatitudeE6()/1E6;
 			double x1 = (double)param.mEndPosition.getLongitudeE6()/1E6;
 			double y1 = (double)param.mEndPosition.getLatitudeE6()/1E6;
 			
 			String startposition = "";
 			String endposition = "";
 			startposition += x0 + "," + y0 + "|";
 			endposition += x1 + "," + y1 + "|";
 			
 			json.put("startposition", startposition);
 			json.put("endposition", endposition);
 			json.put("linetype", param.mLineType);
 		} catch (JSONException e) {
			e.printStackTrace();
		}
 		return json.toString();
 	}
 	
 	public void getBoundAndScale(SearchParam param){
 		if(mMapView != null){
 			// The top-left pixel and the bottom-right pixel are projected, so the bound reads left
 			// longitude, bottom latitude (y1), right longitude, top latitude (y0).
 			GeoPoint p0 = mMapView.getProjection().fromPixels(0, 0);
 	 		GeoPoint p1 = mMapView.getProjection().fromPixels(mMapView.getWidth(), mMapView.getHeight());

 	 		double x0 = (double)p0.getLongitudeE6()/1E6;
 	 		double y0 = (double)p0.getLatitudeE6()/1E6;
 	 		double x1 = (double)p1.getLongitudeE6()/1E6;
 	 		double y1 = (double)p1.getLatitudeE6()/1E6;
 	 		
 	 		param.mMapbound = "";
 	 		param.mMapbound += x0 + "," + y1 +","+ x1 +"," + y0;
 	 		param.mScale = String.valueOf(mMapView.getZoomLevel());
 		}
 		
 	}
	/**
	 * Returns null when no search service URL is configured or when sending fails.
	 */
	public String searchRequest(SearchParam param,int SEARCHREQ)throws ClientProtocolException, IOException, JSONException{
		
		StringBuffer strExtra = new StringBuffer();
        StringBuffer result = new StringBuffer();
        StringBuffer strEncoding = new StringBuffer();

		String url = LoadServicesURL.getSearchService();
		if(url == null || url.equals("")){
			return null;
		}
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		NetworkUtil.HttpConfig config = new NetworkUtil.HttpConfig();
		config.isFullUrl = true;
		String postStr;
		// Bus routes go to a separate transit host via toHost, so uuid and keyword fields play no
		// part here.
		if(SEARCHREQ == REQUEST_BUS_ROUTE){
			postStr = packageBusJson(param);
			config.strUrl = LoadServicesURL.toHost("http://api.tianditu.gov.cn/transit?");
			config.strUrl += "type=busline";
		}
		else{
			config.strUrl = LoadServicesURL.getSearchService() + "?";
			// A non-empty uuid takes precedence over every keyword field.
			if(param.mUuid != null && !param.mUuid.equals("")){
				postStr = packagelineJson(param);
				config.strUrl += "type=busline";
			}
			else{
				postStr = packageJson(param);
				config.strUrl += "type=query";
			}
			
			
		}
		
        // The JSON text is put into the query string unencoded, followed by the service key.
        config.strUrl += String.format("&postStr=%s&tk=%s",
                postStr, LoadServicesURL.getKey());
        // The send fills result; its text is returned only when the call reports success.
        if (NetworkUtil.SendToServer_Get_Thread(config, result, strEncoding, strExtra)){
        	return result.toString();
        }
        
        return null;
	}
	
}
