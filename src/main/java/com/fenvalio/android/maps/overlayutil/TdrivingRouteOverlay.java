/*
 * Draws a driving route. setData stores a TDrivingRouteResult and adds one node item per segment
 * at that segment's start point. draw projects the shape points to pixels, passes them to native
 * OpenGL code as a polyline, places the start and end icons, then lets the base class draw the
 * nodes. The node icon is a static field, so each constructor or getAveMarker call replaces it for
 * every instance. Line width and color are plain fields read at each draw.
 */
package com.fenvalio.android.maps.overlayutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MapViewRender;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.android.maps.TDrivingRouteResult;
import com.fenvalio.android.maps.renderoption.DrawableOption;
import com.fenvalio.maps.AndroidJni;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 用于显示驾乘路线结果图层
 *
 */
public class TdrivingRouteOverlay extends ItemizedOverlay<OverlayItem> {	
	/**
	 * Read in setData, so a new icon reaches only nodes built by later setData calls.
	 */
	private static Drawable  		mDrawableAve;			// 结点的图标
	private Drawable  				mDrawableStart = null;	// 起点图标
	private Drawable  				mDrawableEnd = null;	// 终点图标
	
	// 驾车路线结果
	private TDrivingRouteResult 	mResult;		
	
	// 覆盖物列表，需要什么图层给添加具体内容
	private List<OverlayItem> 		mGeoList = new ArrayList<OverlayItem>();
	
	// 路线绘制所需的条件
	private int mLineWidth = 3;
	private int mColor = 0xAAFF0000;
	
	
	/**
	 * 覆盖物构造函数
	 * @param marker marker样式
	 */
	public TdrivingRouteOverlay(Context context, Drawable marker) {
		super(mDrawableAve = ItemizedOverlay.boundCenterBottom(marker));
		// 默认起终点图标
		if( mDrawableStart==null ) {
			// Field initializers run after super, so both fields are still null here and the
			// bundled icons are always loaded; decodeAssetFile throws when an asset is missing, so
			// construction fails without these files.
			mDrawableStart = decodeAssetFile( context, "icon_overlay_start.png");
		}
		
		if( mDrawableEnd==null ) {
			mDrawableEnd = decodeAssetFile( context, "icon_overlay_end.png");
		}
	}

	/**
	 * 获取覆盖物项目数量
	 */
	@Override
	public int size() {
		// 返回覆盖物结点数目
		if( mGeoList!=null && mGeoList.size()>=0 ) {
			return mGeoList.size();
		}
		else{
			return 0;
		}
	}
	
	/**
	 * 创建覆盖物项目
	 */
	@Override
	protected OverlayItem createItem(int index) {
		if( mGeoList!=null && mGeoList.size()>=0 ) {
			return mGeoList.get(index);
		}
		else{
			return null;
		}
	}
	
	/**
	 * 自定义起点图标覆盖物
	 * @param drawableStart
	 */
	public void getStartMarker(Drawable drawableStart){
		
		// Null is ignored and the current start icon is kept; a new icon is used from the next
		// draw.
		if (drawableStart == null) {
			return;
		}
		
		this.mDrawableStart = drawableStart;
	}
	
	/**
	 * 自定义终点图标覆盖物
	 * @param drawableEnd
	 */
	public void getTerminalMarker(Drawable drawableEnd){
		
		if (drawableEnd == null) {
			return;
		}
		
		this.mDrawableEnd = drawableEnd;
	}

	/**
	 * 自定义每条覆盖物图标
	 * @param drawableAver
	 */
	public void getAveMarker(Drawable drawableAver){
		
		if (drawableAver == null) {
			return;
		}
		
		TdrivingRouteOverlay.mDrawableAve	= 	drawableAver;
	}

	
	/**
	 * 将存入到覆盖物中的Point转换成Projection中的点
	 * @param docsProjection
	 * @param points
	 * @return
	 */
	private ArrayList<Point> LatlonsToCoordinate( Projection docsProjection, ArrayList<GeoPoint> points ) {		
		// Each GeoPoint becomes a new pixel Point from the current projection, in the same order,
		// so index 0 is the route start.
		ArrayList<Point> coordinate = new ArrayList<Point>();
		for( int i=0; i<points.size(); i++ ) {
			coordinate.add(docsProjection.toPixels(points.get(i), null));
		}
		return coordinate;
	}
	
	
	/**
	 * 重绘本覆盖物
	 */
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if( shadow ) {
			return ;
		}
		
