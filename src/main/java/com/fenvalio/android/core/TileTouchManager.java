/*
 * Feeds each touch event to tap, scale, rotate and move detectors, whose listeners update shared
 * fields: mOffsetX and mOffsetY collect pan distance, mScale the pinch factor and mDraging the
 * active gesture bits. onTouch then turns the collected pan into a GL screen offset and, on
 * release, rounds the pinch to whole zoom levels and commits both under the tile view's lock. Taps
 * and long presses go to TileOverlays, double taps to the map controller.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.fenvalio.android.GestureDetector.MoveGestureDetector;
import com.fenvalio.android.GestureDetector.RotateGestureDetector;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.GLView.GLProject;
import com.fenvalio.maps.Map.Controller;

/**
 * Turns raw touches into map pan, pinch zoom and rotation. The result is previewed while the
 * finger moves and committed to the controller on ACTION_UP or ACTION_CANCEL.
 */
public class TileTouchManager {
	private GestureDetector mTapDetector = null;
	private MoveGestureDetector mMoveDetector = null;
	private ScaleGestureDetector mScaleDetector = null;
	private RotateGestureDetector mRotateDetector = null;
	/**
	 * Gates the move, scale and rotate listeners; set by a second pointer, a scroll or a fling,
	 * cleared on ACTION_DOWN and on release.
	 */
	private boolean mScrollEnable = false;
	public boolean mDoubleEnable = true;
	private float mOffsetX = 0;
	private float mOffsetY = 0;
	/**
	 * Pinch factor since the gesture start; reset to 1 on release once it has been rounded to zoom
	 * levels.
	 */
	public float mScale = 1.0f;
	/**
	 * Bit values, so several can be OR-ed into mDraging at once.
	 */
	public static final int MAP_OPERATER_NONE = 0;
	public static final int MAP_OPERATER_MOVE = 1;
	public static final int MAP_OPERATER_ZOOM = 2;
	public static final int Map_OPERATER_ROTATE = 4;
	public int mDraging = MAP_OPERATER_NONE;
	
	private MapView mMapView = null;
	private TileView mTileView = null;
	private Controller mController = null;
	private TileOverlays mTileOverlays = null;
	private GLProject mGlProject;

	public TileTouchManager(Context con, MapView mapView, TileView tile,
			Controller controller, GLProject es) {
		mMapView = mapView;
		mTileView = tile;
		mController = controller;
		mGlProject = es;
		mTapDetector = new GestureDetector(con, new TapListener());
		mTapDetector.setIsLongpressEnabled(true);
		mMoveDetector = new MoveGestureDetector(con, new MoveListener());
		mScaleDetector = new ScaleGestureDetector(con, new ScaleListener());
		mRotateDetector = new RotateGestureDetector(con, new RotateListener());
	}

	public boolean getDoubleEnable() {
		return mDoubleEnable;
	}

