/*
 * Wraps an OfflineMapMan engine so callers can list the offline city-map catalog and control
 * downloads by city name and map type. Local downloads are reported as TOfflineMapInfo records,
 * and the catalog as MapAdminSet and City objects. Record lookups check the downloaded list before
 * the downloading list, and each record is enriched with the catalog's city and map entry where
 * one exists. getMapList and refreshMapList load the catalog asynchronously, store it in mAllMaps
 * and pass it to the OnGetMapsResult listener. Download events reach the OnDownLoadResult listener
 * through the adapter that setOnDownLoadListener installs, and every engine error code is
 * translated through TErrorCode first.
 */
package com.fenvalio.android.maps;

import android.content.Context;
import android.os.Environment;

import com.fenvalio.maps.offline.AllCitys.CityItem;
import com.fenvalio.maps.offline.AllCitys.MapItem;
import com.fenvalio.maps.offline.AllCitys.OfflineCitys;
import com.fenvalio.maps.offline.AllCitys.ProvinceItem;
import com.fenvalio.maps.offline.DownLoaded.MapInfo;
import com.fenvalio.maps.offline.Downloading.MapDownloadItem;
import com.fenvalio.maps.offline.OfflineMapMan;

import java.util.ArrayList;

public class TOfflineMapManager {
	
	/*下载状态  未定义*/
	public static final int OFFLINEMAP_DOWNLOAD_UNDEFINE = 0;
	
	/*下载状态   下载中*/
	public static final int OFFLINEMAP_DOWNLOADING = 1;
	
	/*下载状态   暂停*/
	public static final int OFFLINEMAP_DOWNLOAD_PAUSE = 2;
	
	/*下载状态   下载完成*/
	public static final int OFFLINEMAP_DOWNLOAD_FINISHED = 3;
	
	/*下载状态   等待*/
	public static final int OFFLINEMAP_DOWNLOAD_WAITING = 4;
	
	/**
	 * Default storage directory, on the device's external storage. The constructor applies it
	 * through setMapPath, so a scan runs before any other call.
	 */
	private String mPath = Environment.getExternalStorageDirectory() + "/tianditu/staticmap/";
	
	/**
	 * Engine created once in the constructor; every lookup, download action and list query below
	 * delegates to it.
	 */
	private OfflineMapMan mOfflineMapMan = null;
	
	/**
	 * Catalog converted from the engine's province list, replaced wholesale by each getMapList or
	 * refreshMapList callback and set to null when the engine returns no list.
	 */
	private ArrayList<MapAdminSet> mAllMaps = null;
	
	private Context mContext = null;
	private OnGetMapsResult mReslutListener = null;
	private OnDownLoadResult mDownLoadListener = null;
	
	public TOfflineMapManager(Context context, OnGetMapsResult l)
	{
		super();
		OfflineMapMan.OfflineNoticeListener l1 = new OfflineMapMan.OfflineNoticeListener() {
			public void onOfflineNotice(int event) {
				if(mReslutListener != null && event != 2 && event != 3){
					
				}
				
			}
		};
		
		mOfflineMapMan = new OfflineMapMan();
		mOfflineMapMan.setNoticeListener(l1);
		// The context must be stored before setMapPath runs, because setMapPath hands it to the
		// engine's setCachePath.
		mContext = context;
		mReslutListener = l;
		// Runs after the engine and its notice listener exist, since setMapPath configures the
		// engine and calls scan.
		setMapPath(mPath);
	}

	/**
	 * Looks up the catalog city by the download's city name, then that city's map entry by map
	 * type; if either lookup fails, both are passed as null, so the record carries only the
	 * download data.
	 */
	private TOfflineMapInfo mapDownloadItem2TOfflineMapInfo(MapDownloadItem mapDownloadItem){
		
		CityItem cityItem = mOfflineMapMan.searchDistrictKey(mapDownloadItem.mCityName); 
		MapItem mapItem = null;
		
		if(null != cityItem){
			mapItem = cityItem.getItem(mapDownloadItem.mMapType);
		}
		
		if(null == cityItem || null == mapItem){
			return new TOfflineMapInfo(mapDownloadItem, null, null);
		}
		
		return new TOfflineMapInfo(mapDownloadItem, cityItem, mapItem);
	}

