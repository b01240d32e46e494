package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.GLView.MapRender;
import com.fenvalio.maps.VecMapView;
import com.fenvalio.maps.offline.OfflineMapMan;

import javax.microedition.khronos.opengles.GL10;

/**
 * The map surface inside a MapView: draws the engine's frame and the overlays above it, passes
 * touches to the gestures, and tells MapViewInternal when the map was first drawn, moved or
 * zoomed.
 */
public class TileView extends VecMapView implements MapRender.MapRenderListener {

	public interface OnTileViewListener {
		void OnMapParamChange(int flag);

		void onSaveMapBmp(Bitmap bitmap);

		void onTileViewFirstDraw();

		void onTileViewScaleChange();

		void onTileViewUpdate();
	}

	public MapViewInternal mMapViewInternal;
	private final OnTileViewListener mListener;
	private final TileOverlays mTileOverlays;
	private final TileTouchManager mTouchManager;
	private boolean mFirstDraw = true;
	private boolean mSaveBmp = false;
	private PointF mLastCenter = null;
	private int mLastScale = 0;

	public TileView(Context context, MapView mapView, OnTileViewListener listener) {
		super(context);
		mListener = listener;
		mTileOverlays = new TileOverlays(context, mapView, getController());
		mTouchManager = new TileTouchManager(context, mapView, this, getController(), getGLProject());
		mTouchManager.setTileOverlays(mTileOverlays);
		// VecMapView gave the surface its renderer already; this view becomes its frame listener.
		mMapRender.setListener(this);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		InitMapView(dm.widthPixels, dm.heightPixels);
	}

	public TileOverlays getTileOverlays() {
		return mTileOverlays;
	}

	/**
	 * One frame: the engine's map and labels, then the overlays, under the lock that add and
	 * remove take. The first frame uncovers the map; a moved or zoomed map re-lays the children
	 * that follow a geo point.
	 */
	@Override
	public void onDrawMap(GL10 gl) {
		synchronized (getLock()) {
			DrawMap(gl);
			mTileOverlays.draw(gl);
		}
		if (mSaveBmp) {
			mSaveBmp = false;
			mListener.onSaveMapBmp(mMapRender.SavePixels(0, 0, getWidth(), getHeight(), gl));
		}
		if (mFirstDraw) {
			mFirstDraw = false;
			m_Handler.sendEmptyMessage(WM_MAPDRAW_FIRST);
		}
		PointF center = getController().getMapCenter();
		int scale = getController().getMapScale();
		if (!center.equals(mLastCenter) || scale != mLastScale) {
			mLastCenter = center;
			mLastScale = scale;
			m_Handler.sendEmptyMessage(WM_UPDATE_LAYOUT);
		}
	}

	@Override
	public void onResize(int width, int height) {
		resize(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0)
			resize(w, h);
	}

	private void resize(int width, int height) {
		getGLProject().OnSizeChanged(width, height);
		getController().ResizeGLScene(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mTouchManager.onTouch(this, event);
	}

	@Override
	public void UpDateMapStatus(int nLevel) {
		mListener.onTileViewScaleChange();
		mListener.OnMapParamChange(nLevel);
	}

	@Override
	public void firstDrawMap() {
		mListener.onTileViewFirstDraw();
	}

	@Override
	public void UpdateLayout() {
		mListener.onTileViewUpdate();
	}

	public void updateZoomControl() {
		mMapViewInternal.updateZoomControl();
	}

	/** The next frame is read back and handed to onSaveMapBmp. */
	public void SetSaveBmp() {
		mSaveBmp = true;
	}

	public void changeSDCardStatus(boolean enable) {
		OfflineMapMan.sharesInstance().changeSdCardState(enable);
	}

	/** Downloads ask NetworkManager at the time they run, so there is nothing to keep. */
	public void changeWifiStatus(boolean enable) {
	}

	public boolean getDoubleEnable() {
		return mTouchManager.getDoubleEnable();
	}

	public void setDoubleTapEnable(boolean enable) {
		mTouchManager.setDoubleTapEnable(enable);
	}
}
