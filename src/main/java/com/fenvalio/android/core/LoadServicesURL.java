/*
 * Holds the app's service URLs and API key in static state. initLoadServices must run first: it
 * fills in defaults, copies the JSON file from assets when absent, overlays the file's values and
 * may start a background download of a newer file. Getters read the map through getValue and
 * toHost, which swaps the scheme and host for one stored in shared preferences, and they return
 * null before initialization. The search and driving URLs are fixed strings that also pass through
 * toHost.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.util.Log;

import com.fenvalio.android.Device.NetworkManager;
import com.fenvalio.maps.Utils.UtilsAssetsFile;
import com.fenvalio.maps.Utils.UtilsFile;
import com.fenvalio.maps.Utils.UtilsURLToFile;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadServicesURL {

	private static String API_KEY = "";
	/**
	 * Null until initLoadServices runs. It holds only the keys seeded there, because jsonParser
	 * never adds new keys.
	 */
	private static HashMap<String, String> mURLs = null;
	/**
	 * Application context, kept so toHost can read the host preference.
	 */
	private static Context mContext = null;
	public final static String JSON_FILE_NAME = "mobileServicesURL.json";

	private static final String JSON_KEY_URL = "jsonURL";
	private static final String JSON_KEY_VECTOR = "vecMapService";
	private static final String JSON_KEY_TILE = "tileService";
	private static final String JSON_KEY_TILE_ORIGIN = "tileServiceOrigin";
	private static final String JSON_KEY_SEARCH = "searchService";
	private static final String JSON_KEY_DRIVING = "drivingService";
	private static final String JSON_KEY_UPDATE = "updateService";
	private static final String JSON_KEY_UPLOAD = "uploadService";
	private static final String JSON_KEY_FEEDBACK = "feedbackService";
	private static final String JSON_KEY_OFFLINEMAP = "offlinemapService";
	private static final String JSON_KEY_CATEGORY = "categoryService";
	private static final String JSON_KEY_LAYER = "layerService";
	private static final String JSON_KEY_NOTICE = "noticeService";
	private static final String JSON_KEY_WEATHERCITY = "weathercityService";

	private static final String TAG = "LoadServicesURL";

	/**
	 * 返回短串形式的附加参数
	 * 有key就返回"tk=key",否则返回空串
	 * @return
	 */
	public static String getKeyPara(){
		// A non-empty key gives "tk=" followed by the key.
		if (API_KEY.length() == 0){
			return "";
		}
		return String.format("tk=%s", API_KEY);
	}
	public static String getKey(){
		 return API_KEY ;
	}
	public static String getJsonURL(){
		return getValue(JSON_KEY_URL);
	}
	public static String getFeedbackService(){
		return getValue(JSON_KEY_FEEDBACK);
	}
	public static String getUpdateService(){
		return getValue(JSON_KEY_UPDATE);
	}
	public static String getUploadService(){
		return getValue(JSON_KEY_UPLOAD);
	}
	public static String getCategoryService(){
		return getValue(JSON_KEY_CATEGORY);
	}
	public static String getSearchService(){
		return toHost("http://api.tianditu.gov.cn/search");
	}
	public static String getDrivingService(){
		return toHost("http://api.tianditu.gov.cn/drive?");
	}
	public static String getTileService(){
    	return getValue(JSON_KEY_TILE);
	}
	public static String getVectorService(){
    	return getValue(JSON_KEY_VECTOR);
	}
	public static String getTileServiceOrigin(){
		return getValue(JSON_KEY_TILE_ORIGIN);
	}
	public static String getLayerService(){
		return getValue(JSON_KEY_LAYER);
    }
	public static String getNoticeService(){
		return getValue(JSON_KEY_NOTICE);
	}

	public static String getOfflineMapService(){
		return getValue(JSON_KEY_OFFLINEMAP);
	}
	public static String getWeathercityService(){
		return getValue(JSON_KEY_WEATHERCITY);
	}

	/**
	 * Returns null before initialization, and also for a key with no stored URL, since toHost
	 * passes null through.
	 */
	private static String getValue(String key){
		if (mURLs == null){
			return null;
		}

		return toHost(mURLs.get(key));
	}

	/**
	 * Points a service URL at the server the app is set to (SharedPreferences "HOST_SHARE", key
	 * "HOST_NODE"); the URL stays as it is while no host is set.
	 */
	public static String toHost(String url){
		// Trailing slashes are trimmed from the stored host. The url's scheme and authority, up to
		// the first slash or question mark, are replaced by that host, and the path and query are
		// kept.
		String host = mContext == null ? "" : mContext.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE)
				.getString("HOST_NODE", "").replaceFirst("/+$", "");
		if (url == null || host.length() == 0){
			return url;
		}
		return url.replaceFirst("^https?://[^/?]+", host);
	}

	public static boolean initLoadServices(Context context, String path, String key){
//		initilize network
		NetworkManager.setContext(context);
//		set key
		API_KEY = key;
		// The application context is stored rather than the one passed in, so the static field
		// does not hold a shorter-lived context.
		mContext = context.getApplicationContext();

		// Once the map exists, later calls only update the key and context and return true,
		// whatever the first call did with the file.
		if (mURLs != null){
			return true;
		}

		mURLs = new HashMap<String, String>();
//		set default value
		mURLs.put(JSON_KEY_URL, "http://www.fenvalio.com/mobile_url/v223");
		mURLs.put(JSON_KEY_VECTOR, "http://mobsv3.fenvalio.com");
		mURLs.put(JSON_KEY_NOTICE,"http://mobile.fenvalio.com/mobileversionandmessage/sendm.action");
		mURLs.put(JSON_KEY_LAYER, "http://download.fenvalio.com/download/mobile/layers201.xml");
		mURLs.put(JSON_KEY_OFFLINEMAP, "http://download.fenvalio.com/download/mobile/download_v23.xml");
		mURLs.put(JSON_KEY_TILE, "http://t6.tianditu.cn/DataServer?");
		mURLs.put(JSON_KEY_TILE_ORIGIN, "http://t6.tianditu.cn/DataServer?");
		mURLs.put(JSON_KEY_CATEGORY, "http://download.fenvalio.com/download/mobile/category.xml");
		mURLs.put(JSON_KEY_UPDATE , "http://mobile.fenvalio.com/mobileversionandmessage/mobilev.action?");
		mURLs.put(JSON_KEY_FEEDBACK, "http://mobile.fenvalio.com/mobileservice/bases.action");
		mURLs.put(JSON_KEY_SEARCH, "http://www.fenvalio.com/query.shtml");
		mURLs.put(JSON_KEY_DRIVING, "http://mobile.fenvalio.com/phoneService/route.do?");
		mURLs.put(JSON_KEY_UPLOAD, "http://mobile.fenvalio.com/mobileservice/bases.action");
		mURLs.put(JSON_KEY_WEATHERCITY, "http://www.tianditu.cn/mobile_url/weathercode");

		// path is joined directly, so it must end with a separator; the file name equals
		// JSON_FILE_NAME.
		String strFile =path + "mobileServicesURL.json";
		if (new File(strFile).exists() == false){
			Log.i(TAG,"LoadServicesURL exportAssetFile" + strFile);
			UtilsFile.createFolder(path);
			UtilsAssetsFile.exportAssetFile(context, JSON_FILE_NAME, strFile, true);

		}
		String strContent = UtilsFile.readFile(strFile);
		// An empty or unparsable file is deleted so a later initialization exports a fresh copy
		// from assets. The defaults stay in mURLs.
		if (strContent == null || strContent.trim().length() == 0){
			Log.i(TAG,"LoadServicesURL readFile failed" + strFile);
			new File(strFile).delete();
			return false;
		}
		if (jsonParser(strContent) == false){
			Log.i(TAG,"LoadServicesURL jsonParser failed" + strFile);
			new File(strFile).delete();
			return false;
		}

//		download mobileServicesURL.json when an update is due
		updateServicesURL(strFile);

		return true;
	}

	/**
	 * Overwrites only keys already in the map, and only with non-null JSON values. Replacing a
	 * value is not a structural change, so putting while iterating the key set is allowed.
	 */
	private static boolean jsonParser(String strData){
		if (mURLs == null){
			return false;
		}

		try{
			JSONObject CountryObj = new JSONObject(strData);
			Set<String> keys = mURLs.keySet();
			Iterator it = keys.iterator();
        	while (it.hasNext()){
        		String key = (String)it.next();
        		if (CountryObj.isNull(key) == false){
        			mURLs.put(key, CountryObj.getString(key));
        			Log.i("tianditu", "set Service URL tag = " + key + " URL = " + mURLs.get(key));
        		}
        		// tileServiceOrigin is taken from the JSON's tileService, not from its own key. If
        		// tileService is missing, getString throws and the parse fails.
        		if (key.equals(JSON_KEY_TILE_ORIGIN)){
        			mURLs.put(key, CountryObj.getString(JSON_KEY_TILE));
        		}
        	}


		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Needs initLoadServices to have run first, since mURLs is null before that. tileServiceOrigin
	 * is not changed.
	 */
	public static void setTileService(String strURL){
		mURLs.put(JSON_KEY_TILE, strURL);
	}

	/**
	 * The download overwrites the same file. initLoadServices returns early once mURLs exists, so
	 * the new content is parsed only by a later initialization that starts with no map.
	 */
	private static void updateServicesURL(final String strFile){
		if (UtilsURLToFile.isNeedsUpdateFile(strFile, 1)){
			UtilsURLToFile urlToFile = new UtilsURLToFile();
			urlToFile.StartDownLoadThread(getJsonURL(),strFile, null);
		}
	}
}
