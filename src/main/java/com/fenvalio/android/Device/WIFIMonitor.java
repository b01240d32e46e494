/*
 * Receives Wi-Fi on/off and network-connection broadcasts and passes each one to every registered
 * listener. The constructor registers the receiver at once. Listeners are kept one per Class key,
 * and stopMonitor unregisters the receiver and drops the whole list.
 */
package com.fenvalio.android.Device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import java.util.ArrayList;

public class WIFIMonitor extends BroadcastReceiver {
	
	public interface StateChangedListener {
		boolean onStateChanged(int WIFI_STATE);					// WIFI开闭状态改变
		boolean onConnectChanged(State WIFI_CONNECTION_STATE);	// 网络状态改变
	}
	
	/**
	 * Created by the first addWIFIStateListener and set back to null by stopMonitor. While it is
	 * null, broadcasts are ignored.
	 */
	private ArrayList<WIFIListenerStruct> mListenerList = null;
	private Context mContext = null;

	public WIFIMonitor(Context context) {
		mContext = context;
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);		
		mContext.registerReceiver(this, filter);
	}
	
	/**
	 * Keys compare by Class identity, so a second call with the same class replaces that entry's
	 * listener instead of adding another.
	 */
	public void addWIFIStateListener( Class<?> tClass, StateChangedListener listener ){
		if(mListenerList != null){
			for(WIFIListenerStruct iter:mListenerList){
				if(iter.mClass == tClass){
					iter.mListener = listener;
					return;
				}
			}
		}else{
			mListenerList = new ArrayList<WIFIMonitor.WIFIListenerStruct>();
		}
		WIFIListenerStruct tWIFIListenerStruct = new WIFIListenerStruct();
		tWIFIListenerStruct.mClass = tClass;
		tWIFIListenerStruct.mListener = listener;
		mListenerList.add(tWIFIListenerStruct);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(mListenerList == null){
			return;
		}
		
		// A missing extra reads as 0. The listeners' boolean results are ignored, and every
		// listener is called.
		if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			int wifistate = intent.getIntExtra( WifiManager.EXTRA_WIFI_STATE, 0);
			for(WIFIListenerStruct iter:mListenerList){
				iter.mListener.onStateChanged( wifistate );
			}
		}
		if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			Parcelable parcelableExtra = intent.getParcelableExtra( WifiManager.EXTRA_NETWORK_INFO);
			if (null != parcelableExtra) 
			{
				NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
				State state = networkInfo.getState(); 
				for(WIFIListenerStruct iter:mListenerList){
					iter.mListener.onConnectChanged( state );
				}
			}
		}
	}
	
	/**
	 * The return right after remove means the for-each iterator never advances over the changed
	 * list, so no ConcurrentModificationException arises.
	 */
	public void removeListener(Class<?> tClass) {
		if(mListenerList == null){
			return;
		}
		for(WIFIListenerStruct iter:mListenerList){
			if(iter.mClass == tClass){
				mListenerList.remove(iter);
				return;
			}
		}
	}
	public void stopMonitor(){
		mContext.unregisterReceiver( this );
		mListenerList = null;
	}
	
	private class WIFIListenerStruct {
		protected Class<?> mClass;
		protected StateChangedListener mListener;
	}
	
}