	/**
	 * Same lookup as for a download record, but the result also receives the current storage path.
	 */
	private TOfflineMapInfo mapInfo2TOfflineMapInfo(MapInfo mapInfo){
		
		CityItem cityItem = mOfflineMapMan.searchDistrictKey(mapInfo.mCityName); 
		MapItem mapItem = null;
		
		if(null != cityItem){
			mapItem = cityItem.getItem(mapInfo.mMapType);
		}
		
		if(null == cityItem || null == mapItem){
			return new TOfflineMapInfo(mapInfo, null, null, mPath);
		}
		
		return new TOfflineMapInfo(mapInfo, cityItem, mapItem, mPath);
	}

	/**
	 * Removes a map whichever list holds it, checking downloaded maps first; if neither list has
	 * the name and type, nothing happens.
	 */
	public void deleteMap(String name, int type)
	{
		MapInfo info = mOfflineMapMan.searchDownLoadedList(name, type);
		if (null != info)
		{
			mOfflineMapMan.deleteMap(info);
		} 
		else 
		{
			MapDownloadItem downloadItem = mOfflineMapMan.searchDownLoadingList(name, type);
			if (null != downloadItem)
			{
				// Only an item in the loading state is paused before removal; items in any other
				// state are deleted directly.
				if (downloadItem.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_LOADING)
				{
					mOfflineMapMan.pauseDownLoadMap(downloadItem);
				}
				
				mOfflineMapMan.deleteMap(downloadItem);
			}
			
		}
	}
	/**
	 * Returns the downloaded maps that have a newer catalog entry, or null when the path is empty
	 * or the engine has no downloaded list; maps absent from the catalog are skipped.
	 */
	public ArrayList<TOfflineMapInfo> getAllUpdateMaps() {
		
		if (mPath == null || mPath.length() == 0)
		{
			return null;
		}
		
		ArrayList<MapInfo> allMaps = mOfflineMapMan.getDownLoadedList();
		if(null == allMaps){
			return null;
		}
		
		ArrayList<TOfflineMapInfo> maps = new ArrayList<TOfflineMapInfo>();
		for (MapInfo map:allMaps) { 
			
			CityItem item = mOfflineMapMan.searchDistrictKey(map.mCityName);
			if(null == item){
				continue;
			}
			
			MapItem imp_item = item.getItem(map.mMapType);
			
			if(null == imp_item){
				continue;
			}
			
			String version1 = map.mMapVersion;
			String version2 = imp_item.mMapVersion;
			
			// Plain string comparison: a map is kept only when its local version string sorts
			// strictly before the catalog's, so equal strings are skipped.
			if(version1.compareTo(version2) >= 0){
				continue;
			}
			
			TOfflineMapInfo imp_map = mapInfo2TOfflineMapInfo(map);
			maps.add(imp_map);
		}
		
		return maps;
	}

	/**
	 * Lists only the items whose status is STATUS_LOADING; returns null if the engine has no
	 * downloading list.
	 */
	public ArrayList<TOfflineMapInfo> getDownLoadingMaps() {
		
		ArrayList<MapDownloadItem> items =  mOfflineMapMan.getDownLoadingList();
		if(null == items){
			return null;
		}
		
		ArrayList<TOfflineMapInfo> maps = new ArrayList<TOfflineMapInfo>();
		
		for (MapDownloadItem item:items) {
			if(item.getStatus() != MapDownloadItem.DownLoadStatus.STATUS_LOADING){
				continue;
			}
			
			TOfflineMapInfo imp_item = mapDownloadItem2TOfflineMapInfo(item);
			maps.add(imp_item);
		}
		return maps;
	}

	/**
	 * Returns null for a null or empty name, prefers the downloaded record over an in-progress
	 * one, and returns null if neither list matches.
	 */
	public TOfflineMapInfo getDownloadInfo(String name, int type) {
		
		if(name == null || name.length() == 0){
			return null;
		}
		
		MapInfo mapInfo =  mOfflineMapMan.searchDownLoadedList(name, type);
		
		if(mapInfo != null){
			TOfflineMapInfo imp_map = mapInfo2TOfflineMapInfo (mapInfo);
			return imp_map;
		}
		
		MapDownloadItem mapDownloadItem = mOfflineMapMan.searchDownLoadingList(name, type);
	
		if(mapDownloadItem != null){
			TOfflineMapInfo imp_map = mapDownloadItem2TOfflineMapInfo (mapDownloadItem);
			return imp_map;
		}
		
		return null;
	}

