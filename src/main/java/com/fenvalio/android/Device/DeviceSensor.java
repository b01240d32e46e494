/*
 * Wraps one Android sensor type. enableSensor registers this object with the SensorManager and
 * disableSensor unregisters it. It keeps the latest first reading, adjusted by display rotation,
 * and stores a new reading only when its integer part changes. The supplied listener is called
 * only while the flag set by enableSensor is on.
 */
package com.fenvalio.android.Device;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class DeviceSensor implements SensorEventListener{
	
	private int mSensorType = 0;
	private Sensor mSensor = null;
	private boolean mEnable = false;
	/**
	 * Last stored reading: values[0] plus display rotation times 90, so it can exceed 360.
	 */
	private float mValue = 0;
	private SensorEventListener mListener = null;
	private Context mContext = null;
	
	public DeviceSensor( Context context , int tSensorType, SensorEventListener tListener){
		mContext = context;
		mSensorType = tSensorType; 
		mListener = tListener;
	}
	/**
	 * Clears the flag and unregisters from the SensorManager, so mValue stops updating and
	 * callbacks to the listener stop.
	 */
	public void disableSensor(){
		mEnable = false;
		if(mSensor != null){
			SensorManager tSensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
			tSensorManager.unregisterListener((SensorEventListener) DeviceSensor.this, mSensor);
			mSensor = null;
		}
	}
	
	/**
	 * Registers when not registered. Otherwise only sets the flag again. Returns false when the device has no
	 * sensor of this type.
	 */
	public boolean enableSensor(){
		if(mSensor == null){
			SensorManager mSensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
			mSensor = mSensorManager.getDefaultSensor(mSensorType);
			if(mSensor != null){
				mSensorManager.registerListener((SensorEventListener) DeviceSensor.this, mSensor, SensorManager.SENSOR_DELAY_NORMAL );
				mEnable = true;
				return true;
			}
			return false;
		}else{
			mEnable = true;
			return true;
		}
	}
	public float getValue(){
		return mValue;
	}
	/**
	 * Needs both the flag and a registered sensor, and disableSensor clears both.
	 */
	public boolean isEnabled(){
		if(mEnable &&  mSensor != null){ 
			return true;
		}
		return false;
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		if( mEnable && mListener != null ){
			mListener.onAccuracyChanged(sensor, accuracy);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if(event.sensor.getType() != mSensorType){
			return;
		}
		// The context must be an Activity or this cast throws. getOrientation gives the rotation
		// as 0 to 3, so with rotation 1 a reading of 10.4 becomes 100.4.
		float tValue = event.values[0]+((Activity)mContext).getWindowManager().getDefaultDisplay().getOrientation()*90;
		// Compares truncated integers, so 100.4 against a stored 100.9 is dropped, and neither
		// mValue nor the listener sees it.
		if((int)tValue == (int)mValue){
			return;
		}
		mValue = tValue;
		if( mEnable && mListener != null ){
			mListener.onSensorChanged(event);
		}
	}
}
