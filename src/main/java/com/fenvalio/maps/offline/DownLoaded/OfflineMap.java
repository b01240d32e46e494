/*
 * Keeps the list of offline map files found in one folder. After setMapPath, searchMapFiles
 * rebuilds the list by parsing each .map or .data file, first as a tile map and then as a vector
 * map. The lookup methods search that list by city name and type, and deleteMapInfo removes both a
 * file and its entry.
 */
package com.fenvalio.maps.offline.DownLoaded;

import com.fenvalio.maps.Utils.UtilsFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 离线地图数据
 *
 */


public class OfflineMap {
	private ArrayList<MapInfo> mMapList = null;
	
	private String mMapPath;
	
	public OfflineMap() {
		if( mMapList == null )
			mMapList = new ArrayList<MapInfo>();
	}
	
	
	private boolean addMapInfo( String fileName ) {
		MapInfo map = null;
		TileMapInfo	tileMap = new TileMapInfo();
		// A file that fails the tile header check is tried again as a vector map, and a file that
		// fails both is skipped.
		if( tileMap.parseFile(mMapPath + fileName ) ){
			map = new MapInfo(tileMap, fileName);
		}else{
			VecMapInfo vecMap  = new VecMapInfo();
			if( vecMap.parseFile( mMapPath + fileName ) ) {
				map = new MapInfo( vecMap, fileName);
			}
		}
		// An entry needs a city name, and only the first file for each city and type is kept.
		// Files are visited in case-insensitive name order, so the name that sorts earlier wins.
		if( map != null && map.mCityName != null && getMapInfo(map.mCityName, map.mMapType) ==null){
			mMapList.add(map);
			return true;
		}
		return false;
	}
	
	public boolean deleteMapInfo( MapInfo map ) {
		String tmpFile = mMapPath + map.mFileName;
		File file = new File(tmpFile);
		// The entry is removed only when the file is actually deleted. The file name is joined to
		// mMapPath directly, so the path needs a trailing separator.
		if( file.delete() ) {
			if( mMapList != null )
				mMapList.remove(map);
			return true;
		}
		return false;
	}
	
	public MapInfo getMapInfo( String cityName, int iMapType ){
		if( mMapList == null || cityName == null )
			return null;
		for( MapInfo map: mMapList){
			if( map.mCityName.equals(cityName) && map.mMapType == iMapType )
				return map;			
		}
		return null;
	}
	
	public ArrayList<MapInfo> getMapList(){
		return mMapList;
	}
	
	public String getMapPath(){
		return mMapPath;
	}
	
	public ArrayList<MapInfo> searchMap( String name ){
		if( mMapList == null || name == null || name.length() == 0 )
			return null;
		ArrayList<MapInfo> searchList = new ArrayList<MapInfo>();
		for( MapInfo map: mMapList ) {
			if( map.mCityName.contains(name) ) 
				searchList.add(map);			
		}
		return searchList;
	}
	
	/**
	 * Same match as getMapInfo, except that an empty name returns null.
	 */
	public MapInfo searchMap(String name, int iMapType){
		if( mMapList == null || name == null || name.length() == 0 )
			return null;
		for( MapInfo map: mMapList ) {
			if( !map.mCityName.equals(name) ||  map.mMapType != iMapType)
				continue;
			return map;
		}
		return null;
	}
	
	public int searchMapFiles() {
		if( mMapPath == null ) {
			return 0;
		}
		try {
			mMapList.clear();
			List<String> fileList = UtilsFolder.getListFile(mMapPath, String.CASE_INSENSITIVE_ORDER);
			if( fileList == null ) 
				return 0;
			
			for( String file : fileList){
				if( file.endsWith(".map") || file.endsWith(".data") ) {
					addMapInfo(file);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If an exception stops the scan, the count covers only the files added before it.
		return mMapList.size();
	}
	
	public void setMapPath( String path ) {
		mMapPath = path;
	}
	
}
