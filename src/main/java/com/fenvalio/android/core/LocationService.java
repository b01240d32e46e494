/*
 * Wraps one GpsLocation and one orientation DeviceSensor, registering itself as the callback of
 * both and forwarding each callback to its own listener lists. Enable and disable calls go
 * straight to those device objects, and the location getters read the current fix from
 * GpsLocation. The follow flag is only stored here for callers to set and read.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;

import com.fenvalio.android.Device.DeviceSensor;
import com.fenvalio.android.Device.GpsLocation;
import com.fenvalio.android.Device.GpsLocation.OnGpsLocationListener;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.GeoPointEx;

import java.util.ArrayList;

public class LocationService implements OnGpsLocationListener, SensorEventListener {
	private GpsLocation mGpsLocation = null;
	private DeviceSensor mDeviceSensor = null;
	private boolean mFollowFlag = false;
	/**
	 * Neither list holds duplicates: adding checks contains first, and removing acts only on a
	 * listener that is present.
	 */
	private ArrayList<OnGpsLocationListener> mGpsListeners = new ArrayList<OnGpsLocationListener>();
	private ArrayList<SensorEventListener> mOrientationListeners = new ArrayList<SensorEventListener>();

	/**
	 * Both device objects get this instance as their callback, so everything they report arrives
	 * through the forwarding methods below.
	 */
	public LocationService(Context context){
		mGpsLocation = new GpsLocation(context, this);
		mDeviceSensor = new DeviceSensor(context, Sensor.TYPE_ORIENTATION, this);
	}
	
	public void addGpsLocationListener(OnGpsLocationListener listener){
		if (mGpsListeners.contains(listener) == false){
			mGpsListeners.add(listener);
		}
	}
	public void addOrientationLocationListener(SensorEventListener listener){
		if (mOrientationListeners.contains(listener) == false){
			mOrientationListeners.add(listener);
		}
	}

	public void disableMyLocation(){
		mGpsLocation.disableMyLocation();
	}
	public void disableOrientationSensor(){
		mDeviceSensor.disableSensor();
	}
	public boolean enableMyLocation(){
		return mGpsLocation.enableMyLocation();
	}
	public boolean enableOrientationSensor(){
		return mDeviceSensor.enableSensor();
	}
	/**
	 * Returns 0 both when there is no fix and when the fix has no accuracy; hasAccuracy tells
	 * these cases apart from a real value.
	 */
	public float getAccuracy(){
		Location  location = mGpsLocation.getLocation();
		float accuracy = 0;
		if (location !=null && location.hasAccuracy()){
			accuracy = location.getAccuracy();
		}
		return accuracy;
	}
	
	public boolean getFollowFlag(){
		return mFollowFlag;
	}
	public Location getLocation(){
		return mGpsLocation.getLocation();
	}
	/**
	 * Returns null while GpsLocation has no fix.
	 */
	public GeoPoint getLocationPoint(){
		GeoPoint point = null;
		Location location = mGpsLocation.getLocation();
		if (location == null){
			return null;
		}
		
		// Longitude is passed first as x, and latitude second as y.
		point = GeoPointEx.Double2GeoPoint(location.getLongitude(), location.getLatitude());
		
		return point;
	}
	public float getOrientation(){
		return mDeviceSensor.getValue();
	}
	
	public boolean hasAccuracy(){
		Location  location = mGpsLocation.getLocation();
		boolean hasAccuracy = false;
		if (location != null){
			hasAccuracy = location.hasAccuracy();
		}
		return hasAccuracy;
	}
	
	public boolean isMyLocationEnable(){
		return mGpsLocation.isMyLocationEnable();
	}
	public boolean isOrientationEnabled(){
		return mDeviceSensor.isEnabled();
	}
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Every forwarding loop runs from the last listener down. A listener that removes itself
		// during its callback only shifts entries that were already called, so none is skipped.
		for (int i = mOrientationListeners.size() - 1; i >= 0; i--){
			SensorEventListener listener = mOrientationListeners.get(i);
			if (listener != null){
				listener.onAccuracyChanged(sensor, accuracy);
			}
		}
	}
	
	public void onLocationChanged(Location location) {
		for (int i = mGpsListeners.size() - 1; i >= 0; i--){
			OnGpsLocationListener listener = mGpsListeners.get(i);
			if (listener != null){
				listener.onLocationChanged(location);
			}
		}
	}
	
	public void onLocationEnableChange() {
		for (int i = mGpsListeners.size() - 1; i >= 0; i--){
			OnGpsLocationListener listener = mGpsListeners.get(i);
			if (listener != null){
				listener.onLocationEnableChange();
			}
		}
	}
	
	public void onProviderDisabled(String provider) {
		for (int i = mGpsListeners.size() - 1; i >= 0; i--){
			OnGpsLocationListener listener = mGpsListeners.get(i);
			if (listener != null){
				listener.onProviderDisabled(provider);
			}
		}
	}
	
	public void onProviderEnabled(String provider) {
		for (int i = mGpsListeners.size() - 1; i >= 0; i--){
			OnGpsLocationListener listener = mGpsListeners.get(i);
			if (listener != null){
				listener.onProviderEnabled(provider);
			}
		}
	}
	
	public void onSensorChanged(SensorEvent event) {
		for (int i = mOrientationListeners.size() - 1; i >= 0; i--){
			SensorEventListener listener = mOrientationListeners.get(i);
			if (listener != null){
				listener.onSensorChanged(event);
			}
		}
	}
	
	public void onStatusChanged(String provider, int status, Bundle extras) {
		for (int i = mGpsListeners.size() - 1; i >= 0; i--){
			OnGpsLocationListener listener = mGpsListeners.get(i);
			if (listener != null){
				listener.onStatusChanged(provider, status, extras);
			}
		}
	}
	
	
	public void removeGpsLocationListener(OnGpsLocationListener listener){
		if (mGpsListeners.contains(listener) ==true){
			mGpsListeners.remove(listener);
		}
	}
	public void removeOrientationLocationListener(SensorEventListener listener){
		if (mOrientationListeners.contains(listener) ==true){
			mOrientationListeners.remove(listener);
		}
	}
	
	/**
	 * Only stored; nothing in this class acts on the flag.
	 */
	public void setFollowFlag(boolean bFlag){
		mFollowFlag = bFlag;
	}
	
	public void setLocationChange(Location location){
		mGpsLocation.setLocationChange(location);
	}
}
