/*
 * Static helpers that turn geographic points into flat screen-coordinate arrays and pass shapes to
 * native OpenGL drawing calls. Point lists go through the Projection into interleaved x,y int
 * arrays, which drawLine and drawDottedLine take. Every draw method splits its packed ARGB color
 * int into separate red, green, blue and alpha ints for AndroidJni. Full circles and ellipses pass
 * the fixed range 0 to 360, while the Arc variants pass the caller's start and end angles. The two
 * static managers hold the text and drawable texture caches.
 */
package com.fenvalio.android.Overlay;

import android.graphics.Color;
import android.graphics.Point;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.maps.AndroidJni;

import java.util.ArrayList;
import java.util.List;

public class RenderManager 
{
	//文字管理
	public static TextManager mTextManager = new TextManager();
	/**
	 * Static, so one cache instance exists for the whole process and every caller shares it.
	 */
	public static DrawableManager mDrawableManager = new DrawableManager();
	
	/**
	 * Example: points projecting to (10,20) and (30,40) give {10,20,30,40}. A null or empty list
	 * returns null rather than an empty array.
	 */
	public static int[] PosInfoPoint( Projection projection, List<GeoPoint> points )
	{
		if( points == null || points.size() == 0 ) 
			return null;
		
		int[] pointInfo = new int[ points.size() * 2 ];
		int i = 0;
		for( GeoPoint pt : points ) 
		{
			Point po = projection.toPixels( pt,  null );
			pointInfo[i * 2 ] = po.x;
			pointInfo[i * 2 + 1] = po.y;
			i++;
		}
		
		return pointInfo;
	}
	
	//计算虚线两端的屏幕坐标
	public static int[] PosInfoPointDishLine(Projection projection,
			GeoPoint startGeo, GeoPoint endGeo) {
		if(startGeo == null || endGeo == null)
			return null;
		// Layout is {startX, startY, endX, endY}; either endpoint being null returns null.
		int[] pointInfo = new int[4];
		Point start = projection.toPixels(startGeo, null);
		Point end = projection.toPixels(endGeo, null);
		pointInfo[0] = start.x;
		pointInfo[1] = start.y;
		
		pointInfo[2] = end.x;
		pointInfo[3] = end.y;
		
		return pointInfo;
	}
	
	/**
	 * Joins the last pixel point already in ptPos to the first point of the list. For example,
	 * ptPos ending in 100,200 with the first point at (5,6) gives {100,200,5,6}. ptPos must hold
	 * at least two ints.
	 */
	public static int[] PosInfoPointDishLine(Projection projection,
			ArrayList<GeoPoint> points, int[] ptPos) {
		if(points == null || points.size() == 0)
			return null;
		int[] pointInfo = new int[4];
		Point startXY = projection.toPixels(points.get(0), null);
		pointInfo[0] = ptPos[ptPos.length - 2];
		pointInfo[1] = ptPos[ptPos.length -1 ];
		pointInfo[2] = startXY.x;
		pointInfo[3] = startXY.y;
		
		return pointInfo;
	}
	
	public static void drawDottedLine(int[] pos, int count, int lineColor,
			int[] dashes) {
		// Example: 0x80FF0000 splits into alpha 128, red 255, green 0, blue 0.
		int alpha = Color.alpha(lineColor);
		int red,green,blue;
		red = Color.red(lineColor);
		green = Color.green(lineColor);
		blue = Color.blue(lineColor);
		
		// count and dashes are passed to the native call unchanged.
		AndroidJni.OpenglDishLine(pos, count, red, green, blue, alpha, dashes);
	}
	
	//绘制椭圆
	public static void drawEllipse( int posX, int posY, int ra, int rb, int width, int color ){
		
		int alpha = Color.alpha(color);
		// Zero to 360 makes the native ellipse call draw the whole outline.
		int angelStart = 0;
		int angelEnd = 360;
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglDrawEllipse(posX, posY, ra, rb, width, angelStart, angelEnd, red, green, blue, alpha);
	}
	
	//绘制椭圆弧
	public static void drawEllipseArc( int posX, int posY, int ra, int rb, int width, int color, int angelStart, int angelEnd ){
		int alpha = Color.alpha(color);
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglDrawEllipse(posX, posY, ra, rb, width, angelStart, angelEnd, red, green, blue, alpha);
	}
	
	//绘制折线
	public static void drawLine(int[] pts, int count, int color) {
		// Null, empty or zero-count input returns before any native call.
		if(pts == null || pts.length == 0 || count == 0)
			return;
		int alpha = Color.alpha(color);
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglPolyline(pts, count, red, green, blue, alpha);
	}
	
	//绘制圆
	public static void drawRound( Point Center, int radius, int width, int color )
	{	
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		int beginAngel = 0;
		int endAngel = 360;
		// Center is dereferenced directly, so it must not be null.
		AndroidJni.OpenglDrawRound(Center.x , Center.y , radius, width, beginAngel,endAngel,red,green,blue,alpha);
	}
	
	//绘制圆弧
	public static void drawRoundArc( int posX, int posY, int radius, int width, int color, int angelStart, int angelEnd ){
		int alpha = Color.alpha(color);
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglDrawRound(posX, posY, radius, width, angelStart, angelEnd, red, green, blue, alpha);
	}
	
	//绘制实心椭圆
	public static void fillEllipse( int posX, int posY, int ra, int rb, int color ){
		int alpha = Color.alpha(color);
		int angelStart = 0;
		int angelEnd = 360;
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		// The fill calls take no line width, unlike the outline variants.
		AndroidJni.OpenglFillEllipse(posX, posY, ra, rb, angelStart, angelEnd, red, green, blue, alpha);
	}
	
	//绘制实心椭圆弧
	public static void fillEllipseArc( int posX, int posY, int ra, int rb, int color, int angelStart, int angelEnd ){
		int alpha = Color.alpha(color);
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglFillEllipse(posX, posY, ra, rb, angelStart, angelEnd, red, green, blue, alpha);
	}
	
	public static void fillRound( Point Center, int radius, int color )
	{	
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		int beginAngel = 0;
		int endAngel = 360;
		AndroidJni.OpenglFillRound(Center.x , Center.y , radius, beginAngel,endAngel,red,green,blue,alpha);
	}
	
	//绘制实心圆弧
	public static void fillRoundArc( int posX, int posY, int radius, int color, int angelStart, int angelEnd ){
		int alpha = Color.alpha(color);
		int red,green,blue;
		red = Color.red(color);
		green = Color.green(color);
		blue = Color.blue(color);
		AndroidJni.OpenglFillRound(posX, posY, radius, angelStart, angelEnd, red, green, blue, alpha);
	}
}
