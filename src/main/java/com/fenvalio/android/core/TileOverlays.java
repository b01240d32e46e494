/*
 * Keeps the map's user overlays plus a built-in logo, compass and scale bar, routes input to them
 * and draws them each GL frame. Calls to add, remove and removeAll only queue records in
 * mStepList; draw first runs step, which applies the queue to mList in order, so list changes take
 * effect on the next frame. Input handlers walk mList from the end, giving the last entry the
 * first chance, and stop at the first overlay that consumes the event; the compass gets touches
 * only after every overlay declines. Logo, compass and scale positions are recomputed from the
 * margin rectangle on every draw.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fenvalio.android.Overlay.RenderManager;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Map.Controller;
import com.fenvalio.maps.Overlay.CompassOverlay;
import com.fenvalio.maps.Overlay.ScaleOverlay;
import com.fenvalio.maps.Overlay.TextureOverlay;
import com.fenvalio.maps.Texture.UtilTextureBase;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class TileOverlays {
	
	/**
	 * Logo position 0 means no logo; 1 to 4 are the corners handled in setLogoPoint.
	 */
	private static final int LOGO_NONE = 0;
	/**
	 * Margin in density-independent units; getOverlayMargin scales it, e.g. density 1.5 gives
	 * (int)7.5 = 7 pixels.
	 */
	private final int MARGIN = 5;
	
	enum TYPE
	{
		add, 
		remove
	}
	
	/**
	 * One queued change: for an add, mIndex is the insert position, with -1 meaning append;
	 * removes leave it unset.
	 */
	public class OverlayRecord
	{
		Overlay	 mOverlay;
		TYPE 	 mType;
		int 	 mIndex;
	}
	
	private List<Overlay> mList = null;
	/**
	 * Pending changes, applied in order and then cleared by step at the start of draw.
	 */
	private List<OverlayRecord>	mStepList = null;
	private TextureOverlay mLogo = null;
	private CompassOverlay mCompass = null;
	private ScaleOverlay mScaleOverlay = null;
	private Controller mController;
	private MapView mMapView;
	private MapView.OnOverlayListener mListener = null;
	private boolean mDrawWhenZooming = false;
	private int mLogoPos = 0;
	private float mDensity = 1.0f;
	private boolean mCompassVisible = true;
	
	public enum DefaultOverlayID {
		Logo, Compass
	}

	/**
	 * Centers the logo half its texture size in from the chosen corner of bound; e.g. bound.right
	 * 1070 and a 100 px wide logo give x = 1070 - 50 = 1020. Position 0 sets (0,0), and draw skips
	 * the logo then.
	 */
	private void setLogoPoint(Rect bound) {
		int logoWidth = mLogo.getTexture().getWidth();
		int logoHeight = mLogo.getTexture().getHeight();
		int x = 0;
		int y = 0;
		switch (mLogoPos) {
		case LOGO_NONE:
			x = 0;
			y = 0;
			break;
		case 1: // left top
			x = bound.left + logoWidth / 2;
			y = bound.top + logoHeight / 2;
			break;
		case 2: // left bottom
			x = bound.left + logoWidth / 2;
			y = bound.bottom - logoHeight / 2;
			break;
		case 3: // right top
			x = bound.right - logoWidth / 2;
			y = bound.top + logoHeight / 2;
			break;
		case 4: // right bottom, kept above the zoom controls when shown
			x = bound.right - logoWidth / 2;
			y = bound.bottom - logoHeight / 2;
			View ctrl = mMapView.getZoomControls();
			if (ctrl != null && ctrl.getVisibility() == View.VISIBLE) {
				// Puts the logo's bottom one scaled margin above the zoom controls' top edge
				// instead of at the rectangle bottom.
				y = ctrl.getTop() - (int) (mDensity * MARGIN) - logoHeight / 2;
			}
			break;
		default:
			x = 0;
			y = 0;
			break;
		}

		mLogo.setCenterPoint(x, y);

	}
	
	/**
	 * Offers the key to visible overlays from last to first; the first that returns true ends the
	 * search and the key counts as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		for (int i = mList.size() - 1; i >= 0; i--) {
			Overlay overlay = mList.get(i);
			if (overlay.isVisible() == false) {
				continue;
			}

			if (overlay.onKeyDown(keyCode, event, mMapView)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same order and stopping rule as onKeyDown, for key release.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		for (int i = mList.size() - 1; i >= 0; i--) {
			Overlay overlay = mList.get(i);
			if (overlay.isVisible() == false) {
				continue;
			}

			if (overlay.onKeyUp(keyCode, event, mMapView)) {
				return true;
			}
		}
		return false;
	}
	
	
	public boolean onTouchEvent(MotionEvent e) {		

		for (int i = mList.size() - 1; i >= 0; i--) {
			Overlay overlay = mList.get(i);
			if (overlay.isVisible() == false) {
				continue;
			}

			if (overlay.onTouchEvent(e, mMapView)) {
				return true;
			}
		}

		// The compass sees a touch only when it is shown and no overlay took it.
		if ( mCompassVisible && mCompass.onTouchEvent(e, mMapView) ) {
			return true;
		}
		

		return false;
	}
	
	/**
	 * Converts the press point to a GeoPoint once and offers it to visible overlays, last first.
	 * The listener gets the overlay that took the press, or null when none did; a press taken by
	 * the compass returns true without notifying the listener.
	 */
	public boolean onLongPress(MotionEvent e) {		
		Point pt = new Point((int)e.getX(),(int)e.getY());
		GeoPoint geoPoint = mMapView.getProjection().fromPixels( pt.x, pt.y );
		
		for (int i = mList.size() - 1; i >= 0; i--) {
			Overlay overlay = mList.get(i);
			if (overlay.isVisible() == false) {
				continue;
			}

			if (overlay.onLongPress(geoPoint, mMapView)) {
				if (mListener != null) {
					mListener.onTouchOverlayLongPress(pt, overlay);
				}
				return true;
			}
		}

		if ( mCompassVisible && mCompass.onLongPress(geoPoint, mMapView) ) {
			return true;
		}
			
		
		if (mListener != null) {
			mListener.onTouchOverlayLongPress(pt, null);
		}

		return false;
	}
	
	/**
	 * Same flow as onLongPress, using onTap and the listener's onTouchOverlayUp; false means
	 * neither an overlay nor the compass used the tap.
	 */
	public boolean onSingleTapUp(MotionEvent e) {
		Point pt = new Point((int)e.getX(),(int)e.getY());
		GeoPoint geoPoint = mMapView.getProjection().fromPixels( pt.x, pt.y );

		for (int i = mList.size() - 1; i >= 0; i--) {
			Overlay overlay = mList.get(i);
			if (overlay.isVisible() == false) {
				continue;
			}

			if (overlay.onTap(geoPoint, mMapView)) {
				if (mListener != null) {
					mListener.onTouchOverlayUp(pt, overlay);
				}
				return true;
			}
		}

		if ( mCompassVisible && mCompass.onTap(geoPoint, mMapView) ) {
			return true;
		}		
		
		if (mListener != null) {
			mListener.onTouchOverlayUp(pt, null);
		}
		return false;
	}
	
	public TileOverlays(Context con, MapView mapView, Controller controller) {
		mMapView = mapView;
		mController = controller;
		mDensity = DeviceInfo.getResDensity(con);

		mList = new ArrayList<Overlay>();
		mStepList = new ArrayList<OverlayRecord>();

		mLogo = new TextureOverlay();
		// Logo taps are switched off and its texture is bound by its center, matching the center
		// points setLogoPoint computes.
		mLogo.setTapEnable(false);
		mLogo.setTexture(con, "logo.png", UtilTextureBase.BoundType.BOUND_TYPE_CENTER);

		mCompass = new CompassOverlay(con, mController);
		
		mScaleOverlay = new ScaleOverlay(con);

	}
	
	/**
	 * Queues an append instead of changing mList, so the overlay appears after the next draw. The
	 * duplicate check searches only mList, so an overlay still waiting in the queue is not
	 * detected. The listener is told right away, before step has put the overlay in the list.
	 */
	public final boolean add(Object overlayTag,Overlay overlay) {
		if (overlay == null) {
			return false;
		}
		if (getIndex(overlay) != -1) {
			return false;
		}

		// The caller passes the object that guards this queue; the record is appended while
		// holding its monitor.
		synchronized (overlayTag) {
			OverlayRecord record = new OverlayRecord();
			record.mOverlay = overlay;
			record.mType = TYPE.add;
			record.mIndex = -1;
			mStepList.add(record);
		}
		
		if ( mListener != null ) {
			mListener.onAddOverlay(overlay);
		}

		return true;
	}
	
	/**
	 * Like the two-argument add but asks for insertion at index; step appends instead when index
	 * is negative or larger than the list size at that time.
	 */
	public final boolean add(Object overlayTag,Overlay overlay,int index) {
		if (overlay == null) {
			return false;
		}
		if (getIndex(overlay) != -1) {
			return false;
		}

		synchronized (overlayTag) {
			OverlayRecord record = new OverlayRecord();
			record.mOverlay = overlay;
			record.mType = TYPE.add;
			record.mIndex = index;
			mStepList.add(record);
		}
		
		if ( mListener != null ) {
			mListener.onAddOverlay(overlay);
		}

		return true;
	}

	/**
	 * Queues a removal without checking membership; step still calls onRemoved on the overlay even
	 * when it is not in the list.
	 */
	public final boolean remove(Object overlayTag,Overlay overlay) {

		if (overlay == null) {
			return false;
		}
		
		synchronized (overlayTag) {
			OverlayRecord record = new OverlayRecord();
			record.mOverlay = overlay;
			record.mType = TYPE.remove;
			mStepList.add(record);
		}
		
		if ( mListener != null ) {
			mListener.onRemoveOverlay(overlay);
		}

		return true;
	}

	/**
	 * Queues a removal for each overlay in mList at call time; adds still waiting in the queue are
	 * applied by step and stay.
	 */
	public final boolean  removeAll(Object overlayTag) {

		synchronized (overlayTag) {
			List<Overlay> overlayList = getList();
			for (int i = 0; i < overlayList.size(); i++) {
				OverlayRecord record = new OverlayRecord();
				record.mOverlay = overlayList.get(i);
				record.mType = TYPE.remove;
				mStepList.add(record);
			}
			return false;
		}
	}

	/**
	 * Linear search using equals; -1 for null, an empty list or no match.
	 */
	public final int getIndex(Overlay overlay) {

		if (overlay == null) {
			return -1;
		}

		List<Overlay> list = getList();
		if (list.size() == 0) {
			return -1;
		}

		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).equals(overlay)) {
				return i;
			}
		}
		return -1;
	}

	public final List<Overlay> getList() {
		return mList;
	}

	public void setCompassVisible(boolean vis) {
		mCompassVisible = vis;
	}
	
	/**
	 * Uses the current controller size. The compass sits at the rectangle's top-left and the scale
	 * at its bottom-left, each moved one margin plus the logo height away when the logo takes that
	 * corner; e.g. margin 10 and a 40 px logo at left top put the compass at top + 50.
	 */
	private void updateOverlayPos()
	{
		Rect bound = getOverlayRect();
		int margin = getOverlayMargin();
		
		setLogoPoint(bound);
		
		int posX = bound.left;
		int posY = bound.top;
		// logo at left top: move the compass below it
		if (mLogoPos == 1) {
			posY = bound.top + (margin + mLogo.getHeight());
		}
		mCompass.setRotatePoint(posX, posY);
		
		
		posX = bound.left;
		posY = bound.bottom;
		// logo at left bottom: move the scale above it
		if ( mLogoPos == 2  ) {
			posY -= mLogo.getHeight() + margin;
		}
		mScaleOverlay.setPoint(posX, posY);
	}

	/**
	 * Applies records in queue order, so an add followed by a remove of the same overlay ends with
	 * it absent. An add index from 0 to size inserts there; any other value appends. For a remove,
	 * onRemoved runs before the list removal, whether or not the overlay was found.
	 */
	private void step() {
		List<Overlay> list = getList();

		if (mStepList.size() == 0) {
			return;
		}

		for (int i = 0; i < mStepList.size(); i++) {
			OverlayRecord record = mStepList.get(i);
			if (record.mType == TYPE.add) {
				if ( record.mIndex >= 0 && record.mIndex <= list.size() ) {
					list.add(record.mIndex, record.mOverlay);
				} else {
					list.add(record.mOverlay);
				}
			} else {
				int index = getIndex(record.mOverlay);
				record.mOverlay.onRemoved();
				if (index >= 0 && index < list.size()) {
					list.remove(index);
				}
			}
		}
		mStepList.clear();
	}
	
	/**
	 * Applies queued changes and repositions the built-ins before drawing scale, logo, compass and
	 * every visible overlay between the text and drawable managers' begin and end calls. Overlays
	 * draw in list order, each in two passes, first with the flag true then false, each pass given
	 * the current time.
	 */
	protected void draw(GL10 gl) {

		step();
		
		updateOverlayPos();
		
		RenderManager.mTextManager.beginDraw();
		RenderManager.mDrawableManager.beginDraw();
		mScaleOverlay.draw(gl, mMapView, false);
		
		if (mLogoPos != LOGO_NONE) {
			mLogo.draw(gl,mMapView, false);
		}
		if ( mCompassVisible ) {
			mCompass.draw(gl, mMapView, false);
		}
		
		for (Overlay overlay : mList) {
			
			if (overlay.isVisible() == false) {
				continue;
			}

			overlay.draw(gl, mMapView, true, System.currentTimeMillis());
			overlay.draw(gl, mMapView, false, System.currentTimeMillis());
		}

		RenderManager.mTextManager.endDraw();
		RenderManager.mDrawableManager.endDraw();
	}


	/**
	 * Only the logo and compass are reachable here; the scale overlay is not.
	 */
	public TextureOverlay getDefaultOverlay(DefaultOverlayID id) {

		switch (id) {
		case Logo:
			return mLogo;
		case Compass:
			return mCompass;
		}

		return null;
	}
	
	/**
	 * Returns the first MyLocationOverlay in mList, so one still waiting in the queue is not
	 * found.
	 */
	public MyLocationOverlay getMyLocationOverlay() {
		for (Overlay ol : mList) {
			if (ol instanceof MyLocationOverlay) {
				return (MyLocationOverlay) ol;
			}
		}
		return null;
	}
	
	public int getOverlayMargin() {
		return (int) (mDensity * MARGIN);
	}
	
	/**
	 * Controller size inset by the scaled margin on every side; e.g. width 1080, height 1920 and
	 * margin 10 give (10, 10, 1070, 1910).
	 */
	public Rect getOverlayRect() {
		int margin = (int) (mDensity * MARGIN);
		Rect bound = new Rect(margin, margin, mController.getWidth() - margin,
				mController.getHeight() - margin);
		return bound;
	}
	
	/**
	 * A non-null rectangle from the listener wins; otherwise the margin rectangle is used.
	 */
	public Rect getVisibilityBound() {
		if (mListener != null) {
			Rect rect = mListener.onOverlayVisibilityBound();
			if (rect != null) {
				return rect;
			}
		}
		
		return getOverlayRect();
	}
	

	public int getLogoPos() {
		return mLogoPos;
	}
	
	public boolean getDrawWhenZooming() {
		return mDrawWhenZooming;
	}
	
	public void setDrawWhenZooming(boolean draw) {
		mDrawWhenZooming = draw;
	}
	
	public void setListener(MapView.OnOverlayListener listener) {
		mListener = listener;
	}
	
	public void setLogoPos(int pos) {
		// valid positions are LOGO_NONE and 1..4; anything else falls back to left top
		if (pos == 4 || pos == 3
				|| pos == 2 || pos == 1
				|| pos == LOGO_NONE) {
			mLogoPos = pos;
		} else {
			mLogoPos = 1;
		}
	}
}
