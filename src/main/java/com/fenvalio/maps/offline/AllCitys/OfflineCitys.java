/*
 * Loads the offline city list from offline.xml in a set directory, downloads a fresh copy of that
 * file when one is due, and answers name searches on the loaded list. setPath must run first,
 * because it fixes the directory and seeds the file from app assets when it is missing.
 * searchAllCitys and updateAllCitys parse on a worker thread and return results through mHandler.
 * Each delivery stores the list in mMapList and clears mListener, so a registered listener is
 * called at most once.
 */
package com.fenvalio.maps.offline.AllCitys;

import android.content.Context;
import android.os.Handler;

import com.fenvalio.android.core.LoadServicesURL;
import com.fenvalio.maps.Utils.UtilsAssetsFile;
import com.fenvalio.maps.Utils.UtilsFile;
import com.fenvalio.maps.Utils.UtilsURLToFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 离线地图城市列表
 */

/*[description_start]
{
"Summary":"{离线地图城市列表}",
"Description":"用于异步搜索离线地图城市数据，提供接口：设置离线地图路径；搜索城市；更新离线地图城市数据；获取城市列表，接口<br/>public void searchAllCitys(OfflineCitys.OnGetMapsResult listener)为异步搜索接口",
"SeeAlso":["OfflineMapManager","OfflineCitys.OnGetMapsResult"]
}
[description_end]*/
public class OfflineCitys {
	private static final String OFFLINE_FILE_NAME = "offline.xml";
	private String mPath = null;
	private ArrayList<ProvinceItem>	mMapList = null; 
	private OnGetMapsResult  mListener = null;
	/**
	 * Built with the no-argument constructor, so posted results run on the looper of the thread
	 * that creates this object.
	 */
	private Handler mHandler = new Handler();
	
	public interface  OnGetMapsResult {
		public void onGetResult(ArrayList<ProvinceItem> list, int error);
	}
	private boolean isCityItemExist( ArrayList<CityItem> list, String name  ) {
		for( int i = 0, size = list.size(); i < size ; i++ ) {
			if( list.get(i).mCityName.equals(name))
				return true; 
		}
		return false;
	}
	
	/**
	 * An empty or failed parse gives null rather than an empty list.
	 */
	private ArrayList<ProvinceItem>  loadXMLFile( String path) {
		path += OFFLINE_FILE_NAME;
		OfflineCitysParser parser = new OfflineCitysParser();
		ArrayList<ProvinceItem>	plist = parser.parserXML(path);
		if( plist != null && plist.size() > 0 )
			return plist;
		return null;
	}
	
	private void updateXMLFile( String path ) {
		UtilsURLToFile.DownLoadToFileinterface callback = new UtilsURLToFile.DownLoadToFileinterface() {			
			@Override
			public void DownLoadOver(int iState,  String strFilePath) {
				// The download status and path are not read. The list is parsed again from mPath
				// on a new thread, and it is stored and delivered with error 0 only if a listener
				// is still waiting.
				new Thread(){
					public void run(){
						final ArrayList<ProvinceItem> arrList = loadXMLFile(mPath);
						mHandler.post( new Runnable(){
							public void run() {
								if( mListener != null ) {
									mMapList = arrList;
									mListener.onGetResult(arrList, 0);
									mListener = null;
								}
							}					
						});
					}
				}.start();
			}			
		};
		
		UtilsURLToFile utilsToFile = new UtilsURLToFile();	
		// 获取下载 xml 文件的服务地址
		String strURL = LoadServicesURL.getOfflineMapService();
		utilsToFile.StartDownLoadThread(strURL, path, callback);			
	}
	
	public ArrayList<ProvinceItem> getMapList() {
		return mMapList;
	}

	public void searchAllCitys(OnGetMapsResult listener){
		mListener = listener;
		new Thread(){
			public void run(){
				final ArrayList<ProvinceItem> arrList = loadXMLFile(mPath);			
				mHandler.post( new Runnable(){
					public void run() {				
						// A successful local load is delivered at once, but the freshness check
						// below still runs, so a download may follow.
						if( mListener != null && arrList != null ) {
							mMapList = arrList;
							mListener.onGetResult(arrList, 0);
							mListener = null;
						}	
						String  filename = mPath + OFFLINE_FILE_NAME;
						// A listener that is still set here means the local parse gave nothing, so
						// it receives the current mMapList, which may be null.
						if( !UtilsURLToFile.isNeedsUpdateFile(filename, 30) ) {
							if( mListener != null ) {
								mListener.onGetResult(mMapList, 0);
								mListener = null;
							}
							return;
						}	
						updateXMLFile(filename);
					}					
				});
			}
		}.start();
	}
	
	/**
	 * Matches by substring and keeps only the first city with a given name across all provinces.
	 * Returns null when no list is loaded and an empty list when nothing matches.
	 */
	public ArrayList<CityItem> searchCitys( String cityName  ) {
		if( mMapList == null || mMapList.size() == 0 )
			return null;
		ArrayList<CityItem> list = new ArrayList<CityItem>();
		for( ProvinceItem item : mMapList ){
			if( item.mCityList == null )
				continue;
			for ( CityItem  citem : item.mCityList ) {
				if( citem.mCityName.contains(cityName) && !isCityItemExist( list, citem.mCityName ) )
					list.add(citem);
			}
		}
		if( list.size() > 0 ) {
			
		}
		return list;
	}
	
	public MapItem searchMap( String name, int mapType ) {
		if( mMapList == null || mMapList.size() == 0 ) 
			return null;
		for( ProvinceItem item : mMapList ){
			if( item.mCityList == null )
				continue;
			// Stops at the first exact name match and returns that city's entry for the type, even
			// when the entry is null.
			for ( CityItem citem : item.mCityList ) {
				if( !citem.mCityName.equals(name) )
					continue;
				return citem.getItem(mapType); 
			}
		}
		return null;
	}
	
	/**
	 * 设置离线地图路径
	 * @param path 离线地图路径
	 * @param ctx Context
	 */
	/*[description_start]
{
"ExampleParameter":{"tag":["[CONTEXT_PLACEHOLDER]"]}
}
[description_end]*/
	public void setPath(String path, Context ctx) {
		// The path is joined by plain concatenation: "/sdcard/maps/" gives
		// "/sdcard/maps/offline.xml", but "/sdcard/maps" would give "/sdcard/mapsoffline.xml".
		mPath = path;
		String tmpFile = path + OFFLINE_FILE_NAME;
		File file = new File(tmpFile);
		if( !file.exists() ) {
			UtilsFile.createFolder(path);
			UtilsAssetsFile.exportAssetFile(ctx, OFFLINE_FILE_NAME, tmpFile, true);
		}
	}
	
	/**
	 * 更新离线地图数据
	 * @param listener 获取离线地图结果回调
	 */
	/*[description_start]
{
"InputParameter":[
	{"Name":"listener","Description":"获取离线地图结果回调"}
]
}
[description_end]*/
	public void updateAllCitys( OnGetMapsResult listener){
		// Skips the local load and the freshness check and downloads at once. The listener is
		// called only after the downloaded file is parsed.
		mListener = listener;
		String  filename = mPath + OFFLINE_FILE_NAME;
		updateXMLFile(filename);	
	}
	
}
