/*
 * Describes one offline city map in one of three situations, chosen by constructor: a catalog
 * entry (city plus map item), an entry being downloaded, or a map already on disk. Each
 * constructor copies fields from its source objects, and city data, when given, overrides level
 * and center. The state code comes from getStatus for downloads and is fixed at 3 for maps on
 * disk, while catalog entries keep 0. Only the on-disk form records a path.
 */
package com.fenvalio.android.maps;

import com.fenvalio.maps.GeoPointEx;
import com.fenvalio.maps.offline.AllCitys.CityItem;
import com.fenvalio.maps.offline.AllCitys.MapItem;
import com.fenvalio.maps.offline.DownLoaded.MapInfo;
import com.fenvalio.maps.offline.Downloading.MapDownloadItem;

public class TOfflineMapInfo
{
    private String mCity = null;

    /**
     * Left at 0 when a download entry is built without city data.
     */
    private int mMapLevel;

    private int mType = 0;

    private int mVersion = 0;

    private int mSize = 0;

    /**
     * Stays at (0, 0) when the download-entry constructor gets no city data.
     */
    private GeoPoint mCenter = new GeoPoint( 0, 0 );

    private int mDownloadedSize = 0;

    /**
     * 0 for catalog entries, 1 while loading, 2 when paused or waiting, 3 for maps on disk and any
     * other download status.
     */
    private int mState = 0;

    private String mUrl = null;

    private String mMapName = null;

    private String mMapPath = null;

    /**
     * 获取地图最大级别的方法，用户根据获得的值设置地图显示最大级别
     * 目前此值为16
     */
    public int getMaxLevel()
    {
        return 16;
    }

    /**
     * 获取地图最小级别的方法，用户根据获得的值设置地图显示最小级别
     * 目前此值为1
     */
    public int getMinLevel()
    {
        return 1;
    }

    /**
     * 获取地图略缩图中心点
     */
    public GeoPoint getCenter()
    {
        return mCenter;
    }

    /**
     * 获取要下载地图的城市名称
     */
    public String getCity()
    {
        return mCity;
    }

    /**
     * 获取要下载状态的已下载文件大小
     */
    public int getDownloadedSize()
    {
        return mDownloadedSize;
    }

    /**
     * 获取地图略缩缩放级别
     */
    public int getLevel()
    {
        return mMapLevel;
    }

    /**
     * 获取地图文件名
     */
    String getMapName()
    {
        return mMapName;
    }

    /**
     * 获取地图存放全路径
     */
    String getMapPath()
    {
        return mMapPath;
    }

    /**
     * 获取要下载地图文件的大小
     */
    public int getSize()
    {
        return mSize;
    }

    /**
     * 获取要下载地图文件的下载状态
     */
    public int getState()
    {
        return mState;
    }

    public int getType()
    {
        return mType;
    }

    /**
     * 获取要下载地图文件对应的URL
     */
    String getUrl()
    {
        return mUrl;
    }

    /**
     * 获取要下载地图的版本
     */
    public int getVersion()
    {
        return mVersion;
    }

    TOfflineMapInfo(CityItem city, MapItem item)
    {
        mCity = city.mCityName;
        mMapLevel = city.mMapLevel;
        mCenter = city.mMapCenter;
        
        mSize = ( int ) item.mFileSize;
        mType = item.mMapType;
        mVersion = Integer.valueOf( item.mMapVersion );
        mUrl = item.mMapUrl;
    }

    TOfflineMapInfo(MapDownloadItem item, CityItem city, MapItem map)
    {
        mCity = item.mCityName;
        mSize = ( int ) item.mFileSize;
        mType = item.mMapType;
        mVersion = Integer.valueOf( item.mMapVersion );
        mUrl = item.mMapUrl;
        mDownloadedSize = ( int ) item.mDownedSize;
        mState = getStatus( item.getStatus() );
        mMapName=item.getFileName();
        
        if( city != null )
        {
            mMapLevel = city.mMapLevel;
            mCenter = city.mMapCenter;
        }
    }

    TOfflineMapInfo(MapInfo item, CityItem city, MapItem map, String path)
    {
        mCity = item.mCityName;
        mSize = ( int ) item.mFileSize;
        mType = item.mMapType;
        mMapLevel = item.mMapLevel;
        // The stored center is converted to a GeoPoint through GeoPointEx; a non-null city
        // replaces both this center and the level set just above.
        mCenter = GeoPointEx.PointF2GeoPoint( item.mMapCenter );

        mMapName = item.mFileName;
        mVersion = Integer.valueOf( item.mMapVersion );
        mState = 3;
        
        if( city != null )
        {
            mMapLevel = city.mMapLevel;
            mCenter = city.mMapCenter;
        }
        
        // Without a catalog map item the URL stays null.
        if( map != null )
        {
            mUrl = map.mMapUrl;
            
            Integer.valueOf( map.mMapVersion );
        }
        
        mMapPath = path;
    }

    /**
     * Maps the download status to the public state code: loading gives 1, paused and waiting both
     * give 2, and none or any other value gives 3.
     */
    private int getStatus(MapDownloadItem.DownLoadStatus status)
    {
        switch( status )
        {
            case STATUS_NONE:
                return 3;

            case STATUS_LOADING:
                return 1;

            case STATUS_PAUSE:
            case STATUS_WAIT:
                return 2;

            default:
                return 3;

        }
    }
}
