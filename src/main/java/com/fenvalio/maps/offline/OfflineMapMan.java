/*
 * Coordinates offline maps across three parts: the city catalogue (OfflineCitys), downloads in
 * progress (OfflineMapDownloadMan) and finished maps on disk (OfflineMap). Callers normally reach
 * it through the lazily created shared instance. It registers itself as the download manager's
 * listener and forwards each download event to one OfflineDownLoadListener, rescanning the
 * finished-map list when a download completes. An update check compares a finished map's numeric
 * version with its catalogue entry. Updating deletes the local map and queues a new download.
 * Folder paths reach the parts through setMapPath, setDinfPath and setCachePath.
 */
package com.fenvalio.maps.offline;

import android.content.Context;

import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.offline.AllCitys.CityItem;
import com.fenvalio.maps.offline.AllCitys.MapItem;
import com.fenvalio.maps.offline.AllCitys.OfflineCitys;
import com.fenvalio.maps.offline.AllCitys.ProvinceItem;
import com.fenvalio.maps.offline.DownLoaded.MapInfo;
import com.fenvalio.maps.offline.DownLoaded.OfflineMap;
import com.fenvalio.maps.offline.Downloading.MapDownloadItem;
import com.fenvalio.maps.offline.Downloading.OfflineMapDownloadMan;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapMan implements OfflineMapDownloadMan.MapDownloadListener {
	public interface OfflineDownLoadListener {
		public void onDownLoadData(String city, int mapType, int index);
		
		public void onDownLoadDelete(String city, int mapType, int index);
		
		public void onDownLoadOver(String city, int mapType, int index);
		
		public void onDownLoadStart(String city, int mapType, int index);
		
		public void onDownLoadStop(String city, int mapType, int index);
	}
	
	public interface OfflineNoticeListener {
		public void onOfflineNotice(int notice);
	}
	
	public OfflineMapMan()
	{
		mAllCitys = new OfflineCitys();
		mDownLoading = new OfflineMapDownloadMan();
		mDownLoaded = new OfflineMap();
		// Registers this object so the download manager's events come through the onDownLoad*
		// methods below.
		mDownLoading.setListener(this);
		mNoticeListener = null;
		mDownLoadListener = null;
	}
	public static int getDownloadingCount() {
		// Returns 0 before sharesInstance has ever been called, instead of creating the instance.
		if(mOfflineMapMan == null) return 0;
		return mOfflineMapMan.mDownLoading.getDownloadingCount();
	}
	public static int getMaxDownLoadingCount() {
		return OfflineMapDownloadMan.MAX_DOWNLOAD_SIZE;
	}
	public static OfflineMapMan sharesInstance()
	{
		if(mOfflineMapMan == null) mOfflineMapMan = new OfflineMapMan();
		return mOfflineMapMan;
	}
	public void changeSdCardState(boolean isMounted)
	{
		// Rescans both lists and refreshes the native map side before notifying, so the listener
		// sees the state of the new card. Notice codes used here are 4 for mounted and 3 for
		// removed.
		searchDownLoadingList();
		searchDownLoadedList();
		AndroidJni.RefreshOfflineMap();
		if(mNoticeListener != null)
		{
			if(isMounted) mNoticeListener.onOfflineNotice(4);
			else mNoticeListener.onOfflineNotice(3);
		}
	}
	public void changeWifiState(boolean isWifi)
	{
		if(mNoticeListener != null)
		{
			// Notice codes used here are 2 for Wi-Fi and 1 for no Wi-Fi.
			if(isWifi) mNoticeListener.onOfflineNotice(2);
			else mNoticeListener.onOfflineNotice(1);
		}
	}
	public boolean deleteMap(MapInfo info)
	{
		boolean result = mDownLoaded.deleteMapInfo(info);
		// The listener is notified with index 0 whether or not the deletion succeeded.
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadDelete(info.mCityName, info.mMapType, 0);
		return result;
	}
	public boolean downLoadMap(String city, MapItem map)
	{
		// The download manager reports success as 0; any other value becomes false.
		if(mDownLoading.startDownLoad(city, map) == 0) return true;
		return false;
	}
	public ArrayList<ProvinceItem> getCityList() {
		return mAllCitys.getMapList();
	}
	public ArrayList<MapInfo> getDownLoadedList() {
		return mDownLoaded.getMapList();
	}
	public ArrayList<MapDownloadItem> getDownLoadingList() {
		return mDownLoading.getMapList();
	}
	public int getMapLoadedStatus(String city, MapItem map)
	{
		// 状态
		MapInfo info = mDownLoaded.getMapInfo(city, map.mMapType);
		if(info != null)
		{
			// Status codes: 1 means not downloaded, 2 means downloaded and current, 3 means
			// downloaded but the catalogue has a newer version.
			if(isUpdateStatus(info)) return 3;
			return 2;
		}
		return 1;
	}
	public MapDownloadItem.DownLoadStatus getMapLoadingStatus(String city, MapItem map)
	{
		// 状态
		MapDownloadItem info = mDownLoading.searchMap(city, map.mMapType);
		if(info != null) return info.getStatus();
		return MapDownloadItem.DownLoadStatus.STATUS_NONE;
	}
	public String getMapPath() {
		return mDownLoaded.getMapPath();
	}
	public int getUpdateSize()
	{
		if(mAllCitys == null) return 0;
		int updateSize = 0;
		ArrayList<MapInfo> mapInfo = mDownLoaded.getMapList();
		for(MapInfo info : mapInfo)
		{
			if(isUpdateStatus(info)) updateSize++;
		}
		return updateSize;
	}
	public boolean isUpdateStatus(MapInfo info)
	{
		// 状态
		if(mAllCitys == null || info == null) return false;
		// A finished map with no recorded version always counts as needing an update. A map
		// missing from the catalogue never does.
		if(info.mMapVersion == null) return true;
		MapItem data = mAllCitys.searchMap(info.mCityName, info.mMapType);
		if(data == null) return false;
		// Versions are compared as integers, so "9" < "10" holds. A version that is not numeric
		// makes parseInt throw NumberFormatException.
		int before = Integer.parseInt(info.mMapVersion);
		int last = Integer.parseInt(data.mMapVersion);
		if(before < last) return true;
		return false;
	}
	public void onDownLoadData(String city, int mapType, int index)
	{
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadData(city, mapType, index);
	}
	public void onDownLoadOver(String city, int mapType, int index)
	{
		// Rescans the disk before forwarding, so the listener sees the completed map in
		// getDownLoadedList.
		searchDownLoadedList();
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadOver(city, mapType, index);
	}

	public void onDownLoadStart(String city, int mapType, int index)
	{
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadStart(city, mapType, index);
	}

	public void onDownLoadStop(String city, int mapType, int index)
	{
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadStop(city, mapType, index);
	}

	public boolean pauseAllDownLoadMap() {
		// True only when stopAll reports a positive count.
		if(mDownLoading.stopAll() > 0) return true;
		return false;
	}
	public boolean pauseDownLoadMap(MapDownloadItem map)
	{
		if(mDownLoading.stopDownLoad(map) == 0) return true;
		return false;
	}
	public boolean restoreDownLoadMap(MapDownloadItem map)
	{
		if(mDownLoading.startDownLoad(map) == 0) return true;
		return false;
	}
	public void searchCityList(OfflineCitys.OnGetMapsResult listener) {
		mAllCitys.searchAllCitys(listener);
	}
	public MapItem searchCityMapItemKey(String city, int mapType)
	{
		return mAllCitys.searchMap(city, mapType);
	}
	public List<CityItem> searchCitysKey(String city) {
		return mAllCitys.searchCitys(city);
	}
	
	public CityItem searchDistrictKey(String city) {
		ArrayList<ProvinceItem> list = getCityList();
		if(list == null || list.size() == 0) return null;
		
		for(ProvinceItem temp : list)
		{
			if(temp.mCityList == null) continue;
			for(CityItem citys : temp.mCityList)
			{
				// Matches by substring: the first catalogue city whose name appears anywhere in
				// the given text wins. Provinces are checked in list order, then the cities inside
				// each.
				if(city.contains(citys.mCityName)) return citys;
			}
		}
		return null;
	}
	
	public int searchDownLoadedList()
	{
		return mDownLoaded.searchMapFiles();
	}
	
	public int searchDownLoadingList()
	{
		return mDownLoading.searchMapFiles();
	}
	public void setCachePath(String path, Context context) {
		mAllCitys.setPath(path, context);
	}
	public void setDinfPath(String path)
	{
		mDownLoading.setDinfPath(path);
	}
	public void setDownLoadListener(OfflineDownLoadListener listener) {
		mDownLoadListener = listener;
	}
	
	public void setMapPath(String path) {
		// Both managers get the same folder, so the downloaded-map scan looks where downloads are
		// written.
		mDownLoading.setMapPath(path);
		mDownLoaded.setMapPath(path);
	}

	public void setNoticeListener(OfflineNoticeListener listener) {
		mNoticeListener = listener;
	}
	
	public void stopAllThread()
	{
		mDownLoading.StopAllDownThread();
	}
	public void updateAllMap()
	{
		ArrayList<MapInfo> mapInfo = mDownLoaded.getMapList();
		if(mapInfo == null || mapInfo.size() == 0) return;
		for(int i = 0; i < mapInfo.size(); i++)
		{
			MapInfo info = mapInfo.get(i);
			if(isUpdateStatus(info))
			{
				// Maps missing from the catalogue are skipped and kept.
				MapItem map = mAllCitys.searchMap(info.mCityName, info.mMapType);
				if(map == null) continue;
				deleteMap(info);
				// Steps back one index, so if removing the entry shifts later entries down, the
				// one now at this index is still checked.
				i--;
				
				// Uses the catalogue item, so the download fetches the newer version.
				mDownLoading.startDownLoad(info.mCityName, map);	
			}
		}
	}
	public void updateCityList(OfflineCitys.OnGetMapsResult listener) {
		mAllCitys.updateAllCitys(listener);
	}
	public boolean updateMap(MapInfo info)
	{
		MapItem data = mAllCitys.searchMap(info.mCityName, info.mMapType);
		if(data == null) return false;
		// The local copy is deleted before the new download is queued, so the map is absent until
		// the download finishes or if it fails to start.
		deleteMap(info);
		if(mDownLoading.startDownLoad(info.mCityName, data) == 0) return true;
		return false;
	}
	
	private static OfflineMapMan mOfflineMapMan;
	private OfflineCitys mAllCitys;
	private OfflineMapDownloadMan mDownLoading;
	private OfflineMap mDownLoaded;
	private OfflineNoticeListener mNoticeListener;
	private OfflineDownLoadListener mDownLoadListener;
	public MapInfo searchDownLoadedList(String city, int mapType)
	{
		return mDownLoaded.searchMap(city, mapType);
	}
	public ArrayList<MapDownloadItem> searchDownLoadingList(String city)
	{
		return mDownLoading.searchMap(city);
	}
	public MapDownloadItem searchDownLoadingList(String city, int mapType)
	{
		return mDownLoading.searchMap(city, mapType);
	}
	public boolean deleteMap(MapDownloadItem data) {
		boolean result = mDownLoading.deleteMap(data);
		// The listener is notified with index 0 whatever deleteMap returned.
		if(mDownLoadListener != null) mDownLoadListener.onDownLoadDelete(data.mCityName, data.mMapType, 0);
		return result;
	}
	public boolean updateMap(String city, MapItem map) {
		// Looks up the finished map by city and type, then deletes it before starting the new
		// download.
		MapInfo info = mDownLoaded.getMapInfo(city, map.mMapType);
		deleteMap(info);
		if(mDownLoading.startDownLoad(city, map) == 0) return true;
		return false;
	}
}
