/*
 * Draws one transit plan from a TTransitResult. setData only stores the result. draw picks the
 * plan whose index is the result's type and draws the first line of each of its segments as a
 * native OpenGL polyline. It puts a bus, subway or walking transfer icon at the start of every
 * segment after the first, then adds start and end icons once the last segment is reached. size
 * and createItem report no items, so the markers are drawn directly in draw rather than built as
 * OverlayItems.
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
import com.fenvalio.android.maps.TTransitLine;
import com.fenvalio.android.maps.TTransitResult;
import com.fenvalio.android.maps.TTransitSegmentInfo;
import com.fenvalio.android.maps.TTransitSegmentLine;
import com.fenvalio.android.maps.renderoption.DrawableOption;
import com.fenvalio.maps.AndroidJni;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * 用于显示gl级别的公交结果：每段公交线路、起终点符号以及换乘点符号
 */
public class TransitRouteOverlay extends ItemizedOverlay<OverlayItem> {
	/**
	 * Static and set by every constructor, so all instances share the last marker passed in; this
	 * class only hands it to the base class as its default marker.
	 */
	private static Drawable  		mDrawableStation;			// 结点的图标
	private Drawable  				mDrawableStart = null;		// 起点图标
	private Drawable  				mDrawableEnd = null;		// 终点图标
	private Drawable  				mDrawableBus = null;		// 公交换乘点符号
	private Drawable  				mDrawableSub = null;		// 地铁换乘点符号
	private Drawable  				mDrawableWalk = null;		// 行走换乘点符号
	
	
	// 公交结果，可能包含多条线路方案
	private TTransitResult 		mResult;		
		
	// 公交线路绘制所需的条件
	private int mLineWidth = 3;
	private int mColor = 0xAAFF0000;
	
	/**
	 * 覆盖物构造函数
	 * @param marker marker样式
	 */
	public TransitRouteOverlay(Context context, Drawable marker) {
		super(mDrawableStation = ItemizedOverlay.boundCenterBottom(marker));
		// 默认图标
		if( mDrawableStart==null ) {
			mDrawableStart = decodeAssetFile( context, "icon_overlay_start.png");
		}
		
		if( mDrawableEnd==null ) {
			mDrawableEnd = decodeAssetFile( context, "icon_overlay_end.png");
		}
		
		if( mDrawableBus==null ) {
			mDrawableBus = decodeAssetFile( context, "icon_busroute_change_bus.png");
		}
		
		if( mDrawableSub==null ) {
			mDrawableSub = decodeAssetFile( context, "icon_busroute_change_sub.png");
		}
		if( mDrawableWalk==null ) {
			mDrawableWalk = decodeAssetFile( context, "icon_busroute_change_walk.png");
		}
	}

	/**
	 * Always zero items, matching createItem, which returns null for any index.
	 */
	@Override
	public int size() {
		// 返回覆盖物结点数目
		return 0;
	}

	@Override
	protected OverlayItem createItem(int index) {
		return null;
	}
	
	/**
	 * 自定义起点图标覆盖物
	 * @param drawableStart
	 */
	public void getStartMarker(Drawable drawableStart){
		
		// Null keeps the current icon; a new icon shows on the next draw.
		if (drawableStart != null) {
			this.mDrawableStart = drawableStart;
		}
	}
	
	/**
	 * 自定义终点图标覆盖物
	 * @param drawableEnd
	 */
	public void getTerminalMarker(Drawable drawableEnd){
		if (drawableEnd != null) {
			this.mDrawableEnd = drawableEnd;
		}
	}
			
	/**
	 * 将存入到覆盖物中的Point转换成Projection中的点
	 * @param docsProjection
	 * @param points
	 * @return
	 */
	private ArrayList<Point> LatlonsToCoordinate( Projection docsProjection, ArrayList<GeoPoint> points ) {		
		ArrayList<Point> coordinate = new ArrayList<Point>();
		for( int i=0; i<points.size(); i++ ) {
			coordinate.add(docsProjection.toPixels(points.get(i), null));
		}
		return coordinate;
	}
	
	//获取 换乘点符号、起点、终点的正确位置
	private Point getTopLeft( Point point, int bitmapWidth, int bitmapHeight, int xoffset, int yoffset ) {
		Point topLeftPoint = new Point( point.x, point.y);
		// Places the bitmap's bottom centre on the point, then adds the offsets: point (100,200),
		// size 20x30 and offsets (0,0) give (90,170).
		topLeftPoint.x = (int) (point.x-bitmapWidth*0.5F);
		topLeftPoint.y = (int) (point.y-bitmapHeight*1.0F);		
		topLeftPoint.x += xoffset;
		topLeftPoint.y += yoffset;
		return topLeftPoint;
	}
	
	/**
	 * 重绘本覆盖物
	 */
	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		if( shadow ) {
			return ;
		}
		
