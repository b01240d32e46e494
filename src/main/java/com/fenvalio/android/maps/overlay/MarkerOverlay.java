/*
 * Places an icon at a geographic position and reports taps on it and drags of it to listeners.
 * Drawing hands icon, style and position to the renderer; hit tests project the position to screen
 * pixels, place the icon box by the style's anchor, and widen it to at least twice the touch slop.
 * A drag starts only when ACTION_DOWN lands in that box, after which ACTION_MOVE moves the marker
 * and ACTION_UP ends the drag.
 */
package com.fenvalio.android.maps.overlay;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.android.maps.renderoption.DrawableOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * 标注覆盖物
 *
 */
public final class MarkerOverlay extends Overlay {
	
	/**
	 * Invoked from onTap when a tap falls in the marker's hit box; its return value is not used.
	 */
	public interface OnMarkerClickListener{
		boolean onMarkerClick(MarkerOverlay markerOverlay);
	}
	
	/**
	 * Start comes from ACTION_DOWN on the marker, drag from each following ACTION_MOVE, end from
	 * ACTION_UP.
	 */
	public interface OnMarkerDragListener {
		void onMarkerDrag(MarkerOverlay markerOverlay);
		void onMarkerDragEnd(MarkerOverlay markerOverlay);
		void onMarkerDragStart(MarkerOverlay markerOverlay);
	}
	
	private Drawable mIcon;
	private GeoPoint mPosition;
	private DrawableOption mOption;
	private boolean mIsDraggable;
	private String mTitle;
	/**
	 * Width and height come from the icon's intrinsic size in setIcon and stay 0 until an icon is
	 * set.
	 */
	private int mWidth;
	private int mHeight;
	/**
	 * Extra margins added around the icon box for hit tests, recomputed by setDefaultDeflat before
	 * each test.
	 */
	private int mDeflatLeft;
	private int mDeflatTop;
	private int mDeflatRight;
	private int mDeflatBottom;
	/**
	 * True when the last ACTION_DOWN hit the marker; MOVE and UP act only while it is set.
	 */
	private boolean mAction = false;
	
	private OnMarkerClickListener mClickListener = null;
	private OnMarkerDragListener mDragListener = null;
	
	public MarkerOverlay () {
		super();
		
		mOption = new DrawableOption();
		mIsDraggable = false;
	}
	
	/**
	 * Screen box of the icon: its top-left comes from the anchor, and width and height from the
	 * icon.
	 */
	private Rect getBound(Point center) {
		
		Rect rc = new Rect();
		
		Point pt = getTopLeft(center.x, center.y);
		
		rc.left = pt.x;
		rc.top = pt.y;
		rc.right = pt.x + mWidth;
		rc.bottom = pt.y + mHeight;
		
		return rc;
	}
	
	/**
	 * Despite its name, this grows the box outward by the margins, making small icons easier to
	 * hit.
	 */
	private Rect getDeflatBound(Point center) {
		Rect rc = getBound(center);
		
		rc.left -= mDeflatLeft;
		rc.top -= mDeflatTop;
		rc.right += mDeflatRight;
		rc.bottom += mDeflatBottom;
		
		return rc;
	}
	
	/**
	 * The anchor factors scale the icon size back from the anchor point: anchors (0, 1) on a 32x48
	 * icon at (100, 200) give a top-left of (100, 152).
	 */
	private Point getTopLeft(int x, int y) {
		Point ptResult = new Point(x, y);
		
		ptResult.x -= mWidth * mOption.getAnchorX();
		ptResult.y -= mHeight * mOption.getAnchorY();
		
		return ptResult;
	}
	