		// With no result or no shape points nothing is drawn, not even the segment nodes.
		if( mResult==null || mResult.getShapePoints()==null ) {
			return ;
		}
		
		// 准备 线路位置数据( 到投影坐标)		
		ArrayList<Point> pointsCoordinate = LatlonsToCoordinate(mapView.getProjection(),mResult.getShapePoints());
		
		// 绘制线路
		drawLine( pointsCoordinate,mLineWidth,mColor);
		
		MapViewRender mapViewRender = mapView.getMapViewRender();		
		DrawableOption drawableOption = new DrawableOption();
		
		int num = pointsCoordinate.size();
		
		// Start and end icons sit on the first and last shape points. They are drawn only when
		// there is at least one point; with one point, both icons share it.
		if( num > 0 ) {
			mapViewRender.drawDrawable( gl, drawableOption,mDrawableStart, pointsCoordinate.get(0) );
    		mapViewRender.drawDrawable(gl, drawableOption,mDrawableEnd, pointsCoordinate.get(num-1) );
		}
		super.draw( gl, mapView, shadow );
	}
	
	/**	 
	 * 绘制路线
	 * @param points
	 * @param lineWidth
	 * @param lineColor
	 */
	private  void drawLine( ArrayList<Point> points, 
			int lineWidth, int lineColor ) {
		
		if( points==null || points.size() <= 0 || lineWidth==0 ) {
			return ;
		}
		
		// The color is split into ARGB channels for the native call; for 0x80FF0000, alpha is 128,
		// red 255, and green and blue are 0.
		int nALastAlpha 	= 	Color.alpha(lineColor);
		int nRLastRed 	= 	Color.red(lineColor);
		int nGLastGreen		=	Color.green(lineColor);
		int nBLastBlue		=	Color.blue(lineColor);
		
		// Points are packed as x,y pairs: (10,20) and (30,40) give [10,20,30,40], twice the point
		// count.
		int d =	points.size()*2;
		int i =	0;
		int[] pntData	=	new int[d];
		for (Point pnt : points) {
			pntData[i*2] = pnt.x;
			pntData[i*2+1] = pnt.y;
			i++;
		}
		AndroidJni.OpenglPolyline(pntData,lineWidth,nRLastRed,nGLastGreen,nBLastBlue,nALastAlpha);
	}


	/**
	 * 加载驾车路线
	 * @param result 
	 */
	public void setData(TDrivingRouteResult result) {
		if( result==null ) {
			return ;
		}
		
		// Nodes are cleared before the shape check, so a result without shape points shows no
		// nodes and, because draw needs shape points, no line either.
		mGeoList.clear();
		
		if( result.getShapePoints()==null || result.getShapePoints().size()<0 ) {
			mResult = result;
			populate();
			return ;
		}

		// 为每个路段添加结点
		for (int i = 0; i < result.getSegmentCount(); i++) {
			
			GeoPoint geoPoint = result.getStartPoint(i);
			
			// The node title is the segment's street name and the snippet is the segment index.
			OverlayItem item = new OverlayItem(geoPoint, result.getStreetName(i), Integer.toString(i));
			item.setMarker(mDrawableAve);
			mGeoList.add(item);
		}
		
		// Stored only after the nodes are built; populate then tells the base class about the new
		// items.
		mResult = result; 
		// 通知图层重绘本覆盖物
		populate();
	}
	
	/**
	 * 设置线路颜色
	 * @param color
	 */
	public void setLineColor( int color ){
		this.mColor = color;
	}
	
	/**
	 * 设置线路宽度
	 * @param lineWidth
	 */
	public void setLineWidth( int lineWidth ){
		this.mLineWidth = lineWidth;
	}
	
	/**
	 * 通过assets路径初始化资源图片
	 * @param context
	 * @param assetPath
	 * @return
	 */
	private Drawable decodeAssetFile(Context context, final String assetPath) {
		Bitmap bitmap = null;

		try {
			// Assets are always read from the hdpi folder, whatever the device density.
			InputStream is = context.getAssets().open( "res/drawable-hdpi/" + assetPath);
			
			if (is == null) {
				throw new IllegalArgumentException("InputStream can not be null");
			}
			
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// A failed decode or an IOException leaves bitmap null and ends in this exception, so a
		// null drawable is never returned.
		if (bitmap == null) {
			throw new IllegalArgumentException("Bitmap can not be null");
		}
		
		return new BitmapDrawable(context.getResources(), bitmap);
	}

}
