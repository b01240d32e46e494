/*
 * Static helpers that find storage folders, report external storage capacity and list a folder's
 * entries in sorted order. Each external-storage answer depends on isExernalSDCardExist. When the
 * card is not mounted, callers get null, 0 or the internal files folder instead.
 */
package com.fenvalio.maps.Utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UtilsFolder {
	/**
	 * The app's files folder with a trailing slash, whether or not external storage is mounted.
	 */
	public static String getCachePath(Context context)
	{
		// Unlike getSDCardPath, this path ends in a slash, so callers can append a file name to it
		// directly.
		String folder = context.getFilesDir().getPath() + "/";
		Log.i("Utils", "getCachePath = " + folder);
		return folder;
	}
	public static String getExernalSDCardPath()
	{
		// Stays null when the card is not mounted, so callers must check for null.
		String folder = null;
		if(isExernalSDCardExist()){
			folder = Environment.getExternalStorageDirectory().toString();
		}
		Log.i("Utils", "getExernalSDCardPath = " + folder);
		return folder;
	}
	public static long getExtStorageFreeSize()
	{
		if(isExernalSDCardExist()){
			File path = Environment.getExternalStorageDirectory(); 
			StatFs stat = new StatFs(path.getPath()); 
		    // The cast to long comes before the multiply so large cards do not overflow int:
		    // 2,000,000 blocks × 4096 bytes = 8,192,000,000, which is above Integer.MAX_VALUE.
		    return (long)stat.getFreeBlocks() * stat.getBlockSize();    //单位Byte 
		}
		return 0;
	}
	public static long getExtStorageTotalSize()
	{
		if(isExernalSDCardExist()){
			File path = Environment.getExternalStorageDirectory(); 
			StatFs stat = new StatFs(path.getPath()); 
		    return (long)stat.getBlockCount() * stat.getBlockSize();    //单位Byte 
		}
		return 0;
	}
	public static List<String> getListFile(String folder, Comparator<String> c)
	{
		File file = new File(folder);
		// Returns null, not an empty list, for a path that is missing or is a plain file.
		if(!file.isDirectory()) return null;
		
		String[] strings = file.list();
		if(strings == null) return null;
		List<String> list = new ArrayList<String>();
		for(String str : strings)
		{
			list.add(str);
		}
		// The list holds bare entry names, not full paths; a null comparator sorts them in natural
		// String order.
		Collections.sort(list, c);
		return list;
	}
	public static String getSDCardPath(Context context)
	{
		String folder = null;
		if(isExernalSDCardExist()){
			folder = Environment.getExternalStorageDirectory().toString();
		}
		else{
			// Falls back to internal storage, with no trailing slash.
			folder = context.getFilesDir().getPath();
		}
		Log.i("Utils", "getSDCardPath = " + folder);
		return folder;
	}
	public static boolean isExernalSDCardExist()
	{
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);	
	}
}
