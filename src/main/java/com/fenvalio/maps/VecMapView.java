/*
 * An abstract OpenGL map view that wires a native map engine to Android. The constructor builds
 * the renderer, data, projection and controller objects and a shared mapCallbackNDK bound to a
 * Handler on this view. InitMapView then starts the native engine and a timer that periodically
 * asks it to test the map header. Callbacks and the download worker post messages to the Handler,
 * and handleMessage runs them on the Handler's thread. There they trigger redraws, feed downloaded
 * data into the engine, or call the three abstract hooks subclasses implement. InitMapView must
 * run before onDestroy, which cancels the timer task InitMapView creates.
 */
package com.fenvalio.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenvalio.maps.GLView.GLMapView;
import com.fenvalio.maps.GLView.GLProject;
import com.fenvalio.maps.GLView.MapRender;
import com.fenvalio.maps.Map.Controller;
import com.fenvalio.maps.Map.MapData;
import com.fenvalio.maps.Map.Project;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.opengles.GL10;

public abstract class VecMapView extends GLMapView implements android.os.Handler.Callback, mapCallbackNDK.OnmapCallbackNDKListener{
	/**
	 * These codes share one Handler with MapDownLoadMange.MAP_PIC_DOWN_OVER (4), so they must stay
	 * distinct from it.
	 */
	protected static final int WM_MAPDRAW_FIRST 	= 108;
	protected static final int WM_UPDATE_LAYOUT 	= 104;
	protected static final int WM_DOWNLOAD_TITLE 	= 103;
	protected static final int WM_TEST_MAPHEADER    = 102;
	protected static final int WM_INVALIDE_MAP    	= 101;
	protected static final int WM_MESSAGEPROC 	 	= 100;
	protected static final int WM_MAPSTATUS_CHANGE 	= 107;
	public    static final  String TAG = "TDT-SDK";
	protected Handler  		 m_Handler = null;
	private TimerTask 		 mgetmapHeaderTask;
	/**
	 * java.util.Timer starts its own thread when created. onDestroy cancels it.
	 */
	private	Timer  mgetheaderTimer=new Timer();
	protected MapRender 	 mMapRender 	= null;
	protected MapData 		 mMapData 		= null;
	protected Project 		 mProject 		= null;
	protected GLProject 	 mGLProject 	= null;
	protected Controller     mController 	= null;
	/**
	 * This field is static, so the most recently constructed view replaces the callback for all
	 * views.
	 */
	public static mapCallbackNDK g_callbackNDK;
	
	abstract public void UpDateMapStatus(int nLevel);
	abstract public void firstDrawMap();
	abstract public void	UpdateLayout();
	
	/**
	 * The order is: start the native draw, load the GL matrix, then close the frame's label pass.
	 */
	public	void			DrawMap(GL10 gl){
		AndroidJni.DrawBegin();
		mGLProject.getGLMatrix(gl);
		g_callbackNDK.DrawMap(gl, mController.GetShowLable());
	}
	
	public VecMapView(Context context) {
		super(context);
		// Binds the Handler to the constructing thread's Looper. Every posted message is processed
		// by handleMessage on that thread.
		m_Handler = new Handler(this);
		mMapRender = new MapRender();
		mMapData = new MapData(context);
		mProject = new Project();
		mGLProject = new GLProject();
		mController = new Controller();
		g_callbackNDK = new mapCallbackNDK(context,m_Handler,mGLProject,this);
		mapCallbackNDK.m_nScreenWidth 	= context.getResources().getDisplayMetrics().widthPixels;
		mapCallbackNDK.m_nScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
		setRenderer(mMapRender);
		// Frames are drawn only on requestRender, which the WM_INVALIDE_MAP and download-complete
		// messages call.
		setRenderMode(GLMapView.RENDERMODE_WHEN_DIRTY);
	}
	
	public boolean setMapCachePath(String aCachePath) {
		return mMapData.setMapCachePath(aCachePath);
	}
	
	public String getMapCachePath() {
		return mMapData.getMapCachePath();
	}
	
	public int GetCacheSize() {
		return AndroidJni.GetCacheSize();
	}
	