	/**
	 * Asynchronous: the catalog arrives in the callback, which stores it in mAllMaps and only then
	 * notifies the result listener.
	 */
	public void getMapList(){
		
		mOfflineMapMan.searchCityList(new OfflineCitys.OnGetMapsResult() {
			
			@Override
			public void onGetResult(ArrayList<ProvinceItem> list, int errcode) {
				ArrayList<MapAdminSet> maps = null;
				
				// The raw engine code is translated before it reaches the listener, even when the
				// list is null.
				int errorcode = TErrorCode.getErrorCode(errcode);
				
				if(null != list){
					maps = new ArrayList<MapAdminSet>();
					for (ProvinceItem item:list) { 
						MapAdminSet set = new MapAdminSet(item);
						maps.add(set);
					}
					mAllMaps = maps;
				}
				else
				{
					mAllMaps = null;
				}
				
				if(null != mReslutListener){
					mReslutListener.onGetResult(mAllMaps, errorcode);
				}
			}
		});
		
	}

	public String getMapPath() {
		return mPath;
	}

	/**
	 * Complement of getDownLoadingMaps: every downloading-list item whose status is not
	 * STATUS_LOADING, so together the two methods cover the whole list.
	 */
	public ArrayList<TOfflineMapInfo> getPausedMaps() {

		ArrayList<MapDownloadItem> items =  mOfflineMapMan.getDownLoadingList();
		if(null == items){
			return null;
		}
		
		ArrayList<TOfflineMapInfo> maps = new ArrayList<TOfflineMapInfo>();
		
		for (MapDownloadItem item:items) {
			if(item.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_LOADING){
				continue;
			}
			
			TOfflineMapInfo imp_item = mapDownloadItem2TOfflineMapInfo(item);
			maps.add(imp_item);
		}
		
		return maps;
	}

	/**
	 * Stops all engine threads at once, as opposed to the per-map overload below.
	 */
	public void pauseDownload() {
		mOfflineMapMan.stopAllThread();
	}
	/**
	 * Same conversion and notification as getMapList, but the catalog is fetched through the
	 * engine's updateCityList.
	 */
	public void refreshMapList() {
		
		mOfflineMapMan.updateCityList(new OfflineCitys.OnGetMapsResult() {
			
			@Override
			public void onGetResult(ArrayList<ProvinceItem> list, int errcode) {
				ArrayList<MapAdminSet> maps = null;
				
				if(null != list){
					maps = new ArrayList<MapAdminSet>();
					for (ProvinceItem item:list) { 
						MapAdminSet set = new MapAdminSet(item);
						maps.add(set);
					}
					mAllMaps = maps;
				}
				else
				{
					mAllMaps = null;
				}
				
				if(null != mReslutListener){
					mReslutListener.onGetResult(mAllMaps, TErrorCode.getErrorCode(errcode));
				}
			}
		});
	}

	/**
	 * Reloads both engine lists and returns the combined count, for example 2 in progress plus 3
	 * downloaded gives 5.
	 */
	public int scan() {
		int downloadcount = mOfflineMapMan.searchDownLoadingList();
		int downLoadedCount = mOfflineMapMan.searchDownLoadedList();
		return downloadcount + downLoadedCount;
	}

	/**
	 * A null filter makes the overload return every downloaded map.
	 */
	public ArrayList<TOfflineMapInfo> searchLocalMaps() {
		return  searchLocalMaps(null);
	}

