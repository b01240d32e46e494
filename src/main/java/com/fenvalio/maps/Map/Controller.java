/*
 * Wraps the native map engine's static calls for moving, zooming, tilting, rotating and offsetting
 * the map, and keeps only the view size, a rotation switch and one pending move-completion
 * callback on the Java side. Animated moves and zooms hide labels first; a zoom the engine refuses
 * puts them back. animateTo stores a Message or Runnable, and animateCallBack delivers it once it
 * receives a type with the move bit set. Rotation requests are dropped until enableRotate(true) is
 * called.
 */
package com.fenvalio.maps.Map;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Message;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.GLView.GLProject;
import com.fenvalio.maps.GeoPointEx;

public class Controller 
{
	/**
	 * Updated by ResizeGLScene and initSize; initSize records the size without telling the native
	 * engine.
	 */
	private int mWidth = 0;
	
	private int mHeight = 0;
	
	/** No animation */
	private static int EMapAnimateType_NONE = 0;
	/** Zoom animation flag */
	private static int EMapAnimateType_ZOOM = 1;
	/** Move animation flag */
	private static int EMapAnimateType_MOVE = 2;

	/**
	 * Pending completion for animateTo; if both are set, only the Message is delivered.
	 */
	private Message mMessage = null;
	private Runnable mRunnable = null;
	private boolean mCanRotate = false;

	public float GetMapLookDownAngle() 
	{
		return AndroidJni.GetMapLookDownAngle();
	}

	public int GetMapMaxScale() 
	{
		return AndroidJni.GetMapMaxScale();
	}

	public int GetMapMinScale() 
	{
		return AndroidJni.GetMapMinScale();
	}
	
	public float GetMapRotate() 
	{
		return AndroidJni.GetMapRotate();
	}

	public boolean GetShowLable() 
	{
		return AndroidJni.GetShowLable();
	}
	
