package com.fenvalio.maps.Map;

import com.fenvalio.maps.AndroidJni;

/**
 * Public methods take a map type, while the engine works with map indexes. MapType2Index converts
 * between them.
 */
public class Layer 
{

	public boolean SetLayersShow(int nMapType, int nIndex, boolean bShow) 
	{
		// The native calls use 1 and 0. Any result other than 1 reads as false.
		return AndroidJni.SetLayersShow(MapType2Index(nMapType), nIndex, bShow ? 1 : 0) == 1;
	}
	
	public boolean GetLayersShow(int nMapType, int nIndex) 
	{
		return AndroidJni.GetLayersShow(MapType2Index(nMapType), nIndex) == 1;
	}
	
	public int GetLayersCnt(int nMapType, String[]names) 
	{
		return AndroidJni.GetLayersCnt(MapType2Index(nMapType), names);
	}
	
	public int GetMapTypeCnt(String[]names) 
	{
		return AndroidJni.GetMapTypeCnt(names);
	}

	public int MapIndex2Type(int index)
	{
		return AndroidJni.MapIndex2Type(index);
	}

	/**
	 * Returns the current map type.
	 * @return the map type of the engine's current map index
	 */
	public int getMapType() 
	{
		return MapIndex2Type(AndroidJni.GetMapType());
	}

	public boolean setMapType(int mapType, boolean animation) 
	{
		return AndroidJni.SetMapType(MapType2Index(mapType), animation)==1;
	}
	
	// Falls back to index 0 when the type is unknown
	public int MapType2Index(int type)
	{
		String []maps = null;
		// A null names array asks only for the count.
		int count = GetMapTypeCnt(maps);
		for(int i = 0; i<count; i++)
		{
			if(MapIndex2Type(i) == type)
			{
				return i;
			}
		}
		return 0;
	}

}