		// Nothing is drawn until setData has stored a result.
		if( mResult==null ) {
			return ;
		}
		MapViewRender mapViewRender = mapView.getMapViewRender();		
		DrawableOption drawableOption = new DrawableOption();
		
		//@@ 获取公交结果中的公交线路
        ArrayList<TTransitLine> lines = mResult.getTransitLines();
        // The result's type is used as the index into its plans, so it must be below lines.size().
        int nPlan = mResult.getType();
		if( lines!=null && lines.size()>0) {
			//@@ 获取公交线路中的线段信息
	        ArrayList<TTransitSegmentInfo> segments = lines.get(nPlan).getSegmentInfo();
	        
	        // Each segment draws only the shape of its first segment line.
	        for( int i=0; i<segments.size(); i++) {
	        	//@@ 绘制公交线路
	        	// 准备 线路位置数据
	        	ArrayList<GeoPoint> lineSegmentPoints = segments.get(i).getSegmentLine().get(0).getShapePoints();	
	        	ArrayList<Point> pointsCoordinate = LatlonsToCoordinate(mapView.getProjection(),lineSegmentPoints);	
	        	drawLine( pointsCoordinate,mLineWidth,mColor);
	        	
		        
		        //@@ 获取换乘点符号信息
		        GeoPoint geoPoint = segments.get(i).getStart().getPoint();
		        Point point = mapView.getProjection().toPixels( geoPoint, null);
		        // Types 2 and 3 pick the bus and subway icons, types 1 and 4 the walking icon, and
		        // any other type draws no transfer icon.
		        if( i!= 0 ) {
			        if (segments.get(i).getType()==2) {
			        	//@@ 公交线路
				        mapViewRender.drawDrawable(gl, drawableOption,mDrawableBus, point);
					} else if (segments.get(i).getType()==3) {
						//@@ 地铁
				        mapViewRender.drawDrawable(gl, drawableOption,mDrawableSub, point);
					} else if (segments.get(i).getType()==1 || segments.get(i).getType()==4) {
						//@@ 步行
						mapViewRender.drawDrawable(gl, drawableOption,mDrawableWalk, point);
					}
				}
		           
		        // The start and end icons take GeoPoints directly, while the transfer icons are
		        // projected to pixels first.
		        if( i == segments.size()-1 ) {
			        // 绘制起点、终点符号
				    int sTerminal = lines.get(0).getSegmentInfo().size();
			        // Start and end come from the first plan's first segment start and last
			        // segment end. They are drawn once, with the last segment, over the route.
			        GeoPoint gpoint1 = lines.get(0).getSegmentInfo().get(0).getStart().getPoint();
			        mapViewRender.drawDrawable(gl, drawableOption,mDrawableStart, gpoint1);
			        GeoPoint gpoint2 = lines.get(0).getSegmentInfo().get(sTerminal-1).getEnd().getPoint();
			        mapViewRender.drawDrawable(gl, drawableOption,mDrawableEnd, gpoint2);
			        
				}
	        }		    	
			
	        // The base class is asked to draw only when the result has at least one plan.
	        super.draw( gl, mapView, shadow );
	    }	

	}
	
	/**	 
	 * 绘制公交线路
	 * @param points
	 * @param lineWidth
	 * @param lineColor
	 */
	private  void drawLine( ArrayList<Point> points, 
			int lineWidth, int lineColor ) {
		
		// Packs interleaved x,y pairs and splits the color into ARGB channels, as the driving
		// overlay does; empty input or zero width draws nothing.
		if( points==null || points.size() <= 0 || lineWidth==0 ) {
			return ;
		}
		
		int nALastAlpha 	= 	Color.alpha(lineColor);
		int nRLastRed 	= 	Color.red(lineColor);
		int nGLastGreen		=	Color.green(lineColor);
		int nBLastBlue		=	Color.blue(lineColor);
		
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
	 * 加载公交线路
	 * @param result 
	 */
	public void setData(TTransitResult result) {
		if( result==null ) {
			return ;
		}
		
		// Only the reference is kept, so plan selection and projection all happen at draw time.
		mResult = result;
		
	}
	
	/**
	 * 设置线路颜色
	 * @param color
	 */
	public int setLineColor( int color ){
		// Returns the value it was given; the color takes effect at the next draw.
		this.mColor = color;
		return color;
	}
	
	/**
	 * 设置线路宽度
	 * @param lineWidth
	 */
	public int setLineWidth( int lineWidth ){
		this.mLineWidth = lineWidth;
		return lineWidth;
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
			// Always read from the hdpi asset folder; an IOException is printed and leads to the
			// null return below.
			InputStream is = context.getAssets().open( "res/drawable-hdpi/" + assetPath);
			
			if (is == null) {
				return null;
			}
			
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if (bitmap == null) {
			return null;
		}
		
		return new BitmapDrawable(context.getResources(), bitmap);
	}

}
