package com.fenvalio.maps.Map;

import android.graphics.Point;

import com.fenvalio.maps.AndroidJni;

/**
 * Conversion between map and screen coordinates.
 */
public class Project 
{

	/** Distance in meters between two map points */
	public float getDistanceMeters(float wx1, float wy1, float wx2, float wy2)
	{
		return AndroidJni.getDistanceMeters(wx1, wy1, wx2, wy2);
	}
	
	
	/** Converts meters to pixels at the equator */
	public float metersToEquatorPixels(float fMeters)
	{
		return  AndroidJni.metersToEquatorPixels(fMeters);
	}

	
	/** Map coordinates to screen coordinates */
	public Point mapToScreen(double dMapX, double dMapY)
	{
		// The double inputs are narrowed to float before the native call, so precision beyond
		// float is lost.
		Point pt = new Point();
		float []fMapX = new float[]{(float) dMapX, (float) dMapY };
		int [] iScreen = new int[2];
		AndroidJni.MapToScreen(fMapX, iScreen);
		pt.x = iScreen[0];
		pt.y = iScreen[1];
		return pt;
	}
	
	
	/** Screen coordinates to map coordinates */
	public boolean screenToMap(Point pScreen, double[]dMap) 
	{
		float []fMapX = new float[2];
		AndroidJni.ScreenToMap(new int[]{pScreen.x, pScreen.y}, fMapX);
		dMap[0] = fMapX[0];
		dMap[1] = fMapX[1];
		return true;
	}

}
