/*
 * Shows one bus line on the map. setData turns each station of a TBusLineInfo into an OverlayItem
 * with a start, end or station marker and keeps the line's shape points. draw renders those points
 * as a polyline and then hands the station items to the base class. The constructor loads the
 * three marker icons for the device density and sets a default line width and stroke color.
 * setLineColor and setLineWidth change that shared LineOption, so they apply from the next draw;
 * each later setData call rebuilds the items and calls populate.
 */
package com.fenvalio.android.maps.overlayutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MapViewRender;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.TBusLineInfo;
import com.fenvalio.android.maps.TBusStationInfo;
import com.fenvalio.android.maps.renderoption.LineOption;
import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Utils.UtilsBitmap;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 用于显示一条公交线路
 *
 */
public class BusLineOverlay extends ItemizedOverlay<OverlayItem> {
	/**
	 * Each icon stays null if its asset fails to decode, and the matching OverlayItems are then
	 * given a null marker.
	 */
	private Drawable mDrawableStart;
	private Drawable mDrawableEnd;
	private Drawable mDrawableStation;	
	
	private LineOption 			mLineOption;	
	private ArrayList<GeoPoint> mGeoPoints;
	
	/**
	 * Station items in stop order; size and createItem read from this list, so it changes only
	 * through setData, which ends with populate.
	 */
	private List<OverlayItem> mItems = new ArrayList<OverlayItem>();
	
	/**
	 * 构造函数
	 * @param context
	 */
	public BusLineOverlay(Context context) {
		super(null);
		// The asset folder depends on the screen density, so the icons match the device scale.
		int scale = DeviceInfo.getResDensity( context );
		String assetPath = DeviceInfo.getAssetPath(scale);
		
		Bitmap bmp = UtilsBitmap.decodeAssetFile( context, assetPath + "icon_overlay_start.png");
        if (bmp != null) {
            // Start and end icons are anchored at their bottom centre so the pin tip sits on the
            // station; the station icon below is centred instead.
            mDrawableStart = ItemizedOverlay.boundCenterBottom(new BitmapDrawable(context.getResources(), bmp));
        }
        
        bmp = UtilsBitmap.decodeAssetFile( context, assetPath + "icon_overlay_end.png");
        if (bmp != null) {
            mDrawableEnd = ItemizedOverlay.boundCenterBottom(new BitmapDrawable(context.getResources(), bmp));
        }
        
        bmp = UtilsBitmap.decodeAssetFile( context, assetPath + "icon_bus_station.png");
        if (bmp != null) {
        	mDrawableStation = ItemizedOverlay.boundCenter(new BitmapDrawable(context.getResources(), bmp));
        }
        
        mLineOption = new LineOption();
        mLineOption.setStrokeWidth(3);
        mLineOption.setStrokeColor(0xAAFF0000);
	}

	/**
	 * 获取当前Item数
	 * @return
	 */
	@Override
	public int size() {
		if( mItems!=null && mItems.size()>=0 ) {
			return mItems.size();
		}
		else {
			return 0;
		}
	}
	
	/**
	 * 提供Item给底层
	 */
	@Override
	protected OverlayItem createItem(int index) {
		if( mItems!=null && mItems.size()>=0 ) {
			return mItems.get(index);
		}
		else {
			return null;
		}
	}

	/**
	 * 重绘本覆盖物
	 */
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		// Nothing is drawn in the shadow pass; the line and markers are drawn once, in the normal
		// pass.
		if( shadow ) {
			return ;
		}
		
		if( mGeoPoints!=null && mGeoPoints.size()>=0 ) {
			// The line is drawn from the stored shape points first, then the base class draws the
			// station items.
			MapViewRender mapViewRender = mapView.getMapViewRender();
			if( mGeoPoints!=null ) {
				mapViewRender.drawPolyLine(gl, mLineOption, mGeoPoints );
			}
			super.draw( gl, mapView, shadow );
		}
	}
	
	/**
	 * 设置一条公交线路显示内容，需要重绘整个图层。
	 * 不要在循环中调用此方法。
	 * @param busLine
	 */
	public void setData( TBusLineInfo busLine ) {
		
		// 清除当前的Item
		mItems.clear();	
		// Cleared before the null check so that setData(null) leaves an empty overlay with no
		// line; populate still runs, so the base class sees zero items.
		mGeoPoints = null;
		
		if( busLine==null ) {
			populate();
			return ;
		}

		// 添加新的Item
		ArrayList<TBusStationInfo> stations = busLine.getStations();
		if( stations!=null ) {
			int item_num = stations.size();
			for( int i=0; i<item_num; i++ ) {
				// 获取位置信息
				GeoPoint point = stations.get(i).getPoint();
				// 准备标题信息和描述信息
	            OverlayItem geo = new OverlayItem( point, busLine.getName(), Integer.toString(i) );
	            // With one station only the start marker is used; with two, the first gets the
	            // start marker and the second the end marker. The title is the line name and the
	            // snippet is the station index.
	            if( i==0 ) {					// 附加线路起点符号
	            	geo.setMarker(mDrawableStart);
				}
				else if( i== item_num-1 ) {		// 附加线路终点符号
					geo.setMarker(mDrawableEnd);
				}
				else {							// 附加公交站点符号
					geo.setMarker(mDrawableStation);
				}
	            
	            // 添加到覆盖物数组中
	            mItems.add(geo);
	        }
		}
		
		// 准备 线路位置数据
		mGeoPoints = busLine.getShapePoints();	
		
		// 通知图层重绘本覆盖物
		populate();
	}
	
	/**
	 * 设置线路颜色
	 * @param color
	 */
	public void setLineColor( int color ) {
		// Changes the shared LineOption in place, so the new color shows from the next draw.
		this.mLineOption.setStrokeColor(color);
	}
	/**
	 * 设置线路宽度
	 * @param width
	 */
	public void setLineWidth( int width ) {		
		this.mLineOption.setStrokeWidth(width);
	}
	
}