	/**
	 * Points the cache, map and dinf paths at the same directory, then rescans so the lists
	 * reflect it; always returns true. An empty path makes getAllUpdateMaps and searchLocalMaps
	 * return null.
	 */
	public boolean setMapPath(String path) {
		mPath = path;
		
		mOfflineMapMan.setCachePath(mPath, mContext);
		mOfflineMapMan.setMapPath(mPath);
		mOfflineMapMan.setDinfPath(mPath);
		
		scan();
		
		return true;
	}
	/**
	 * Each call installs a new adapter on the engine. The adapter reads mDownLoadListener when
	 * each event fires, so passing null silences forwarding.
	 */
	public void setOnDownLoadListener(OnDownLoadResult l) {
		mDownLoadListener = l;
		OfflineMapMan.OfflineDownLoadListener ll = new OfflineMapMan.OfflineDownLoadListener(){

			@Override
			public void onDownLoadData(String cityName, int type,
					int errorcode) {
				int error_code = TErrorCode.getErrorCode(errorcode);
				if(null != mDownLoadListener){
					mDownLoadListener.onDownLoadData(cityName, type, error_code);
				}
			}

			@Override
			public void onDownLoadDelete(String cityName, int type,
					int errorcode) {
				int error_code = TErrorCode.getErrorCode(errorcode);
				if(null != mDownLoadListener){
					mDownLoadListener.onDownLoadDelete(cityName, type, error_code);
				}
			}

			@Override
			public void onDownLoadOver(String cityName, int type, int errorcode) {
				int error_code = TErrorCode.getErrorCode(errorcode);
				if(null != mDownLoadListener){
					mDownLoadListener.onDownLoadOver(cityName, type, error_code);
				}
			}

			@Override
			public void onDownLoadStart(String cityName, int type, int errorcode) {
				int error_code = TErrorCode.getErrorCode(errorcode);
				if(null != mDownLoadListener){
					mDownLoadListener.onDownLoadStart(cityName, type, error_code);
				}
			}

			@Override
			public void onDownLoadStop(String cityName, int type, int errorcode) {
				int error_code = TErrorCode.getErrorCode(errorcode);
				if(null != mDownLoadListener){
					mDownLoadListener.onDownLoadStop(cityName, type, error_code);
				}
			}		
		};
		
		mOfflineMapMan.setDownLoadListener(ll);
	}
	