	public void RemoveCache() {
		AndroidJni.RemoveCache();
	}
	protected void	InitMapView(int screenWidth,int screenHeight){
			Context c = getContext();
			float density = DeviceInfo.getDensity(c);
			float density0 =  DeviceInfo.getResDensity(c);
			mController.initSize(screenWidth,screenHeight);
			// The callback object is registered with the engine before the engine is initialised
			// with the paths and screen size.
			AndroidJni.initcallback(g_callbackNDK,null);
			AndroidJni.InitMapEngine(mMapData.mAppPath,mMapData.mMapCachePath,mMapData.mStaticMapPath,screenWidth,screenHeight);
			Log.i(TAG,"VecMapView " + String.format("Density = %f", density));
			Log.i(TAG,"VecMapView " + String.format("ResDensity = %f", density0));
			AndroidJni.SetScreenScale(density);
			AndroidJni.SetOfflineMap();
			// The first header test runs after 50 s, then every 30 s. The timer thread only posts
			// WM_TEST_MAPHEADER, so TestMapHeader itself runs on the Handler thread.
			int nHeaderRun = 50000;
			int nCycle = 30000;
			mgetmapHeaderTask = new TimerTask() {
				public void run() {
					Message msg = m_Handler.obtainMessage();
					msg.what = WM_TEST_MAPHEADER;
					m_Handler.sendMessage(msg);
				}
			};

		mgetheaderTimer.schedule(mgetmapHeaderTask, nHeaderRun,nCycle);
	}
		
	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void onDestroy(){
		Log.i(TAG,"VecMapView onDestroy");
		// Stops the timer first so no more header messages are posted. Then it shuts down the
		// native engine, and finally stops the download worker through the callback.
		mgetmapHeaderTask.cancel();
		mgetheaderTimer.purge();
		mgetheaderTimer.cancel();
		mgetmapHeaderTask = null;
		mgetheaderTimer	= null;
		AndroidJni.UnInitMapEngine();
		g_callbackNDK.onDestroy();
		g_callbackNDK = null;
	}
	
	public  GLProject getGLProject(){
		return mGLProject;
	}
	
	public  Controller getController(){
		return mController;
	}
	
	public  Project getProject(){
		return mProject;
	}
	
	/**
	 * Returns true for every code, so the Handler never falls back to its own message handling.
	 */
	public boolean handleMessage(Message msg) {
		switch(msg.what){
		case WM_UPDATE_LAYOUT:
			UpdateLayout(); 
			break;
		case WM_MAPDRAW_FIRST:
			firstDrawMap();
			break;
		case WM_MAPSTATUS_CHANGE:
			UpDateMapStatus(msg.arg1);
			break;
		case WM_TEST_MAPHEADER:
			AndroidJni.TestMapHeader();
			break;
		// Routes by downloadtype: below 3 goes to CombineDownloadData, 3 goes to a tile with its
		// grid position, scale and type, and 4 goes to the map layer. Other types are ignored. The
		// entry is removed in every case. Without that, a successful entry would keep its slot,
		// and Finde would treat its URL as a duplicate from then on.
		case MapDownLoadMange.MAP_PIC_DOWN_OVER:{
				MapDownLoadMange.MapDownLoad  pDown = (MapDownLoadMange.MapDownLoad)msg.obj;
				if (pDown.m_arrreult != null ){
					if (pDown.downloadtype < 3)
						AndroidJni.CombineDownloadData(pDown.downloadtype,pDown.m_arrreult);
					else if(pDown.downloadtype == 3) //map tile
						AndroidJni.CombineMapTitle(pDown.m_arrreult,pDown.m_iNumberx,pDown.m_iNumbery,pDown.m_iScale,pDown.m_iMaptype);
					else if (pDown.downloadtype == 4) //map layer
						AndroidJni.SaveMapLayer(pDown.m_arrreult);
					
					requestRender();
				}
				g_callbackNDK.mDownLoad.RemoveDownLoaded(pDown);
				break;
		}
		case WM_INVALIDE_MAP:
			requestRender();
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Re-enables labels before the controller handles the end of the animation, so the next frame
	 * draws them.
	 */
	@Override
	public void onZoomAnimateEnd(int nDirection) {
		mController.SetShowLable(true);
		mController.animateCallBack(nDirection);
	}
}
