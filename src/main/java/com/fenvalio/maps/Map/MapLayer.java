/*
 * Keeps the native engine's layer visibility in step with a saved list of layer names. Names are
 * matched across every map type: a name shown in any type counts as visible, and applying a list
 * turns on every layer in every type whose name is listed and turns off all others, then saves the
 * list. The constructor reapplies the saved selection. A layer's native index is its position in
 * the name array returned for its map type.
 */
package com.fenvalio.maps.Map;

import com.fenvalio.android.core.MapSettingsShareData;

import java.util.ArrayList;
import java.util.List;

public class MapLayer extends Layer 
{
	public MapLayer()
	{	
		initLayersShow();
	}

	private boolean getLayersVisibility(String layerName) 
	{	
		String[] strLayers = getLayersShow();
		int index = isExistInLayers(strLayers, layerName);
		// True when the name appears in the combined visible list of any map type.
		return index != -1;
	}
	
		
	// Restores the saved layer selection
	private void initLayersShow()
	{
		String[] strLayers = MapSettingsShareData.GetLayersSelected();
		setLayersShow(strLayers);
	}
	
	private int isExistInLayers(String[] layers, String layerName) 
	{
		// A null list matches nothing, so setLayersShow(null) hides every layer.
		if(layers == null)
		{
			return -1;
		}
		
		int nIndex = 0;
		for(String layer:layers)
		{
			// Null entries are skipped, and the first match wins.
			if(layer != null && layer.equals(layerName))	
			{
				return nIndex;
			}
			nIndex++;
		}	
		
		return -1;
	}


	
	private void saveLayersShow(String[] layers)
	{
		MapSettingsShareData.SetLayersSelected(layers);
	}

	private void setLayersVisibility(String layerName, boolean bVisibility)
	{
		String[] strLayers = getLayersShow();

		
		int nIndex = isExistInLayers(strLayers, layerName);
		
		if(nIndex == -1)
		{
			if(bVisibility)
			{
				// A hidden name is appended at the end; showing an already visible name changes
				// nothing.
				String[] strTmpLayers = new String[strLayers.length + 1];
				
				for(int i=0; i<strLayers.length; i++)
				{
					strTmpLayers[i] = strLayers[i];
				}
				strTmpLayers[strLayers.length] = layerName;
				
				setLayersShow(strTmpLayers);
			}
		}
		else
		{
			if(!bVisibility)
			{	
				// Hiding replaces the entry with null rather than shrinking the array;
				// isExistInLayers skips it, and the null is saved with the list.
				strLayers[nIndex] = null;
				setLayersShow(strLayers);
			}
		}
	}
	
	
	
	public String[] getLayers(int type)
	{
		// Two native calls: a null array returns only the count, and the second call fills an
		// array of that size.
		String[] layerlist = new String[super.GetLayersCnt(type, null)];
		super.GetLayersCnt(type, layerlist);
		return layerlist;
	}

	// Collects the names of all visible layers over every map type
	public String[] getLayersShow()
	{
		int nMapTypeNum = GetMapTypeCnt(null);
		List<String> Layers = new ArrayList<String>();
	
		for(int j = 0; j < nMapTypeNum; j++)
		{
			int nMapType = MapIndex2Type(j);
			String[] layers = getLayers(nMapType);
			int i = 0;
			for(String layer : layers)
			{
				if(GetLayersShow(nMapType, i))
				{
				    // The same name can appear in several map types; it is kept once, in order of
				    // first appearance by type index and then layer index.
				    if(!Layers.contains(layer)) // skip names already collected
				    {
				    	Layers.add(layer);
				    }
				}
				i++;
			}
		}
		
		String[] mLayers = new String[Layers.size()];

		int index = 0;
		for(String elem : Layers)
		{
			mLayers[index++] = elem;
		}
		
		return mLayers;
	}
	
	public String getMapName(int mapType)
	{
	    // An unknown type falls back to index 0, so it yields the first map's name; the bounds
	    // check covers an empty map list.
	    int index = MapType2Index(mapType);
		String[] names = getMaps();
		if(index>=0 && index<names.length)
		{
			return names[index];
		}
		return null;
	}

	public int getMapType(String mapName)
	{
		String[] maps = getMaps();
		int nIndex = 0;
		for(String name:maps)
		{
			if(name.equals(mapName))
			{
				return MapIndex2Type(nIndex);
			}
			nIndex++;
		}
		// Returns -1 when no map has the given name.
		return -1;
	}

	public String[] getMaps()
	{
		String[] maps = new String[super.GetMapTypeCnt(null)];
		super.GetMapTypeCnt(maps);
		return maps;
	}

	public boolean getNameTypeShow()
	{	
		// Checks the same name string that setNameType toggles.
		return getLayersVisibility("\u5730\u540d");
	}

	public void setLayersShow(String[] strTmpLayers)
	{	
		int num = GetMapTypeCnt(null);
		for(int index = 0; index < num; index++)
		{
			int type = MapIndex2Type(index);
			String [] layersShow = getLayers(type);
			int i = 0;
			
			for(String layer : layersShow)
			{	
				int nIndex = isExistInLayers(strTmpLayers, layer);
				
				if(nIndex != -1)
				{
					// Every layer is given an explicit on or off, so layers left out of the list
					// are switched off.
					super.SetLayersShow(type, i, true);
				}
				else
				{
					super.SetLayersShow(type, i, false);
				}
				
				i++;
			}
			
		}
		
		saveLayersShow(strTmpLayers);
	}

	// Shows or hides the place-name layer
	public void setNameType(boolean bVisibility)
	{
		
		setLayersVisibility("\u5730\u540d", bVisibility);
	}

}