	/**
	 * Returns true in four cases: the download is already loading, a paused download is resumed,
	 * an outdated local map starts updating, or a catalog map starts downloading. It returns false
	 * when the local copy is current or the catalog lacks the map.
	 */
	public boolean startDownload(String name, int type)
	{
		MapDownloadItem downloadItem = mOfflineMapMan.searchDownLoadingList(name, type);
		if (null != downloadItem)
		{
			if (downloadItem.getStatus() == MapDownloadItem.DownLoadStatus.STATUS_LOADING)
			{
				return true;
			}
			
			mOfflineMapMan.restoreDownLoadMap(downloadItem);
			return true;
		}
		
		MapInfo mapInfo = mOfflineMapMan.searchDownLoadedList(name, type);
		if (null != mapInfo)
		{
			MapItem mapItem = mOfflineMapMan.searchCityMapItemKey(name, type);
			// A local version that sorts before the catalog version triggers an update; an equal
			// or later one, or no catalog entry, yields false.
			if (null != mapItem && 0 > mapInfo.mMapVersion.compareTo(mapItem.mMapVersion))
			{
				mOfflineMapMan.updateMap(mapInfo);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// The name is in neither list, so a fresh download starts, provided the catalog has
			// this city and map type.
			CityItem cityItem = mOfflineMapMan.searchDistrictKey(name);
			if (null != cityItem)
			{
				MapItem mapItem = cityItem.getItem(type);
				if (null != mapItem)
				{
					mOfflineMapMan.downLoadMap(name, mapItem);
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Pauses a single download; does nothing if the name and type are not in the downloading list.
	 */
	public void pauseDownload(String name, int type)
	{
		MapDownloadItem downloadItem = mOfflineMapMan.searchDownLoadingList(name, type);
		if (null != downloadItem)
		{
			mOfflineMapMan.pauseDownLoadMap(downloadItem);
		}
	}
	
	/**
	 * Filters downloaded maps by substring of city name; a null or empty name keeps every map.
	 * Returns null when the path is empty or the engine has no downloaded list.
	 */
	public ArrayList<TOfflineMapInfo> searchLocalMaps(String name) {
		
		if (mPath == null || mPath.length() == 0)
		{
			return null;
		}
		
		ArrayList<MapInfo> allMaps = mOfflineMapMan.getDownLoadedList();
		if(null == allMaps){
			return null;
		}
		
		ArrayList<TOfflineMapInfo> mapAdminSets = new ArrayList<TOfflineMapInfo>();
		
		for (MapInfo map:allMaps) { 

			if(null != name && name.length() != 0 && !(map.mCityName.contains(name))){
				continue;
			}
			
			TOfflineMapInfo key = mapInfo2TOfflineMapInfo(map);
			mapAdminSets.add(key);
		}
		
		return mapAdminSets;
	}
	
	/*
	 * 列表回调
	 */
	public interface OnGetMapsResult {
		/**
		 * maps is null when the engine returned no list; errorCode is already translated through
		 * TErrorCode.
		 */
		void onGetResult(ArrayList<MapAdminSet> maps, int errorCode);
	}
	
	/*
	 * 下载回调
	 */
	public interface OnDownLoadResult{
		
		/**
		 * All five callbacks receive the city name and map type of the affected map and a
		 * TErrorCode-translated code.
		 */
		void onDownLoadStart(String cityName, int type, int errorcode);
		void onDownLoadData(String cityName, int type, int errorcode);
		void onDownLoadOver(String cityName, int type, int errorcode);
		void onDownLoadStop(String cityName, int type, int errorcode);
		void onDownLoadDelete(String cityName, int type, int errorcode);
	}
	
	/**
	 * Groups catalog cities under a name; every instance built from the engine catalog has the
	 * province type.
	 */
	public static class MapAdminSet{
		
		/* 地图集合类型  热门城市 */
		public static final int MAP_SET_TYPE_HOTCITYS = 0;
		
		/* 地图集合类型  省份 */
		public static final int MAP_SET_TYPE_PROVINCE = 1;
		
		private int mType =  MAP_SET_TYPE_PROVINCE;
		private ArrayList<City> mCitys = null;
		private String mName = null;
		
		/**
		 * Leaves the name null and the type at its default province value.
		 */
		MapAdminSet() {
			mCitys = new ArrayList<City>();
		}

		public ArrayList<City> getCitys() {
			return mCitys;
		}

		public String getName() {
			return mName;
		}

		public int getType() {
			return mType;
		}
		
		/**
		 * Copies the province name and wraps each catalog city, keeping the catalog's order.
		 */
		MapAdminSet (ProvinceItem item){
			mType = MAP_SET_TYPE_PROVINCE;
			mName = item.mProvinceName;
			mCitys = new ArrayList<City>();

			for (CityItem ia:item.mCityList) { 
				City c = new City(ia);
				mCitys.add(c);
			}
		}
		
	}
	
	/**
	 * Catalog city with its centre, level and the downloadable maps the catalog offers for it.
	 */
	public static class City{
		
		private ArrayList<TOfflineMapInfo> mMaps = null;
		private String mName = null;
		private GeoPoint mCenter = null;
		private int mLevel = 0;
		
		City() {
			this.mMaps = new ArrayList<TOfflineMapInfo>();
		}

		public GeoPoint getCenter() {
			return mCenter;
		}

		public int getLevel() {
			return mLevel;
		}

		public ArrayList<TOfflineMapInfo> getMaps() {
			return mMaps;
		}

		public String getName() {
			return mName;
		}

		City (CityItem item){
			mName = item.mCityName;
			mCenter = item.mMapCenter;
			mLevel = item.mMapLevel;
			mMaps = new ArrayList<TOfflineMapInfo>();

			// Type 2 is added before type 1 and missing types are skipped, so mMaps holds zero to
			// two entries in that order.
			MapItem map_stand = item.getItem(2);
			if (map_stand != null) { 
				TOfflineMapInfo standai = new TOfflineMapInfo(item, map_stand);
				mMaps.add(standai);
			}
			MapItem map_part = item.getItem(1);
			if (map_part != null) { 
				TOfflineMapInfo parti = new TOfflineMapInfo(item, map_part);
				mMaps.add(parti);
			}
		}
	}
}
