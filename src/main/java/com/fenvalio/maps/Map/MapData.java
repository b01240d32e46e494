/*
 * Builds the folders the map engine and offline maps work with, under the external storage path,
 * the app cache path and the removable card path, and passes them to the OfflineMapMan singleton.
 * The constructor must set paths first, because the style copy and the sound folder build on
 * mAppPath and mMapCachePath. Style assets are picked by screen density and copied from the app's
 * assets; a version stamp file decides whether existing copies are overwritten.
 */
package com.fenvalio.maps.Map;

import android.content.Context;
import android.util.Log;

import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Utils.UtilsAssetsFile;
import com.fenvalio.maps.Utils.UtilsFile;
import com.fenvalio.maps.Utils.UtilsFolder;
import com.fenvalio.maps.offline.OfflineMapMan;

public class MapData 
{
	/**
	 * Joined with the density folder name into the stamp kept in style.ver, so changing either one
	 * forces a fresh style copy.
	 */
	private static final String MAPSTYLE_VER         = "Ver2.3";

	private final static String MAPLAYER_XML_FILE    = "maplayer.xml";
	
	/**
	 * Each path set here ends with a slash, so callers append file names directly.
	 */
	public  String 				mMapCachePath    = null;
	public  String 				mStaticMapPath   = null;
	public  String 				mCachePath       = null;
	public  String 				mAppPath         = null;

	public MapData(Context context)
	{
		float nDensity = DeviceInfo.getResDensity(context);

		String sdcard = UtilsFolder.getSDCardPath(context);
		String sCachePath = UtilsFolder.getCachePath(context);

		setMapPath(context, sdcard, sCachePath);
		setSDCardPath(UtilsFolder.getExernalSDCardPath());
		OfflineMapMan.sharesInstance().searchDownLoadedList();
		
		ExatraStyleToSd(context, nDensity);
		
		String sSoundPath = this.mAppPath + "Sound/";
		UtilsFile.createFolder(sSoundPath);
		UtilsAssetsFile.exportAssetFolder(context, "Sound", sSoundPath, false);
	}
	
	private void ExatraStyleToSd(Context context, float nDensity) 
	{
		// Pick the style asset folder matching the screen density
		String sStylePath2;
		// Thresholds are checked from the top: density 2.5 picks "Styleh", 1.5 picks "Stylem" and
		// 1.0 falls to "Stylel".
		if (nDensity >= 3)
		{
			sStylePath2 = "Stylehh";
		}
		else if (nDensity >= 2)
		{
			sStylePath2 = "Styleh";
		}
		else if (nDensity >= 1.5)
		{
			sStylePath2 = "Stylem";
		}
		else
		{
			sStylePath2 = "Stylel";
		}

		String sStylePath = mAppPath + "MapStyle/";
	
		String sStyleVerPath = sStylePath + "style.ver";
		boolean bReplace = false;

		String sLastStyleVer = UtilsFile.readFile(sStyleVerPath);
		String sStyleVer = MAPSTYLE_VER + "-" + sStylePath2;  
		Log.i("TDT-SDK", "VecMapView StyleVer = " + sStyleVer);
		
		// A missing stamp file gives null and counts as a mismatch; the stamp is written only
		// after the old style files are deleted, so that delete cannot remove it.
		if (sLastStyleVer == null || !sLastStyleVer.equals(sStyleVer))
		{
			Log.i("TDT-SDK", "VecMapView Last StyleVer = " + sLastStyleVer);
			bReplace = true;
			//删除样式以前文件
			UtilsFile.deleteFiles(sStylePath);
			UtilsFile.writeToFile(sStyleVerPath, sStyleVer);
		}
		//拷贝样式
		UtilsAssetsFile.exportAssetFolder(context, sStylePath2, sStylePath, bReplace);
		
		// The layer file goes into the map cache folder and, like the style folder, is overwritten
		// only when the stamp changed.
		UtilsAssetsFile.exportAssetFile(context, MAPLAYER_XML_FILE, 
				mMapCachePath + MAPLAYER_XML_FILE, bReplace);		
	}


	public String getMapCachePath()
	{
		return mMapCachePath;
	}
	
	
	
    private void setMapPath(Context context, String externalPath, String localPath)
	{
		mAppPath       =  externalPath + "/tianditu/TdtMap/";
		UtilsFile.createFolder(mAppPath);
		Log.i("TDT-SDK", "VecMapView InitMapEngine mAppPath = " + mAppPath);
	
		mMapCachePath = mAppPath + "Map/";
		UtilsFile.createFolder(mMapCachePath);
		Log.i("TDT-SDK", "VecMapView InitMapEngine mMapCachePath = " + mMapCachePath);

		mCachePath = localPath;
		UtilsFile.createFolder(mCachePath);
		Log.i("TDT-SDK", "VecMapView InitMapEngine mCachePath = " + mCachePath);
		OfflineMapMan.sharesInstance().setCachePath(mCachePath,context);
	}

    public boolean setMapCachePath(String sPath)
	{
		if(sPath == null || sPath.length() == 0)
		{
			return false;
		}

		// The folder is created from the raw path before the trailing separator is added.
		UtilsFile.createFolder(sPath);
		
		mMapCachePath = new String(sPath);
		
		// A path ending in either a forward slash or a backslash is kept; "/data/x" becomes
		// "/data/x/".
		if(!mMapCachePath.endsWith("/") && !mMapCachePath.endsWith("\\"))
		{
			mMapCachePath += "/";
		}

		return true;
	}
	
    public void setSDCardPath(String sdcard)
	{	
    	String dinfPath = "";
		if(sdcard != null)
		{	
			mStaticMapPath = sdcard + "/tianditu/staticMap/";
			UtilsFile.createFolder(mStaticMapPath);
			Log.i("TDT-SDK", "VecMapView InitMapEngine mStaticMapPath = " + mStaticMapPath);
			
			dinfPath = sdcard + "/tianditu/download/";
			UtilsFile.createFolder(dinfPath);
			Log.i("TDT-SDK", "VecMapView InitMapEngine dinfPath = " + dinfPath);
		}	
		else 
		{	
			// With no card path, both the static map path and the download path are handed on as
			// empty strings.
			mStaticMapPath = "";
		}
		
		OfflineMapMan.sharesInstance().setMapPath(mStaticMapPath);
		OfflineMapMan.sharesInstance().setDinfPath(dinfPath);
		
	
	}

}
