/*
 * Tracks the device location for a "my location" feature. When enabled it subscribes to GPS and
 * network updates and to GPS status events, and it removes them when disabled. Every new fix
 * passes through setLocationChange, which stores it and forwards it to the single
 * OnGpsLocationListener: an update, a satellite-status poll of the last known location, or the
 * initial seed. Location and status updates are ignored while either AndroidJni check reports
 * true. Enabling or disabling also raises onLocationEnableChange.
 */
package com.fenvalio.android.Device;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.fenvalio.maps.AndroidJni;

public class GpsLocation  implements LocationListener, GpsStatus.Listener{
	
	public interface OnGpsLocationListener extends LocationListener{
		
		public void onLocationEnableChange();
		
	}
	
	private Location mLocation;
	private OnGpsLocationListener mListener = null;
	private LocationManager mManager = null;
	private boolean mEnable=false;
	
	public GpsLocation( Context context,OnGpsLocationListener tListener ){
		mManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		mListener = tListener;
	}
	
	/**
	 * Requests updates from both providers at a minimum of 1000 ms and 0 m. Each provider is in
	 * its own try, so a failure of one still lets the other register. It then seeds the state with
	 * the last GPS fix, falling back to the last network fix.
	 */
	private void addGpsListener(){
		mManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		Location cLocation = null;
		try {
			mManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0,this);
			// The status listener is added only when GPS is on. onProviderEnabled adds it later if
			// GPS is switched on.
			if(isSystemGpsOpen()){
				mManager.addGpsStatusListener(this);
			}
			cLocation = mManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		try {
			mManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,this);
			if(cLocation == null){
				cLocation = mManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        if(cLocation != null){
        	setLocationChange( cLocation );
        }
	}
	
	private void removeGpsListener(){
		if(mManager != null){
			mManager.removeUpdates(this);
			// Like adding it, removing the GpsStatus listener throws on Android 12 and later.
			try {
				mManager.removeGpsStatusListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Clears the stored location and passes null on to the listener's onLocationChanged.
		setLocationChange(null);
	}
	
	// 关闭我的位置功能
		public void disableMyLocation() {
			mEnable = false;
			removeGpsListener();
			if(mListener != null){
				mListener.onLocationEnableChange();
			}
		}

		// 开启我的位置功能
		public boolean enableMyLocation() {
			// Repeated calls return here without registering again or notifying, and the method
			// always returns true.
			if(mEnable){
				return true;
			}
			mEnable = true;
			addGpsListener();
			if(mListener != null){
				mListener.onLocationEnableChange();
			}
			return true;
		}
		
		public Location getLocation(){
			return mLocation;
		}
		
		public boolean isMyLocationEnable(){
			return mEnable;
		}
		
		public boolean isSystemGpsOpen(){
			return mManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//GPS是否可用
		}
	
	@Override
	public void onGpsStatusChanged(int event) {
		switch(event){
		case GpsStatus.GPS_EVENT_STARTED: //开始搜索星星信号
			break;
		case GpsStatus.GPS_EVENT_STOPPED://停止搜索星星信号
			
		break;
		// On each satellite update the last known GPS fix, or failing that the network fix, is
		// pushed out. Unlike onLocationChanged, this path skips the AndroidJni check.
		case GpsStatus.GPS_EVENT_SATELLITE_STATUS://卫星状态变化
			Location cLocation = null;
			if(mManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
				cLocation = mManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if(cLocation == null && mManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
				cLocation = mManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			if(cLocation != null){
				setLocationChange( cLocation );
			}
		break;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		if( AndroidJni.NaviOnlineIsRun() || AndroidJni.GPSFollowIsRun() ){
			return;
		}
		if(location == null){
			return;
		}
		setLocationChange(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
		if(mListener != null){
			mListener.onProviderDisabled(provider);
		}
	}

	@Override
	public void onProviderEnabled(String provider) {
		if(mEnable && provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)){
			try {
				mManager.addGpsStatusListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if(mEnable && provider.equalsIgnoreCase(LocationManager.NETWORK_PROVIDER)){
			enableMyLocation();
		}
		if(mListener != null){
			mListener.onProviderEnabled(provider);
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		if(AndroidJni.NaviOnlineIsRun() || AndroidJni.GPSFollowIsRun()){
			return; 
		}
		if(mListener != null){
			mListener.onStatusChanged(provider, status, extras);
		}
	}

	public void setLocationChange(Location location) {
		mLocation = location;
		if( mListener != null ){
			mListener.onLocationChanged(mLocation);
		}
		
	}
	
	
}
