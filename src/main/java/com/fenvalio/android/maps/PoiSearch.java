/*
 * Runs point-of-interest searches on a background thread and hands the parsed results to a
 * listener through a Handler. Each public search overload fills a SearchParam and calls
 * startSearchThread. That method flags any earlier worker as cancelled, sends the request through
 * SearchRequest, and parses the reply with unPackage. unPackage chooses between a single-station
 * reply (when a uuid was set) and a general JSON reply, which unPackageJson splits by resultType
 * into POI lists, administrative-region trees or one area entry. The worker stores the parsed tag
 * in mReslutTag and posts a message; the handler, getCityList and getAllCount all read these
 * shared fields.
 */
package com.fenvalio.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenvalio.engine.PoiSearch.SearchParam;
import com.fenvalio.engine.PoiSearch.SearchRequest;
import com.fenvalio.engine.PoiSearch.SearchResultTag;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能说明 商家搜索，格式化结果，放回给用户
 * 
 */
public class PoiSearch {
	/** 搜索线程的消息类型 */
	private static final int MESSAGE_GET_POI_RESULT = 1;// 搜索结果
	/**
	 * These values go into SearchParam.mQuerytype as decimal strings; the distance overload of
	 * search passes the literal 3 instead of a named constant.
	 */
	private static final int SEARCHINVIEW = 2;// 视野内搜索
	private static final int SUGGEST = 4;// 搜索建议
	private static final int SEARCHONLYPOI = 7;// 只有poi的检索

	/** 返回结果类型 */
	private static final int RESULT_TYPE_BUS = 102;

	/*
	 * 结果监听事件
	 */
	private OnGetPoiResultListener mPoiSearchListener = null;
	/**
	 * Replaced on every search; only this thread's cancel flag is checked by later calls, and
	 * earlier workers were already flagged when they were replaced.
	 */
	private SearchThread mCurrentThread = null;
	/**
	 * Passed to the listener as the error code with every result; the constructor and cancelSearch
	 * reset it to 0.
	 */
	private int mError = 0;
	/**
	 * Static, so setCount on any instance changes the page size for every instance; the worker
	 * copies it into mCount when it runs.
	 */
	private static int mMaxResultCnt = 300;
	private MapView mMapView;

	/** 上下文 */
	protected Context mCon = null;
	/** 起始-结束(当前所在页) */
	private int mStartNum = 0;

	/**
	 * Total hit count from the "count" field of the last general JSON reply; station lookups by
	 * uuid do not touch it.
	 */
	private int mAllCount = 0;
	/** 返回建议关键字 */
	private String mRetKeyWord = null;

	/**
	 * Written by the worker just before it posts, and read by the handler, getCityList and
	 * cancelSearch.
	 */
	private SearchResultTag mReslutTag = null;

	/**
	 * Builds and sends the HTTP request, and also fills bounds and scale for searches that have no
	 * view box.
	 */
	private SearchRequest mPackage = null;

