/*
 * Wraps the MapLayer taken from a MapView at construction and forwards each query or change to it.
 * When the view supplied no layer, queries return empty arrays, an empty string or -1, and
 * setLayersShow does nothing.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.Map.MapLayer;

public class TMapLayerManager
{
    private MapView mMapView = null;

    private MapLayer mMapLayer = null;

    public TMapLayerManager(MapView mapView)
    {
        mMapView = mapView;
        // Read once here and never refreshed.
        mMapLayer=mMapView.getMapLayer();
    }

    /**
     * 获取地图图层
     *
     * @param type 图层类型
     * @return String[] 返回类型
     */
    public String[] getLayers(int type)
    {
        if( mMapLayer == null )
        {
            return new String[0];
        }
        return mMapLayer.getLayers(type);
    }

    /**
     * 获取当前正在显示地图图层名称数组
     *
     * @return String[] 返回类型
     */
    public String[] getLayersShow()
    {
        if( mMapLayer == null )
        {
            return new String[0];
        }
        return mMapLayer.getLayersShow();
    }

    /**
     * 获取参数所指定的地图图层的名称
     *
     * @param id
     * @return String 返回类型
     */
    public String getMapName(int id)
    {
        if( mMapLayer == null )
        {
            return new String();
        }

        return mMapLayer.getMapName(id);
    }

    /**
     * 获取参数所指定的地图图层的类型
     *
     * @return int 返回类型
     */
    public int getMapType(String id)
    {
        if( mMapLayer == null )
        {
            // -1 signals that there is no layer object, which matches TMapLayerInfo's default
            // type.
            return -1;
        }

        return mMapLayer.getMapType(id);
    }

    /**
     * 获取所有地图图层名称数组
     *
     * @return String[] 返回类型
     */
    public String[] getMaps()
    {
        if( mMapLayer == null )
        {
            return new String[0];
        }

        return mMapLayer.getMaps();
    }

    /**
     * 让特定图层在地图上显示
     *
     */
    public void setLayersShow(String[] name)
    {
        if( mMapLayer == null )
        {
            return;
        }

        mMapLayer.setLayersShow(name);

        // The view is invalidated after the visible layers change, so it redraws with the new set.
        mMapView.invalidate();
    }

}
