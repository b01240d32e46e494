/*
 * Base overlay that draws one texture at a fixed screen point and hit-tests taps and long presses
 * against it. A bitmask of flags enables tap, long press, drag and rotation; only tap is on at
 * construction. Subclasses can override getTexture and getCenterPoint, and drawing, sizing and hit
 * testing all go through those two methods. setTexture releases any texture it held before loading
 * a new one.
 */
package com.fenvalio.maps.Overlay;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureDrawable;

import javax.microedition.khronos.opengles.GL10;

public class TextureOverlay extends Overlay {
	protected UtilTextureDrawable mDrawable = null;
	protected Point mCenterPoint = null;

	protected float mRotate = 0;

	private int MASK_TAP_FLAG = 0x1;
	private int MASK_LONGPRESS_FLAG = 0x2;
	private int MASK_DRAG_FLAG = 0x4;
	private int MASK_ROTATE_FLAG = 0x8;

	/**
	 * Each MASK constant is a separate bit, so the flags switch on and off independently.
	 */
	private int mFlags = 0;

	public TextureOverlay() {
		mCenterPoint = new Point();
		mFlags = MASK_TAP_FLAG;
	}

	private final boolean isTap(Point point, MapView mapView) {
		UtilTextureBase drawable = getTexture();
		boolean ret = false;
		if (drawable == null) {
			return ret;
		}

		Point pixel = getCenterPoint(mapView);

		if (pixel != null) {
			// With rotation on, the hit area is a square whose side is the texture's larger
			// dimension, centred on the point, so the test does not change with the angle. For
			// example, a 40x30 texture centred at (100,100) accepts points from 80 to 120 on both
			// axes.
			if (isRotateEnable()) {
				Point p = new Point();
				int size = (drawable.getWidth() > drawable.getHeight()) ? drawable.getWidth() : drawable.getHeight();
				p.x = pixel.x - size / 2;
				p.y = pixel.y - size / 2;
				if (point.x >= p.x && point.y >= p.y && point.x <= p.x + size && point.y <= p.y + size) {
					return true;
				}
			} else {
				if (drawable != null && drawable.isTap(pixel, point)) {
					return true;
				}
			}
		}

		return ret;
	}

	private void onReleaseDrawable() {
		if (mDrawable != null) {
			mDrawable.Release();
			mDrawable = null;
		}
	}

	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {

		// Textures are drawn only in the non-shadow pass, so they are not drawn twice.
		if (shadow) {
			return;
		}
		UtilTextureBase drawable = getTexture();
		if (drawable != null) {
			drawable.DrawTexture(gl, getCenterPoint(mapView), mRotate);
		}
	}

	public Point getCenterPoint(MapView mapView) {
		// Ignores the map view, so the texture stays at a fixed screen position while the map
		// pans.
		return mCenterPoint;
	}

	public int getHeight() {
		UtilTextureBase drawable = getTexture();
		if (drawable == null) {
			return 0;
		} else {
			return drawable.getHeight();
		}
	}

	protected float getRotate() {
		return mRotate;
	}

	public UtilTextureDrawable getTexture() {
		return mDrawable;
	}

	public int getWidth() {
		UtilTextureBase drawable = getTexture();
		if (drawable == null) {
			return 0;
		} else {
			return drawable.getWidth();
		}
	}

	public boolean isDragEnable() {
		return (mFlags & MASK_DRAG_FLAG) == MASK_DRAG_FLAG;
	}

	public boolean isLongPressEnable() {
		return (mFlags & MASK_LONGPRESS_FLAG) == MASK_LONGPRESS_FLAG;
	}

	public boolean isRotateEnable() {
		return (mFlags & MASK_ROTATE_FLAG) == MASK_ROTATE_FLAG;
	}

	public boolean isTapEnable() {
		return (mFlags & MASK_TAP_FLAG) == MASK_TAP_FLAG;
	}

	@Override
	public boolean onLongPress(GeoPoint p, MapView mapView) {
		// The geo point is converted back to screen pixels because hit testing works in screen
		// coordinates.
		Point pixel = mapView.getProjection().toPixels(p, null);

		return isLongPressEnable() && isTap(pixel, mapView);
	}

	@Override
	public void onRemoved() {
		if (mDrawable != null) {
			mDrawable.Release();
		}
		super.onRemoved();
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		Point pixel = mapView.getProjection().toPixels(p, null);

		return isTapEnable() && isTap(pixel, mapView);
	}

	public void setCenterPoint(int x, int y) {
		mCenterPoint.set(x, y);
	}
	
	public void setDeflat(int x1, int y1, int x2, int y2) {
		UtilTextureBase t = getTexture();
		if (t != null) {
			t.setDeflat(x1, y1, x2, y2);
		}
	}

	public void setDragEnable(boolean bEnable) {
		if (bEnable) {
			mFlags |= MASK_DRAG_FLAG;
		} else {
			mFlags &= ~MASK_DRAG_FLAG;
		}
	}

	public void setLongPressEnable(boolean bEnable) {
		if (bEnable) {
			mFlags |= MASK_LONGPRESS_FLAG;
		} else {
			mFlags &= ~MASK_LONGPRESS_FLAG;
		}
	}
	
	public void setOffset(int x, int y) {
		UtilTextureBase t = getTexture();
		if (t != null) {
			t.setOffset(x, y);
		}
	}

	public void setRotate(float rotate) {
		// Setting an angle also turns on rotation, so hit testing switches to the
		// angle-independent square.
		setRotateEnable(true);
		mRotate = rotate;
	}

	public void setRotateEnable(boolean bEnable) {
		if (bEnable) {
			mFlags |= MASK_ROTATE_FLAG;
		} else {
			mFlags &= ~MASK_ROTATE_FLAG;
		}
	}

	public void setTapEnable(boolean bEnable) {
		if (bEnable) {
			mFlags |= MASK_TAP_FLAG;
		} else {
			mFlags &= ~MASK_TAP_FLAG;
		}
	}

	public void setTexture(Context context, Drawable resBitmap, UtilTextureBase.BoundType bAlign) {
		// The old texture is released before it is replaced, so repeated calls do not keep the
		// earlier textures.
		onReleaseDrawable();

		mDrawable = new UtilTextureDrawable(context, resBitmap, bAlign);
	}
	
	public void setTexture(Context context, String resName, UtilTextureBase.BoundType bAlign) {
		onReleaseDrawable();

		mDrawable = new UtilTextureDrawable(context, resName, bAlign);
	}
	
	public void setTexture(Context context, int resID, UtilTextureBase.BoundType bAlign) {
		onReleaseDrawable();

		mDrawable = new UtilTextureDrawable(context, resID, bAlign);
	}

}
