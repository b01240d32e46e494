/*
 * Holds the result of a reverse-geocode lookup. TGeoDecode fills it through the package-private
 * setters, copying each field from a parsed response, and callers read it through the public
 * getters. The three distance fields start at -1 and the strings at null, so a lookup that failed
 * or returned a non-zero status leaves those values in place.
 */
package com.fenvalio.android.maps;

public class TGeoAddress {

	private String mAddress = null;
	/**
	 * Stays -1 until a successful lookup sets it; the POI and road distances behave the same way.
	 */
	private int mAddrDistance = -1;
	private String mAddrPosition = null;
	
	/**
	 * Filled with optString, so a response without a city gives an empty string rather than null.
	 */
	private String mCity = null;
	private String mFullName = null; 
	
	private String mPoiName = null;
	private int mPoiDistance = -1;
	private String mPoiPosition = null; 

	private String mRoadName = null;
	private int mRoadDistance = -1;
	
	/**
	 * Package-private, so instances are created inside this package, as TGeoDecode does for each
	 * search.
	 */
	TGeoAddress() {
		
	}
	/**
	 * 获取地址的相对位置 
	 */
	public String getAddrDirection()
	{
		return mAddrPosition;
	}
	/**
	 * 获取地址的相对位置与坐标点的距离，单位（米）
	 */
	public int getAddrDistance()
	{
		return mAddrDistance;
	}
	 /**
     * 获取地址描述，如：森罗城A座。
     */
	public String getAddress()
	{
		return mAddress;
	}
    /**
     * 获取城市名，如：中关村。
     */
	public String getCity()
	{
		return mCity;
	}
	/**
	 * 获取逆地理编码之后的地址描述，如：中关村高新技术企业保护协会B座401。
	 */
	public String getFullName()
	{
		return mFullName;
	}
	/**
	 * 获取兴趣点的相对位置 
	 */
	public String getPoiDirection()
	{
		return mPoiPosition;
	}
    /**
     * 获取兴趣点与坐标点的距离，单位（米） 
     */
	public int getPoiDistance()
	{
		return mPoiDistance;
	}
    /**
     * 获取兴趣点名称，如：IBM的Star Discovery项目发布活动
     */
	public String getPoiName()
	{
		return mPoiName;
	}
    /**
     * 获取位置相对十字路口的距离，单位（米）
     */
	public int getRoadDistance()
	{
		return mRoadDistance;
	}
    /**
     * 获取最近的路名
     */
	public String getRoadName()
	{
		return mRoadName;
	}
	void setAddrDirection( String address_position )
	{
		this.mAddrPosition = address_position;
	}
	void setAddrDistance( int address_distance )
	{
		this.mAddrDistance = address_distance;
	}
	void setAddress(String address)
	{
		this.mAddress = address;
	}
	void setCity( String city )
	{
		this.mCity = city;
	}
	void setFullName(String formatted_address)
	{
		this.mFullName = formatted_address;
	}
	void setPoiDirection( String poi_position )
	{
		this.mPoiPosition = poi_position;
	}
	void setPoiDistance( int poi_distance )
	{
		this.mPoiDistance = poi_distance;
	}
	void setPoiName( String poi )
	{
		this.mPoiName = poi;
	}
	void setRoadDistance( int road_distance )
	{
		this.mRoadDistance = road_distance;
	}
	void setRoadName(String road)
	{
		this.mRoadName = road;
	}
}
