/*
 * Draws a compass icon that turns with the map and resets the map's rotation and tilt when tapped.
 * Each frame, draw copies the map rotation into the inherited rotate angle before the base class
 * paints. getTexture chooses between a flat icon and a 3D icon from the controller's look-down
 * angle. Because the base class calls getTexture for both drawing and hit testing, the icon that
 * is shown is also the one that is tested. setRotatePoint places the icon and must be called
 * before the compass appears anywhere but the origin.
 */
package com.fenvalio.maps.Overlay;

import android.content.Context;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.maps.Map.Controller;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureDrawable;

import javax.microedition.khronos.opengles.GL10;

public class CompassOverlay extends TextureOverlay {
	/**
	 * Supplies the look-down and rotation values that decide the icon and the tap result.
	 */
	private Controller mController = null;
	private UtilTextureDrawable mRotate = null;
	private UtilTextureDrawable mRotate3D = null;

	public CompassOverlay(Context context, Controller controller) {
		mController = controller;
		// Both icons are loaded up front and centre-aligned, so switching between them never
		// reloads a texture.
		mRotate = new UtilTextureDrawable(context, "icon_compass.png", UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
		mRotate3D = new UtilTextureDrawable(context, "icon_compass3D.png", UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
		// Turning rotation on makes the base hit test use a square sized to the icon's larger side
		// rather than the drawable's own bounds.
		setRotateEnable(true);
	}

	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		// Read every frame, so the needle follows the map without any separate listener.
		float angle = mapView.getMapRotation();
		setRotate(angle);
		super.draw(gl, mapView, shadow);
	}

	@Override
	public UtilTextureDrawable getTexture() {
		float angle = mController.GetMapLookDownAngle();
		// Any non-zero look-down angle means the map is tilted, and the 3D icon is used.
		if (angle == 0) {
			return mRotate;
		} else {
			return mRotate3D;
		}
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// The base test handles the tap flag and the hit area; a miss returns false so the tap
		// reaches other overlays.
		boolean ret = super.onTap(p, mapView);
		if (ret) {
			float oldAngle = mController.GetMapRotate();
			float oldLookdown = mController.GetMapLookDownAngle();
			float angle = oldAngle;
			float lookdown = oldLookdown;
			if (angle == 0) {
				if (lookdown == 0) {
					angle = 0.0f;
					lookdown = 0f;
				} else {
					angle = 0.0f;
					lookdown = 0f;
				}
			} else {
				angle = 0.0f;
				lookdown = 0;
			}
			// The map is only changed and redrawn when rotation or look-down actually differ from
			// zero, so a tap on an already flat, north-up map does nothing visible but is still
			// consumed.
			if (angle != oldAngle || lookdown != oldLookdown) {
				mController.SetMapRotate(angle, false);
				mapView.setLookDownAngle(lookdown);
				mapView.invalidate();
			}
			return true;
		}
		return false;
	}

	/**
	 * The x and y give the top-left of a square as large as the bigger icon's longest side. For
	 * example, a 40x40 flat icon and a 48x40 3D icon give size 48 and half 24, so the centre is
	 * (x+24, y+24).
	 */
	public void setRotatePoint(int x, int y) {
		int size1 = mRotate.getWidth();
		int size2 = mRotate.getHeight();
		int max1 = (size1 > size2) ? size1 : size2;
		int size3 = mRotate3D.getWidth();
		int size4 = mRotate3D.getHeight();
		int max2 = (size3 > size4) ? size3 : size4;
		int size = (max1 > max2) ? max1 : max2;
		int half = size / 2;
		setCenterPoint(x + half, y + half);
		// Each icon is set directly because the base setDeflat only reaches the texture currently
		// returned. With the example sizes, the flat icon gets 28 on every side and the 3D icon
		// gets 24, 28, 24, 28.
		mRotate.setDeflat(((size - size1) / 2) + half, ((size - size2) / 2) + half, ((size - size1) / 2) + half,
				((size - size2) / 2) + half);

		mRotate3D.setDeflat(((size - size3) / 2) + half, ((size - size4) / 2) + half, ((size - size3) / 2) + half,
				((size - size4) / 2) + half);
	}

}