	/** 页面交互的handle */
	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The tag is read when the message is handled, not when it was posted, so a
			// cancelSearch in between makes the listener get null lists.
			switch (msg.what) {
			case MESSAGE_GET_POI_RESULT:
				// A null tag comes from an empty or "null" body, a zero count, a parse failure or
				// a network failure; the listener then gets null lists plus any keyword.
				if (mReslutTag != null) {
					mPoiSearchListener.OnGetPoiResult(mReslutTag.mResult,
							mReslutTag.mAllCityList, mRetKeyWord, mError);
				} else {
					mPoiSearchListener.OnGetPoiResult(null, null, mRetKeyWord,
							mError);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 功能：构造
	 * 
	 * @param Context
	 *            con 上下文
	 * @param calback
	 *            监听器
	 */
	public PoiSearch(Context con, OnGetPoiResultListener calback,
			MapView mapView) {
		// The map view goes to SearchRequest for bounds and scale and is kept here for the zoom
		// level in the view-box search.
		mError = 0;
		mCon = con;
		mPoiSearchListener = calback;
		mPackage = new SearchRequest(mapView);
		mMapView = mapView;
	}

	/**
	 * 功能：开启搜索线程
	 * 
	 * @param SearchParam
	 *            params 请求参数
	 * @return boolean 是否启动成功
	 */
	private boolean startSearchThread(final SearchParam params) {
		// Cleared so a keyword from an earlier region reply is not reported for this search;
		// unPackageStas is the only method that sets it again.
		mRetKeyWord = null;
		// The previous thread is flagged as cancelled here, so an earlier search does not
		// post its result after this one starts.
		if (mCurrentThread != null) {
			mCurrentThread.mbCancel = true;
		}
		mCurrentThread = new SearchThread() {
			@Override
			public void run() {
				// 防止空
				mParams = new SearchParam();
				mParams = params;
				SearchResultTag searchTag = null;
				try {
					String content = null;
					// Paging values are read when the thread runs, not when search was called, so
					// setStartNum after search but before run still takes effect.
					mParams.mStartNum = mStartNum;
					mParams.mCount = mMaxResultCnt;
					// Blocking network call; it runs here on the worker so the UI thread is not
					// held.
					content = mPackage.searchRequest(mParams, MESSAGE_GET_POI_RESULT);
					searchTag = unPackage(params, content);		
				} catch (ClientProtocolException e) {
					// On a network or JSON failure searchTag stays null, so the listener does not
					// get a result an earlier search left there.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// A cancelled search posts no message, so the listener is not called for it.
				if (mbCancel) {
					return;
				}
				// Stored before the message is sent so the handler finds this search's tag when
				// the message arrives.
				mReslutTag = searchTag;
				Message msg = mHandle.obtainMessage();
				msg.what = MESSAGE_GET_POI_RESULT;
				mHandle.sendMessage(msg);
			}
		};
		mCurrentThread.start();
		// The search overloads ignore this return value.
		return true;
	}

	/**
	 * 功能：解包servlet返回结果
	 * 
	 * @param SearchParam
	 *            param 请求参数
	 * @param String
	 *            content servlet返回结果
	 * @return SearchResultTag 封装列表
	 */
	private SearchResultTag unPackage(SearchParam param, String content) {
		SearchResultTag retTag = new SearchResultTag();
		String uuid = param.mUuid;
		// Only search(String) sets mUuid, so only that overload takes the station branch.
		if (uuid != null && !uuid.equals("")) {
			return unPackageStationByUUid(content);
		} else {
			return unPackageJson(content);
		}
	}

	/**
	 * Reads the "area" object of a resultType 3 reply and appends one PoiInfo with level, position
	 * and name; address and phone are set empty.
	 */
	private void unPackageArea(JSONObject areaData,
			ArrayList<PoiInfo> resultPoi) {
		JSONObject areaObj = null;
		try {
			areaObj = areaData.getJSONObject("area");
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}
		PoiInfo info = new PoiInfo();
		try {
			info.mLevel = Integer.parseInt(areaObj.getString("level"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// lonlat
		try {
			String lonlat = areaObj.getString("lonlat");
			// Here lonlat is "lon,lat" with a comma; e.g. "116.5,39.5" gives sx 116.5, sy 39.5 and
			// a GeoPoint built from 39500000 and 116500000.
			int flag = lonlat.indexOf(",");
			if (flag != -1) {
				// 得出当前经纬度
				double sx = Double.parseDouble(lonlat.substring(0, flag));
				double sy = Double.parseDouble(lonlat.substring(flag + 1));
				info.mPoint = new GeoPoint((int) (sy * 1E6), (int) (sx * 1E6));
				info.mDx = sx;
				info.mDy = sy;
			}
		} catch (Exception e) {
			// Also reached on a number-format error; coordinates are zeroed and mPoint stays
			// unset.
			info.mDx = 0;
			info.mDy = 0;
			e.printStackTrace();
		}

		try {
			info.mStrName = areaObj.getString("name");
		} catch (JSONException e) {
			info.mStrName = "";
			e.printStackTrace();
		}
		info.mStrAdd = "";
		info.mStrTel = "";
		resultPoi.add(info);
	}

	/**
	 * Appends one ProvinceInfo per array element to province.mCityList and recurses into
	 * "childAdmins", so nested regions become nested lists; returns the province passed in, or
	 * null for a null array.
	 */
	private ProvinceInfo unPackageCity(JSONArray cityAry, ProvinceInfo province) {
		if (cityAry == null) {
			return null;
		}
		for (int i = 0; i < cityAry.length(); i++) {
			JSONObject city = null;
			try {
				city = cityAry.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ProvinceInfo info = new ProvinceInfo();
			// *****************************城市名
			try {
				info.mStrName = city.getString("name");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// *****************************城市id
			try {
				info.mStrCode = city.getString("adminCode");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// *****************************数量
			try {
				info.mStrNum = city.getString("count");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// 城市区域列表
			JSONArray cityAry2 = null;
			try {
				cityAry2 = city.getJSONArray("childAdmins");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (cityAry2 != null) {
				unPackageCity(cityAry2, info);
			}
			// Added even when some of its fields could not be read, leaving those fields null.
			province.mCityList.add(info);
		}
		return province;
	}

	/**
	 * 功能：新版本json解析数据
	 * 
	 * @return SearchResultTag
	 */
	private SearchResultTag unPackageJson(String content) {
		// The literal body "null" is treated the same as an empty body.
		if (content == null || content.equals("null") || content.equals("")) {
			return null;
		}
		SearchResultTag m_retTag = null;
		JSONObject resultObj = null;
		try {
			resultObj = new JSONObject(content);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		// Reset before reading so getAllCount reports 0 when the count is absent.
		mAllCount = 0;
		try {
			// If count is missing or not numeric, mAllCount stays 0 and the zero check below
			// returns no result.
			mAllCount = Integer.parseInt(resultObj.getString("count"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mAllCount == 0) {
			return null;
		}
		// When resultType is absent, -51 matches no case, and an empty, non-null tag is returned.
		int resultType = -51;// 返回结果类型
		try {
			resultType = Integer.parseInt(resultObj.getString("resultType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		m_retTag = new SearchResultTag();
		switch (resultType) {
		case 1:// poi点结果
			// Prompt suggestions are added only for the first page and come before the POIs in the
			// same list.
			if (mStartNum == 0) {
				// prompt
				unPackagePrompt(resultObj, m_retTag.mResult);
			}

			unPackagePoi(resultObj, m_retTag.mResult);
			break;
		case 2:// 行政区列表结果
			ArrayList<ProvinceInfo> cityList = unPackageStas(resultObj);
			if (cityList != null) {
				for (int i = 0; i < cityList.size(); i++) {
					// The nationwide entry with code "156000000" is flattened: its child regions
					// are copied into mAllCityList and the method returns, so entries after it are
					// dropped. E.g. [priority group, nation with children A and B] gives [priority
					// group, A, B].
					if (cityList.get(i).mStrCode.equals("156000000")) {
						for (int j = 0; j < cityList.get(i).mCityList.size(); j++) {
							// Each child is copied into a new ProvinceInfo, while its own child
							// list is shared by addAll, not deep-copied.
							ProvinceInfo info = new ProvinceInfo();
							ProvinceInfo cityinfo = (ProvinceInfo) cityList.get(i).mCityList
									.get(j);
							info.mStrCode = cityinfo.mStrCode;
							info.mStrName = cityinfo.mStrName;
							info.mStrNum = cityinfo.mStrNum;
							info.mCityList.addAll(cityinfo.mCityList);
							m_retTag.mAllCityList.add(info);
						}
						return m_retTag;
					} else {
						m_retTag.mAllCityList.add(cityList.get(i));
					}
				}
			} else {
				return m_retTag;
			}
			break;
		case 3:// 行政区区域结果
			unPackageArea(resultObj, m_retTag.mResult);
			break;
		// Error and unknown types return an empty, non-null tag, so the listener gets empty lists
		// rather than null.
		case 51:// 错误

			break;
		default:// 类型有错
			break;
		}
		return m_retTag;
	}

	/**
	 * 功能：解析poi点信息
	 * 
	 * @param JSONObject
	 *            priResultJson poi点result
	 * @param ArrayList
	 *            <PoiInfo> resultPoi 解析后列表
	 * 
	 */
	private void unPackagePoi(JSONObject priResultJson,
			ArrayList<PoiInfo> resultPoi) {
		// Each element of "pois" becomes one PoiInfo; for bus stations (poiType 102), the
		// station's lines are attached as well.
		JSONArray poiJson = null;
		try {
			poiJson = priResultJson.getJSONArray("pois");
		} catch (JSONException e1) {
			// Without a "pois" array, the list keeps only the prompt entries added earlier.
			return;
		}
		PoiInfo info = null;
		JSONObject poi = null;// POI点数据
		for (int i = 0; i < poiJson.length(); i++) {
			try {
				poi = poiJson.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// *****************************构造POI点
			info = new PoiInfo();
			// *****************************lonlat
			try {
				String lonlat = poi.getString("lonlat");
				// Unlike the area and station replies, POI lonlat is space-separated, e.g. "116.5
				// 39.5".
				int flag = lonlat.indexOf(" ");
				if (flag != -1) {
					// 得出当前经纬度
					double sx = Double.parseDouble(lonlat.substring(0, flag));
					double sy = Double
							.parseDouble(lonlat.substring(flag + 1));
					info.mPoint = new GeoPoint((int) (sy * 1E6),
							(int) (sx * 1E6));
					info.mDx = sx;
					info.mDy = sy;
				}
			} catch (JSONException e) {
				// A missing lonlat zeroes the coordinates and leaves mPoint unset.
				info.mDx = 0;
				info.mDy = 0;
				e.printStackTrace();
			}
			// *****************************地址
			try {
				info.mStrAdd = poi.getString("address");
			} catch (JSONException e) {
				info.mStrAdd = "";
				e.printStackTrace();
			}
			// *****************************poi名字
			try {
				info.mStrName = poi.getString("name");
			} catch (JSONException e) {
				info.mStrName = "";
				e.printStackTrace();
			}
			try {
				// *****************************电话
				info.mStrTel = poi.getString("phone");
			} catch (JSONException e) {
				info.mStrTel = "";
				e.printStackTrace();
			}
			// ************************距离
			String jsonDakstr = null;
			try {
				jsonDakstr = poi.getString("distance");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// An empty, missing or non-integer distance leaves mDistance at its default.
			if (jsonDakstr != null && !jsonDakstr.equals("")) {
				try {
					info.mDistance = Integer.parseInt(jsonDakstr);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// ************************poi类型
			try {
				info.mPoiType = Integer.parseInt(poi.getString("poiType"));
			} catch (NumberFormatException e) {
				// A missing or non-numeric type becomes -1, so the bus-station branch below is
				// skipped.
				info.mPoiType = -1;
				e.printStackTrace();
			} catch (JSONException e) {
				info.mPoiType = -1;
				e.printStackTrace();
			}
			if (info.mPoiType == RESULT_TYPE_BUS) {
				unPackageStations(info, poi);
			}

			// *****************************加入列表
			resultPoi.add(info);
		}
	}

	/**
	 * 功能：解析prompt信息
	 * 
	 * @param JSONObject
	 *            priResultJson poi点result
	 * @param ArrayList
	 *            <PoiInfo> resultPoi 解析后列表
	 * 
	 */
	private void unPackagePrompt(JSONObject priResultJson,
			ArrayList<PoiInfo> resultPoi) {
		// Turns each admin of a type "1" prompt into a PoiInfo carrying only name and adminCode.
		JSONArray promptJson = null;
		try {
			promptJson = priResultJson.getJSONArray("prompt");
		} catch (JSONException e1) {
			return;
		}
		PoiInfo info = null;
		for (int i = 0; i < promptJson.length(); i++) {
			JSONObject prompt = null;
			try {
				prompt = promptJson.getJSONObject(i);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// 结果类型
			String promptType = null;
			try {
				promptType = prompt.getString("type");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			if (promptType.equals("1")) {
				// promptAdmins
				JSONArray promptAdmins = null;
				try {
					promptAdmins = prompt.getJSONArray("admins");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				for (int j = 0; j < promptAdmins.length(); j++) {
					JSONObject promptAdmin = null;
					try {
						promptAdmin = promptAdmins.getJSONObject(j);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					info = new PoiInfo();
					// *****************************提示名字
					try {
						info.mStrName = promptAdmin.getString("name");
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					// *****************************提示代码
					try {
						info.mStrCode = promptAdmin.getString("adminCode");
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					resultPoi.add(info);

				}
			} else {

				// The first prompt whose type is not "1" ends the whole scan, so later prompts are
				// ignored even if they are type "1".
				return;
			}
		}
	}

	/**
	 * 功能：解析省级行政区
	 * 
	 * @param int type 省级别标志 0:全国 1:优先城市
	 * @param JSONArray
	 *            proAry 省级别列表json
	 * @return ArrayList<ProvinceInfo> 省级别解析后列表
	 * 
	 */
	private ArrayList<ProvinceInfo> unPackageProvince(int type,
			JSONArray proAry) {
		// Type 1 wraps the whole priority-city array in one group named 城市列表 with code "-1" and a
		// count equal to the array length; e.g. three priority cities give one group with mStrNum
		// "3" and three children. Type 0 makes one ProvinceInfo per province, with its cities
		// nested inside.
		if (proAry == null) {
			return null;
		}
		JSONArray cityAry = null;
		ArrayList<ProvinceInfo> resultPoi = new ArrayList<ProvinceInfo>();
		if (type == 1) {
			ProvinceInfo info = new ProvinceInfo();
			info.mStrName = "城市列表";
			info.mStrCode = "-1";
			info.mStrNum = String.valueOf(proAry.length());
			unPackageCity(proAry, info);
			resultPoi.add(info);
			return resultPoi;
		} else {

			for (int i = 0; i < proAry.length(); i++) {
				// *****************************省级别
				JSONObject province = null;
				try {
					province = proAry.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ProvinceInfo info = new ProvinceInfo();
				// *****************************省名字
				try {
					info.mStrName = province.getString("name");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// *****************************省id
				try {
					info.mStrCode = province.getString("adminCode");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// *****************************num
				try {
					info.mStrNum = province.getString("count");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// 城市列表
				cityAry = null;
				try {
					cityAry = province.getJSONArray("childAdmins");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				unPackageCity(cityAry, info);
				resultPoi.add(info);
			}
			return resultPoi;
		}
	}

	/**
	 * 功能：统计信息信息
	 * 
	 * @param JSONObject
	 *            statisticsObj 统计信息result
	 * @return ArrayList<ProvinceInfo> 行政区展示列表
	 */
	private ArrayList<ProvinceInfo> unPackageStas(JSONObject statisticsObj) {
		// *****************************统计信息statistics
		JSONObject provinceNum = null;
		try {
			// The statistics object holds priorityCitys, allAdmins and keyword.
			provinceNum = statisticsObj.getJSONObject("statistics");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// *****************************priorityCitys
		JSONArray priCityJsonAry = null;
		try {
			priCityJsonAry = provinceNum.getJSONArray("priorityCitys");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The priority group is added before all provinces, and unPackageJson relies on this order
		// when it scans for the nationwide entry.
		ArrayList<ProvinceInfo> cityList = new ArrayList<ProvinceInfo>();
		ArrayList<ProvinceInfo> priCity = unPackageProvince(1, priCityJsonAry);
		if (priCity != null) {
			cityList.addAll(priCity);
		}
		// *****************************allAdmins
		JSONArray adminJsonAry = null;
		try {
			adminJsonAry = provinceNum.getJSONArray("allAdmins");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ArrayList<ProvinceInfo> allCity = unPackageProvince(0, adminJsonAry);
		if (allCity != null) {
			cityList.addAll(allCity);
		}

		// *****************************keyword
		try {
			// The keyword read here is what the handler passes to the listener.
			mRetKeyWord = provinceNum.getString("keyword");
		} catch (JSONException e) {
			e.printStackTrace();
			mRetKeyWord = null;
		}
		return cityList;
	}

	/**
	 * Parses a station reply whose lonlat is "lon,lat", plus a name and a "linedata" array, into
	 * one PoiInfo with one TBusLineInfo per line.
	 */
	private SearchResultTag unPackageStationByUUid(String content) {
		SearchResultTag m_retTag = new SearchResultTag();
		JSONObject resultObj = null;
		try {
			resultObj = new JSONObject(content);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		PoiInfo info = new PoiInfo();
		// lonlat
		String lonlat = null;
		try {
			lonlat = resultObj.getString("lonlat");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		int flag = lonlat.indexOf(",");
		if (flag != -1) {
			// 得出当前经纬度
			double sx = Double.parseDouble(lonlat.substring(0, flag));
			double sy = Double.parseDouble(lonlat.substring(flag + 1));
			info.mPoint = new GeoPoint((int) (sy * 1E6), (int) (sx * 1E6));
			info.mDx = sx;
			info.mDy = sy;
		}
		// 站点名
		try {
			info.mStrName = resultObj.getString("name");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JSONArray lineDataArray = null;
		try {
			lineDataArray = resultObj.getJSONArray("linedata");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		for (int i = 0; i < lineDataArray.length(); i++) {
			TBusLineInfo busLine = new TBusLineInfo();
			JSONObject lineData = null;
			try {
				lineData = lineDataArray.getJSONObject(i);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			try {
				busLine.setName(lineData.getString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				busLine.setId(lineData.getString("uuid"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The bus type is set only inside the loop, so a station with no lines keeps the
			// PoiInfo's default type.
			info.mPoiType = RESULT_TYPE_BUS;
			info.mBusLine.add(busLine);
		}
		m_retTag.mResult.add(info);
		return m_retTag;
	}

	/**
	 * 功能：公交信息信息
	 * 
	 * @param PoiInfo
	 *            pos 公交站点数组
	 * @param JSONObject
	 *            stations 公交站点result
	 * 
	 */
	private void unPackageStations(PoiInfo pos, JSONObject stations) {

		// *****************************id
		try {
			// Line names come from "lineName" here, while the uuid station reply uses "name".
			pos.mStationUuid = stations.getString("stationUuid");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// *****************************站点信息
		JSONArray stationAry = null;
		try {
			stationAry = stations.getJSONArray("stationData");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// 一：遍历数据的对象信息
		for (int i = 0, intCnt = stationAry.length(); i < intCnt; i++) {
			JSONObject station = null;
			try {
				station = stationAry.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// 一：二：数据结构
			TBusLineInfo busLine = new TBusLineInfo();
			try {
				busLine.setName(station.getString("lineName"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				busLine.setId(station.getString("uuid"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			pos.mBusLine.add(busLine);
		}
	}

	/*
	 * 功能：取消搜索
	 */
	public void cancelSearch() {
		// This sets a flag and clears the stored result. The request still runs to completion,
		// and the thread then exits without posting.
		if (mCurrentThread != null) {
			mCurrentThread.mbCancel = true;
		}
		mCurrentThread = null;
		// Clearing the tag makes getCityList return null until the next search completes.
		mReslutTag = null;
		mError = 0;
	}

	/*
	 * 功能：获得搜索结果
	 */
	public int getAllCount() {
		// Holds the count from the last general JSON reply; it is 0 after an absent or zero count.
		return mAllCount;
	}

	/*
	 * 功能：获得区域统计信息
	 */
	public ArrayList<ProvinceInfo> getCityList() {
		// Null before any result arrives, after cancelSearch, or when the last search failed or
		// had no hits.
		if (mReslutTag == null) {
			return null;
		}
		return mReslutTag.mAllCityList;
	}

	/**
	 * 功能：开启搜索线程
	 * 
	 * call with parameters:search(String strSeachName,GeoPoint g1 GeoPoint g2)
	 */
	public void search(String strSeachName, GeoPoint g1, GeoPoint g2) {
		// With both corners, the view-box string is "g1 lon,g2 lat,g2 lon,g1 lat" in degrees; e.g.
		// g1 (116000000, 40000000) and g2 (117000000, 39000000) give "116.0,39.0,117.0,40.0".
		// Without both corners, the search falls back to a POI-only query using the map's bounds.
		SearchParam params = new SearchParam();
		params.mStrSeachName = strSeachName;
		params.mAdminCode = "";
		if (g1 != null && g2 != null) {
			params.mMapbound = String.valueOf(g1.getLongitudeE6() / 1E6) + ",";
			params.mMapbound += String.valueOf(g2.getLatitudeE6() / 1E6) + ",";
			params.mMapbound += String.valueOf(g2.getLongitudeE6() / 1E6) + ",";
			params.mMapbound += String.valueOf(g1.getLatitudeE6() / 1E6);
			params.mScale = String.valueOf(mMapView.getZoomLevel());
			params.mQuerytype = String.valueOf(SEARCHINVIEW);
		} else {
			params.mQuerytype = String.valueOf(SEARCHONLYPOI);
			mPackage.getBoundAndScale(params);
		}
		startSearchThread(params);
	}

	/**
	 * 设置返回结果条数
	 * 
	 * @param cnt
	 *            条数
	 */
	public void setCount(int cnt) {
		// Because the field is static, the new count applies to all instances from their next
		// search onward.
		mMaxResultCnt = cnt;
	}

	/**
	 * 设置返回结果起始数
	 * 
	 * 默认起始为0
	 * 
	 * @param num
	 *            起始值
	 */
	public void setStartNum(int num) {
		// Kept until changed; a nonzero start also stops prompt suggestions from being added.
		mStartNum = num;
	}

	/*
	 * 功能：开启搜索线程 call with parameters:search(String strAdminCode,String
	 * strKeywords)
	 */
	public void search(String strAdminCode, String strKeywords) {
		SearchParam params = new SearchParam();
		// Keyword search inside an administrative code, using bounds and scale taken from
		// SearchRequest.
		params.mQuerytype = String.valueOf(SEARCHONLYPOI);
		params.mStrSeachName = strKeywords;
		params.mAdminCode = strAdminCode;
		mPackage.getBoundAndScale(params);
		startSearchThread(params);
	}

	/**
	 * 功能：开启搜索线程 call with parameters:search(String strSeachName,GeoPoint g
	 * int distance)
	 */
	public void search(String strSeachName, GeoPoint g, int distance) {
		SearchParam params = new SearchParam();
		params.mStrSeachName = strSeachName;
		params.mAdminCode = "";
		mPackage.getBoundAndScale(params);
		// Query type 3 is a distance search around g; e.g. g at (116500000, 39500000) as longitude
		// and latitude gives mPointLonlat "116.5,39.5", and g must not be null.
		params.mQuerytype = String.valueOf(3);
		params.mDistance = String.valueOf(distance);
		params.mPointLonlat = String.valueOf(g.getLongitudeE6() / 1E6) + ",";
		params.mPointLonlat += String.valueOf(g.getLatitudeE6() / 1E6);
		startSearchThread(params);
	}

	/**
	 * Station lookup by uuid; no query type or bounds are set, and unPackage routes the reply to
	 * unPackageStationByUUid.
	 */
	public void search(String uuid) {
		SearchParam params = new SearchParam();
		params.mUuid = uuid;
		startSearchThread(params);
	}

	/** 封装行政区 */
	public static class ProvinceInfo extends CityInfo {
		/**
		 * Holds child regions; unPackageCity stores ProvinceInfo objects here, which unPackageJson
		 * casts back to read their own children.
		 */
		private ArrayList<CityInfo> mCityList = null;

		ProvinceInfo() {
			mCityList = new ArrayList<CityInfo>();
		}

		public ArrayList<CityInfo> getCitys() {
			return mCityList;
		}
	}

	/** 城市信息 */
	public static class CityInfo {
		/** 搜索结果区域的个数 **/
		public String mStrNum = null;
		/** 区域代码 */
		public String mStrCode = null;
		/** 区域名称 **/
		public String mStrName = null;
	}

	/** 搜索线程 */
	class SearchThread extends Thread {
		/** 是否需要取消请求 */
		public volatile boolean mbCancel = false;
		/** 请求参数 */
		public SearchParam mParams = null;
	}
}