	private boolean isTap(Point pt, Point pt1) {	
		
		Rect bound = getDeflatBound(pt);
		if (bound.contains(pt1.x, pt1.y)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Pads each axis so the hit box spans at least twice the touch slop, splitting the padding
	 * evenly. With a slop of 16 the target is 32; a 20-wide icon gets (32-20)/2 = 6 on each side,
	 * while a 48-high one gets none. Integer division can leave it one pixel short for odd gaps.
	 */
	private void setDefaultDeflat(Context context) {
		
		int defaultWidth = 2 * ViewConfiguration.get(context).getScaledTouchSlop();
		
		int left = 0;
		int right = 0;
		int top = 0;
		int bottom = 0;
		
		if (mWidth < defaultWidth) {
			left = defaultWidth - mWidth;
			left /= 2;
			
			right = left;
		}
		
		if (mHeight < defaultWidth) {
			top = defaultWidth - mHeight;
			top /= 2;
			
			bottom = top;
		}
		
		mDeflatLeft = left;
		mDeflatTop = top;
		mDeflatRight = right;
		mDeflatBottom = bottom;
	}
	
	@Override
	public void draw(GL10 gl, MapView map, boolean shadow) {
		if (shadow) {
			return;
		}
	
		if (null == mOption || null == mPosition) {
			return;
		}
		
		map.getMapViewRender().drawDrawable(gl, mOption, mIcon, mPosition);
	}
	
	public int getHeight() {
		return mHeight;
	}
	
	public Drawable getIcon() {
		return mIcon;
	}
	
	public DrawableOption getOption() {
		return mOption;
	}
	
	public GeoPoint getPosition() {
		return mPosition;
	}

	public String getTitle() {
		return mTitle;
	}
	
	public int getWidth() {
		return mWidth;
	}
	
	public boolean isDraggable() {
		return mIsDraggable;
	}	
	
	/**
	 * Both points are projected to pixels so the anchored, padded icon box can be tested in screen
	 * space. The result always comes from the base class, whether or not the marker was hit.
	 */
	public boolean onTap(GeoPoint gp, MapView mapView) {
		if (null == mClickListener) {
			return super.onTap(gp, mapView);
		}
		
		setDefaultDeflat(mapView.getContext());
		
		Projection pj = mapView.getProjection();
		Point ptTarget = pj.toPixels(mPosition, null);
		Point ptTap = pj.toPixels(gp, null);
		
		if (isTap(ptTarget, ptTap)) {
			mClickListener.onMarkerClick(this);
		}
		
		return super.onTap(gp, mapView);
	}
	
	/**
	 * Dragging needs both the draggable flag and a drag listener; otherwise the event goes
	 * straight to the base class.
	 */
	public boolean onTouchEvent(MotionEvent e, MapView mapView) {
		
		if (!mIsDraggable) {
			return super.onTouchEvent(e, mapView);
		}
		
		if (null == mDragListener) {
			return super.onTouchEvent(e, mapView);
		}
		
		float x = e.getX();
		float y = e.getY();
		
		// The touch is turned into a geographic point, which both the hit test and the move use.
		GeoPoint gp = mapView.getProjection().fromPixels((int)x, (int)y);
		
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setDefaultDeflat(mapView.getContext());
			
			Projection pj = mapView.getProjection();
			Point ptTarget = pj.toPixels(mPosition, null);
			Point ptTap = pj.toPixels(gp, null);
			
			if (isTap(ptTarget, ptTap)) {
				mAction = true;
				mDragListener.onMarkerDragStart(this);
			} else {
				mAction = false;
			}
			
			break;
		// The marker follows the finger by replacing its position, then asks for a redraw so the
		// new spot appears before the listener is told.
		case MotionEvent.ACTION_MOVE:
			if (mAction) {
				setPosition(gp);
				mapView.postInvalidate();
				mDragListener.onMarkerDrag(this);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mAction) {
				mDragListener.onMarkerDragEnd(this);
			}
			break;
		}
		
		// Every event is still passed on, so the map also sees touches that drag the marker.
		return super.onTouchEvent(e, mapView);
	}
	
	public void setClickListener(OnMarkerClickListener clickListener) {
		mClickListener = clickListener;
	}
	
	public void setDragListener(OnMarkerDragListener dragListener) {
		mDragListener = dragListener;
	}
	
	public void setDraggable(boolean draggable) {
		mIsDraggable = draggable;
	}
	
	/**
	 * The icon's intrinsic size feeds the anchor and hit box; null is ignored and the old icon and
	 * size are kept.
	 */
	public void setIcon(Drawable icon) {
		if (null == icon) {
			return;
		}
		
		mIcon = icon;
		mWidth = mIcon.getIntrinsicWidth();
		mHeight = mIcon.getIntrinsicHeight();
	}
	
	public void setOption(DrawableOption option) {
		mOption = option;
	}
	
	public void setPosition(GeoPoint position) {
		if (position != null) {
			mPosition = position;
		}
	}
	
	public void setTitle(String title) {
		if (title != null) {
			mTitle = title;
		}
	}
}
