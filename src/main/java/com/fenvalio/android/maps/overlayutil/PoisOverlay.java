/*
 * Shows a list of points of interest as markers sharing one icon. setData builds one OverlayItem
 * per PoiInfo, with a title made from the name and the bus lines passing it, and keeps the PoiInfo
 * objects so getPoiItem can map an item index back to its data. Items and POIs are only appended,
 * never cleared. setData does not call populate, so the caller must call it afterwards.
 */
package com.fenvalio.android.maps.overlayutil;

import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoisOverlay extends ItemizedOverlay<OverlayItem> {
	private 				List<OverlayItem> 	mGeoList = new ArrayList<OverlayItem>();
	private 				ArrayList<PoiInfo> 	mPoiList;
	/**
	 * Each instance keeps the marker passed to its own constructor, and setData uses it.
	 */
	private 				Drawable 			mDrawable = null;
	
	/**
	 * 覆盖物构造函数
	 * @param marker marker样式
	 */
	public PoisOverlay(Drawable marker) {
		// The bounded marker is assigned back to the parameter so the base class and mDrawable
		// hold the same drawable.
		super(marker = ItemizedOverlay.boundCenterBottom(marker));
		mDrawable = marker;
	}

	@Override
	public int size() {
		// 返回覆盖物数目
		return mGeoList.size();		
	}

	@Override
	protected OverlayItem createItem(int index) {
		// 当前从0开始索引
		return mGeoList.get(index);
	}
	
	/**
	 * 获取poi覆盖物项的属性信息
	 * @param index
	 * @return 单个poi的属性信息
	 */
	public PoiInfo getPoiItem( int index ) {
		// Indexes match the item list because both lists grow in the same order; mPoiList stays
		// null until the first setData.
		return mPoiList.get(index);
	}
	/**
	 * 获得所有poi信息
	 * @return 所有poi信息
	 */
	public ArrayList<PoiInfo> getAllPoi() {
		return mPoiList;
	}
	
	/**
	 * 重绘本覆盖物
	 */
	@Override
	public void populate() {
		// 通知图层重绘本覆盖物
		super.populate();
	}
	
	/**
	 * 添加一组poi的显示内容
	 * @param poiList
	 */
	public void setData( ArrayList<PoiInfo> poiList ) {
		
		if( poiList==null || poiList.size()<0 ) {
			return ;
		}

		for( int i=0; i< poiList.size(); i++ ) {
			// 准备poi属性数据
			PoiInfo richInfo = poiList.get(i);
			
			//构造弹出泡bubble里的文字
			String strBusLine = "";
			int busLineCount = richInfo.mBusLine.size();
			// Example: name A with lines X and Y gives A, then the fixed prefix, then X,Y, with a
			// trailing comma; with no lines the title is the name alone.
			if (busLineCount>0) strBusLine = ",经过该站的公交:";
			for( int j=0; j<busLineCount; j++ ) {
				strBusLine += (richInfo.mBusLine.get(j)).getName() + ",";
			}
			String pointName = richInfo.mStrName + strBusLine;
			
			// 准备标题信息和描述信息
	        OverlayItem geo = new OverlayItem( richInfo.mPoint, pointName, Integer.toString(i) );		        
	        geo.setMarker(mDrawable);
	        
	        // 添加到覆盖物数组中
	        mGeoList.add(geo);
		}

		// 保存poi列表数据
		if (mPoiList == null) mPoiList = new ArrayList<PoiInfo>();
		mPoiList.addAll(poiList);
	}

}