	public boolean isZooming() {
		return (mDraging & MAP_OPERATER_ZOOM) != 0;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// The masked action catches a second finger going down or up, which opens the gesture
		// gate.
		int aciont = (event.getAction() & MotionEvent.ACTION_MASK);
		if ( aciont == MotionEvent.ACTION_POINTER_DOWN
				|| aciont == MotionEvent.ACTION_POINTER_UP )
			mScrollEnable = true;
		if (event.getPointerCount() > 1) {
			mScrollEnable = true;
		}


		// All four detectors see the event before the offset math below, so their updates to
		// mOffsetX, mOffsetY and mScale count in this pass.
		mTapDetector.onTouchEvent(event);
		mScaleDetector.onTouchEvent(event);
		mRotateDetector.onTouchEvent(event);

		mMoveDetector.onTouchEvent(event);
		

		int[] c = new int[2];
		int[] old = new int[2];
		float sx = mMapView.getWidth() / 2;
		float sy = mMapView.getHeight() / 2;

		// Pan is measured in GL screen units: the view center and the center shifted by the
		// collected finger offset are both converted, and their difference is the offset; e.g.
		// converted points (540, 960) and (570, 940) give dx 30 and dy -20.
		mGlProject.Screen2GLScreen((int) sx, (int) sy, c);
		mGlProject.Screen2GLScreen((int) (sx + mOffsetX),
				(int) (sy + mOffsetY), old);
		float dx = old[0] - c[0];
		float dy = old[1] - c[1];

		// Raw getAction is compared, so only the first pointer going down starts a new gesture and
		// clears the pending offset.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mScrollEnable = false;
			mController.SetShowLable(false);

			mOffsetX = 0;
			mOffsetY = 0;

		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			mScrollEnable = false;
			mDraging = MAP_OPERATER_NONE;
			boolean changeZoom = false;
			// Zoom and offset are committed while holding the tile view's lock.
			synchronized ( mTileView.getLock() ) {

				mController.SetShowLable(true);
				int scale = mController.getMapScale();
				if (mScale != 1) {
					int zoom = 0;
					if (mScale > 1) {
						// The pinch factor becomes whole zoom steps by rounding log2; e.g. 3.0
						// gives 1.58, rounded to 2, and 0.6 gives -0.74, rounded to -1.
						zoom = Math.round((float) (Math.log(mScale) / Math.log(2)));
					} else if (mScale < 1.0f) {
						zoom = Math.round((float) (Math.log(mScale) / Math.log(2)));
					}
					mScale = 1.0f;
					// Clears the zoom preview by applying factor 1 at the view center.
					mController.SetZoomScale((int) sx, (int) sy, mScale);

					if (zoom != 0) {
						scale += zoom;
	
						int maxScale = mController.GetMapMaxScale();
						int minScale = mController.GetMapMinScale();
	
						// The new level is clamped to the controller's min and max.
						if (scale > maxScale) {
							scale = maxScale;
						}
						if (scale < minScale) {
							scale = minScale;
						}
						mController.setMapScale(scale, false);
						changeZoom = true;
					}
	
				}
	
				// TestMapOffset returns a point to move by, or null, in which case the offset is
				// reset to zero.
				PointF newPoint = mController.TestMapOffset(dx, dy);
				if (newPoint != null) {
					mController.moveMapOffset(newPoint.x, newPoint.y, false);
				} else {
					mController.SetMapOffset(0, 0, false);
				}
				
			}
			mMapView.invalidate();
			// The zoom control is refreshed only when the level changed.
			if ( changeZoom ) {
				mTileView.updateZoomControl();
			}
		} else {

			// During a gesture the tested offset is applied with flag true, without committing.
			PointF newPoint = mController.TestMapOffset(dx, dy);
			if (newPoint != null) {
				mController.SetMapOffset(newPoint.x, newPoint.y, true);
			}

		}
		// Every event is reported as consumed.
		return true;
	}

	public void setDoubleTapEnable(boolean vis) {
		mDoubleEnable = vis;
	}

	public void setTileOverlays(TileOverlays tileOverlays) {
		mTileOverlays = tileOverlays;
	}

	private class RotateListener extends
			RotateGestureDetector.SimpleOnRotateGestureListener {

		/**
		 * Follow mode is turned off before the gate check, so even a gated-off rotation stops
		 * location following. The delta is added to the current rotation.
		 */
		@Override
		public boolean onRotate(RotateGestureDetector detector) {
			mTileView.mMapViewInternal.getLocationService().setFollowFlag(false);
			if ( mScrollEnable == false ) {
				return false;
			}
			mDraging |= Map_OPERATER_ROTATE;
			float dgree = detector.getRotationDegreesDelta();
			float rotate = mController.GetMapRotate() + dgree;
			mController.SetMapRotate(rotate, true);
			return true;
		}

	}

	private class MoveListener extends
			MoveGestureDetector.SimpleOnMoveGestureListener {
		/**
		 * Only collects the focus movement; onTouch converts and applies it.
		 */
		@Override
		public boolean onMove(MoveGestureDetector detector) {
			mTileView.mMapViewInternal.getLocationService().setFollowFlag(false);
			if ( mScrollEnable == false ) {
				return false;
			}
			mDraging |= MAP_OPERATER_MOVE;

			PointF delta = detector.getFocusDelta();

			mOffsetX += delta.x;
			mOffsetY += delta.y;

			return true;
		}
	}

	public class TapListener extends
			GestureDetector.SimpleOnGestureListener {

		/**
		 * When enabled, zooms in fixed at the tapped point.
		 */
		@Override
		public boolean onDoubleTap(MotionEvent event) {
			if ( mDoubleEnable == false ) {
				return false;
			}
			
            int x = (int)event.getX();
            int y = (int)event.getY();
            mMapView.getController().zoomInFixing( x, y);
			
			return true;
		}

		/**
		 * Requires setTileOverlays to have been called before taps arrive.
		 */
		@Override
		public void onLongPress(MotionEvent e) {
			mTileOverlays.onLongPress(e);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return mTileOverlays.onSingleTapUp(e);
		}

		/**
		 * Scroll and fling only open the gate for the other listeners; returning false leaves the
		 * event unhandled here.
		 */
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			mScrollEnable = true;
			return false;
		}

		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			mScrollEnable = true;
			return false;
		}

	}

	public class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {
		/**
		 * Clamps the factor so the current level plus its log2 stays in range; e.g. level 15 with
		 * max 18 limits it to 2^3 = 8. Returning false keeps ScaleGestureDetector's previous span,
		 * so the factor stays relative to the gesture start and mScale holds the whole pinch,
		 * which SetZoomScale previews at the view center.
		 */
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			mTileView.mMapViewInternal.getLocationService().setFollowFlag(false);
			if ( mScrollEnable == false ) {
				return false;
			}
			mDraging |= MAP_OPERATER_ZOOM;
			float scale = detector.getScaleFactor();

			int curScale = mController.getMapScale();
			if (scale > 1.0) {
				float maxValue = (float) Math.pow(2,
						mController.GetMapMaxScale() - curScale);
				if (scale > maxValue) {
					scale = maxValue;
				}
			} else if (scale < 1.0) {
				float minValue = (float) Math.pow(0.5, curScale
						- mController.GetMapMinScale());
				if (scale < minValue) {
					scale = minValue;
				}
			}

			float sx = mMapView.getWidth() / 2;
			float sy = mMapView.getHeight() / 2;
			mScale = scale;
			mController.SetZoomScale((int) sx, (int) sy, mScale);
			return false;
		}
		
	}

	public String getAction(MotionEvent event) {
		return "";
	}
	
}
