/*
 * Reverse-geocodes a point off the UI thread. search starts a worker thread that calls
 * searchGeocode, which builds a JSON query with packageJson, sends it as an HTTP GET through
 * NetworkUtil, parses the reply with unPackageJson and copies the fields into a fresh TGeoAddress.
 * The address and a code are then posted through the Handler created in the constructor, so the
 * listener runs on the thread that built this object. Each search call uses its own thread and
 * address object.
 */
package com.fenvalio.android.maps;

import android.os.Handler;

import com.fenvalio.android.core.LoadServicesURL;
import com.fenvalio.maps.Utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TGeoDecode {
	private static final String mAppKey = "YOUR_APP_KEY";
	private OnGeoResultListener mListener = null;
	private Handler mHandler = null;
	
	/** 设置连接超时时间 */
	private static final int TIME_OUT_CONNECTION	= 10000;
	/** 设置长连接限连接时间 */
	private static final int TIME_OUT_LONG = 10000;
	
	/**
	 * new Handler() binds to the calling thread's Looper, so the constructor must run on a thread
	 * that has one, such as the main thread; elsewhere Android throws a RuntimeException.
	 */
	public TGeoDecode(OnGeoResultListener listener) {
		this.mHandler = new Handler();
		this.mListener = listener;
	}
	
	/**
	 * Converts the E6 coordinates back to degrees, so 116250000 becomes 116.25, and adds the app
	 * key and version fields. Returns null if the JSON library rejects a value.
	 */
	private String packageJson(GeoPoint point) {
		/**
		 * 输入url：
		 * http(s)://api.tianditu.cn/geocoder? postStr={'lon':lon,'lat':lat,'ver':1}
		 * &type=geocode&tk=您的密钥，lon 表示经度，lat 表示纬度
		 */
		/**
		 * {"lon":127.5,"lat":32.8,"ver":1} 
		 */
		JSONObject obj = new JSONObject();
		try {
			obj.put("lon", (double)point.getLongitudeE6() / 1e6);
			obj.put("lat", (double)point.getLatitudeE6() / 1e6);
			obj.put("appkey", TGeoDecode.mAppKey);
			obj.put("ver", 1);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		
		return obj.toString();
	}
	
	/**
	 * Returns -1 when the request fails or the reply cannot be parsed, otherwise 0. A reply whose
	 * status is not 0 makes unPackageJson return null, so 0 is returned and addr keeps its
	 * defaults of -1 distances and null strings.
	 */
	private int searchGeocode(GeoPoint point, TGeoAddress addr)
	{
		StringBuffer redirectURL = new StringBuffer();
		StringBuffer result = new StringBuffer();
		StringBuffer errorInfo = new StringBuffer();
		
		String jsonData = this.packageJson(point);
		
		NetworkUtil.HttpConfig config = new NetworkUtil.HttpConfig();
		config.isFullUrl = true;
		config.strUrl = LoadServicesURL.toHost(String.format("http://api.tianditu.gov.cn/geocoder?postStr=%s&type=%s&tk=%s", jsonData, "geocode", LoadServicesURL.getKey()));
		boolean ret = NetworkUtil.SendToServer_Get_Thread(config, result, errorInfo,
				redirectURL);
		if (ret != true) {
			return -1;
		}
		
		String searchResult = result.toString();
		try {
			/**
			 * { "status": "0","result":{"location":{"lon":116.300000,"lat":40.000500},"formatted_address":"中关村
			 * 高新技术企业保护协会B座401","addressComponent":{"address":"B座401","address_position":"NORTH" "address_distance":"17","road":"知春路","road_distance":"345""poi":"海淀区","poi_position":"eastern-southern","poi_distance":"32"},"formatted_poi":"海淀区东南32米-IBM的Star Discovery项目发布活动","cityCode":"156110108","type":"普通点"}}
			 */
			TGeoAddress addr2 = this.unPackageJson(searchResult);
			// unPackageJson builds a separate object, so its fields are copied into the caller's
			// addr, which is the object the listener receives.
			if (addr2 != null) {
				addr.setAddrDistance(addr2.getAddrDistance());
				addr.setAddress(addr2.getAddress());
				addr.setAddrDirection(addr2.getAddrDirection());

				addr.setCity(addr2.getCity());
				addr.setFullName(addr2.getFullName());

				addr.setPoiDistance(addr2.getPoiDistance());
				addr.setPoiName(addr2.getPoiName());
				addr.setPoiDirection(addr2.getPoiDirection());

				addr.setRoadDistance(addr2.getRoadDistance());
				addr.setRoadName(addr2.getRoadName());
			}

		} catch (Exception e) {
			return -1;
		}
		return 0;		
	}
	
	/**
	 * Returns null when status is not numeric or not 0. A missing key other than city throws JSONException, which
	 * the caller turns into -1. getInt also accepts numeric strings such as "17".
	 */
	private TGeoAddress unPackageJson(String json) throws JSONException {
		TGeoAddress addr = new TGeoAddress();
		int status;
		JSONObject obj = new JSONObject(json);
		
		try {
			status = Integer.parseInt(obj.getString("status"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return null;
		}
		if (status != 0) {
			return null;
		}
		
		JSONObject objResult = obj.getJSONObject("result");
		addr.setFullName(objResult.getString("formatted_address"));
		
		JSONObject objAddress = objResult.getJSONObject("addressComponent");
		addr.setPoiName(objAddress.getString("poi"));
		addr.setPoiDistance(objAddress.getInt("poi_distance"));
		addr.setPoiDirection(objAddress.getString("poi_position"));
		
		addr.setRoadName(objAddress.getString("road"));
		addr.setRoadDistance(objAddress.getInt("road_distance"));
		
		addr.setCity(objAddress.optString("city"));
		addr.setAddress(objAddress.getString("address"));
		addr.setAddrDistance(objAddress.getInt("address_distance"));
		addr.setAddrDirection(objAddress.getString("address_position"));
		return addr;
	}
	
	public void search( final GeoPoint point )
	{
		// A null point is ignored: no thread starts and the listener is never called.
		if (point == null) {
			return;
		}
		
		Thread t = new Thread(
				new Runnable() {

					public void run() {
						final TGeoAddress code = new TGeoAddress();
						// Blocking network call on the worker thread. code and ret are final so
						// the posted Runnable can read them.
						final int ret = searchGeocode(point, code);						
						mHandler.post(new Runnable() {

							public void run() {	
								if (mListener != null) {
									mListener.onGeoDecodeResult(code, ret);
								}
							}
							
						});							
					}
					
				});
		t.start();
	}
	
	public interface OnGeoResultListener
    {
        void onGeoDecodeResult(TGeoAddress geoaddress,int errCode );
    }
}
