/*
 * Describes one installed offline map file in a common form, built from either a tile map header
 * or a vector map header.
 */
package com.fenvalio.maps.offline.DownLoaded;

import android.graphics.PointF;

import com.fenvalio.maps.offline.MapType;

/**
 * 地图数据实体
 */

public class MapInfo {
	public String mFileName;
	/** 地图文件大小 */
	public long mFileSize;
	/** 地图所属城市 */
	public String mCityName;
	/** 地图版本号 */
	public String mMapVersion;
	/** 地图类型 */
	public int mMapType;
	/** 地图地址经纬度 */
	public PointF mMapCenter;
	/** 地图展示级别  .data 文件默认级别为3，其余地图默认级别为11 */
	public int mMapLevel;

	/**
	 * The city name is the map name's text before the first underscore and may be null. The centre
	 * point is the same object as the parsed header's, not a copy.
	 */
	protected MapInfo(TileMapInfo file, String name) {
		mFileName = name;
		mFileSize = file.mFileSize;
		mCityName = file.getCityName();
		mMapType = file.mMapType;
		mMapVersion = file.mMapVersion;
		mMapCenter = file.mMapCenter;
		mMapLevel = 11;
	}

	public String getMapType() {
		return MapType.getMapType(mMapType);
	}

	/**
	 * A vector file always gets type 2, whatever its header holds.
	 */
	protected MapInfo(VecMapInfo file, String name) {
		mFileName = name;
		mFileSize = file.mFileSize;
		mCityName = file.mCityName;
		// 矢量地图
		mMapType = 2;
		mMapVersion = file.mMapVersion;
		mMapCenter = file.mMapCenter;
		if( name.contains(".data") )
			mMapLevel = 3;
		else
			mMapLevel = 11;
	}

}