	private int MoveTo(PointF center, int animaType) 
	{
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(false);
		}
		// The point is passed as two floats, x then y, in the engine's map coordinates.
		return AndroidJni.MapMoveTo(center.x, center.y, animaType);
	}
	
	public int MoveAndZoomTo(PointF center, int nScale, int animaType)
	{
		// Hide labels while animating
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(false);
		}
		return AndroidJni.MapMoveAndZoomTo(center.x, center.y, nScale, animaType);
	}

	public void ResizeGLScene(int width, int height) 
	{
		mWidth = width;
		mHeight = height;
		
		AndroidJni.OnSizeChange(width, height, null, true);
		AndroidJni.ResizeGLScene(width, height);
	}

	public void SetMapLookDownAngle(float angle, boolean animate) 
	{
    	AndroidJni.SetMapLookDownAngle(angle, animate);
	}
	
	public int SetMapOffset(float dx, float dy, boolean animate) 
	{
		return AndroidJni.SetMapOffset(dx, dy, animate);
	}

	public void SetMapRotate(float rotate, boolean animate) 
	{
		if(mCanRotate)
		{
			AndroidJni.SetMapRotate(rotate, animate);
		}
	}

	public void SetShowLable(boolean isShow) 
	{
		AndroidJni.SetShowLable(isShow);
	}
	
	public int SetZoomScale(int anchorX, int anchorY, float fScale) 
	{
		return AndroidJni.SetZoomScale(anchorX, anchorY, fScale);	
	}
	
	public int StopAnimate(int animateType) 
	{
		return AndroidJni.MapStopAnimate(animateType);	
	}	
	
	public boolean ZoomInAnimate(int anchorX, int anchorY, int animaType)
	{
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(false);
		}
		// A native result above zero means the zoom started; zero or a negative value falls
		// through to the label restore.
		if(AndroidJni.MapZoomIn(anchorX, anchorY, animaType) > 0)
		{
			return true;
		}
		// Zoom was not started, restore labels
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(true);
		}
		return false;
	}

	public boolean ZoomOutAnimate(int anchorX, int anchorY, int animaType)
	{
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(false);
		}
		if(AndroidJni.MapZoomOut(anchorX, anchorY, animaType) > 0)
		{
			return true;
		}
		// Zoom was not started, restore labels
		if(animaType != EMapAnimateType_NONE)
		{
			SetShowLable(true);
		}
		return false;
	}

	public void animateCallBack(int animateType)
	{
		if(animateType == EMapAnimateType_NONE)
		{
			return;
		}
		// Notify the caller once a move animation has finished
		if((animateType & EMapAnimateType_MOVE) != 0)
		{
			if(mMessage != null)
			{
				// A Message with no target is left pending, together with the Runnable, for a
				// later callback.
				if(mMessage.getTarget() == null)
				{
					return;
				}
				Message message = mMessage;
				// Both fields are cleared before delivery, so a handler or runnable that calls
				// animateTo again is not wiped out afterwards.
				mMessage = null;
				mRunnable = null;
				message.getTarget().sendMessage(message);
				return;
			} 
			else if(mRunnable != null)
			{
				Runnable runnable = mRunnable;
				mRunnable = null;
				runnable.run();
			}
		}
	}
	
	
	public void animateTo(PointF p, Message message, Runnable runnable) 
	{
		mMessage = message;
		mRunnable = runnable;
		MoveTo(p, EMapAnimateType_MOVE);
	}
	
	public void enableRotate(boolean canRotate)
	{
		mCanRotate = canRotate;
	}
	
		
	public int getHeight() 
	{
		return mHeight;
	}
	
	
	public PointF getMapCenter() 
	{
		float[] fPoint = new float[2];
		// The engine fills the array with x at index 0 and y at index 1.
		AndroidJni.GetMapCenter(fPoint);
		PointF p = new PointF(fPoint[0], fPoint[1]);
		return p;
	}

	public int getMapScale() 
	{
		return AndroidJni.GetMapScale();
	}


	public int getWidth() 
	{
		return mWidth;
	}

	
	public void initSize(int width, int height) 
	{
		mWidth = width;
		mHeight = height;
	}

	
	public int moveMapOffset(float dx, float dy, boolean animate) 
	{
		return AndroidJni.MoveMapOffset(dx, dy, animate);
	}

	
	public void scrollBy(GLProject mapView, int dx, int dy, int mapViewW, int mapViewH) 
	{
		if(dx == 0 && dy == 0)
		{
			return;
		}
		int [] screenXY = new int[2];
		int [] screenXY2 = new int[2];
		// Projects the view centre and the centre shifted by the drag into GL screen space, so the
		// offset handed to the engine is a GL-space delta; for an 800x600 view and dx 10 the
		// points are (400,300) and (410,300).
		mapView.Screen2GLScreen(mapViewW / 2, mapViewH / 2, screenXY);
		mapView.Screen2GLScreen(mapViewW / 2 + dx, mapViewH / 2 + dy, screenXY2);
		PointF p = TestMapOffset(screenXY2[0] - screenXY[0], screenXY2[1] - screenXY[1]);
		if(p != null)
		{
			moveMapOffset(p.x, p.y, true);
		}
		else
		{
			// When the engine rejects the offset, a zero offset is still sent with animation on.
			moveMapOffset(0, 0, true);
		}	
	}
	
	public PointF TestMapOffset(float dx, float dy) 
	{
		float []offset = {dx, dy};
		// The engine may rewrite the array in place; a non-zero result means the offset is
		// allowed, possibly with adjusted values.
		int ret = AndroidJni.TestMapOffset(offset);
		if(ret != 0)
		{
			return new PointF(offset[0], offset[1]);
		}
		return null;
	}	

	public boolean setMapCenter(float mapx, float mapy, boolean animate) 
	{
		AndroidJni.SetMapCenter(mapx, mapy, animate);
		// Returns true whatever the engine does with the request.
		return true;
	}
	
	
	public boolean setMapScale(int nLevel, boolean animate) 
	{
		AndroidJni.SetMapScale(nLevel, animate);
		return true;
	}


	public int setMapViewBound(float xMin, float yMin, float xMax, float yMax, Rect rect) 
	{
		// The screen rectangle must be non-null and is passed as left, top, right, bottom.
		return AndroidJni.SetMapViewBound(xMin, yMin, xMax, yMax, rect.left, rect.top, rect.right, rect.bottom);
	}

	
	public void setMapCenter(GeoPoint p, boolean animate) 
	{
		AndroidJni.SetMapCenter(GeoPointEx.getfX(p), GeoPointEx.getfY(p), animate);
	}


	public void stopAnimation(boolean isAnimatrion) 
	{
		if(isAnimatrion)
		{
			// Passes 1, the same value as the zoom flag.
			StopAnimate(1);	
		}
		else
		{
			StopAnimate(EMapAnimateType_NONE);	
		}
	}

}
