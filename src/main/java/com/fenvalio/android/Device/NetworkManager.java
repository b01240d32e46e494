/*
 * Answers static connectivity queries through a Context that setContext must store first. Until
 * then both queries return false.
 */
package com.fenvalio.android.Device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {
	private static Context mContext;	
	
	public static boolean isNetConnect(){
		if(mContext == null){
			return false;
		}
		// Any exception from the connectivity service is swallowed and reported as not connected.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivityManager.getActiveNetworkInfo(); 
	        //判断当前网络是否已经连接
	        if (info != null && info.isConnected()) 
	        { 
	            return true; 
	        } 
		} catch (Exception e) {	}
		return false;
	}
	
	/**
	 * True only when the Wi-Fi network info exists and its state is CONNECTED. Connecting or
	 * disconnected states give false.
	 */
	public static boolean isWIFIOpen(){
		if(mContext == null){
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo == null) {
			return false;
		}
		NetworkInfo.State wifi = wifiInfo.getState(); 
		if (wifi == NetworkInfo.State.CONNECTED)
		{
			return true;
		}else 
		{
			return false; 
		}
	}
	public static void setContext(Context context){
		mContext = context;
	}
}
