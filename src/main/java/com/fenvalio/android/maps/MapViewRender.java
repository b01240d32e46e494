/*
 * Draws shapes, images and text for a MapView through OpenGL helpers. Each geographic overload
 * converts GeoPoints, GeoBounds and metre radii to screen pixels through the view's Projection,
 * then calls the matching pixel overload. The pixel overloads hand off to RenderManager's static
 * routines, its drawable and text managers, or the native polygon fill. The only state is the
 * MapView, which is read on each call to get the current Projection, so positions follow the map
 * as it stands when drawing happens. The GL10 argument reaches only the drawable manager; the
 * other routines ignore it.
 */
package com.fenvalio.android.maps;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fenvalio.android.Overlay.RenderManager;
import com.fenvalio.android.Overlay.TextManager;
import com.fenvalio.android.maps.renderoption.ArcOption;
import com.fenvalio.android.maps.renderoption.CircleArcOption;
import com.fenvalio.android.maps.renderoption.CircleOption;
import com.fenvalio.android.maps.renderoption.DrawableOption;
import com.fenvalio.android.maps.renderoption.FontOption;
import com.fenvalio.android.maps.renderoption.LineOption;
import com.fenvalio.android.maps.renderoption.PlaneOption;
import com.fenvalio.maps.AndroidJni;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MapViewRender {
	private MapView mMapView;

	public MapViewRender(MapView view) {
		mMapView = view;
	}

	public void drawArc(GL10 gl, ArcOption option, GeoBound bound) {
		if (option == null || bound == null)
			return;

		Projection projection = mMapView.getProjection();
		// Equal spans are drawn as a circle. The radius is the pixel distance from the centre to
		// the bottom edge at the centre's longitude, and a square is built around the centre so
		// the Rect overload takes its circle branch. For example, centre y 300 and bottom y 420
		// give a height of 120 and a 240 by 240 rect.
		if (bound.mLongSpanE6 == bound.mLatSpanE6) {
			Point bottom = projection.toPixels(
					new GeoPoint(bound.getBottom(), bound.mGeoCenter
							.getLongitudeE6()), null);
			Point center = projection.toPixels(bound.mGeoCenter, null);
			int height = Math.abs(center.y - bottom.y);
			drawArc(gl, option, new Rect(center.x - height, center.y - height,
					center.x + height, center.y + height));
		} else {
			// Unequal spans project the bottom-left and top-right corners and pass them straight
			// into Rect as left, top, right, bottom, with no reordering.
			GeoPoint geoLeftBottom = new GeoPoint(bound.getBottom(),
					bound.getLeft());
			GeoPoint geoRightTop = new GeoPoint(bound.getTop(), bound.getRight());
			Point leftBottom = projection.toPixels(geoLeftBottom, null);
			Point rightTop = projection.toPixels(geoRightTop, null);
			drawArc(gl, option, new Rect(leftBottom.x, leftBottom.y,
					rightTop.x, rightTop.y));
		}
	}

	public void drawCircleArc(GL10 gl, CircleArcOption option, GeoPoint center,
			int radius) {
		if (option == null || center == null)
			return;

		Projection projection = mMapView.getProjection();

		// The metre radius is scaled with metersToEquatorPixels and truncated to an int pixel
		// radius.
		drawCircleArc(gl, option, projection.toPixels(center, null),
				(int) projection.metersToEquatorPixels(radius));
	}

	public void drawDrawable(GL10 gl, DrawableOption option, Drawable drawable,
			GeoPoint position) {
		if (option == null || drawable == null || position == null)
			return;

		Projection projection = mMapView.getProjection();

		drawDrawable(gl, option, drawable, projection.toPixels(position, null));
	}

	public void drawOval(GL10 gl, PlaneOption option, GeoBound bound) {
		if (option == null || bound == null)
			return;

		Projection projection = mMapView.getProjection();

		GeoPoint geoLeftBottom = new GeoPoint(bound.getBottom(),
				bound.getLeft());
		GeoPoint geoRightTop = new GeoPoint(bound.getTop(), bound.getRight());
		Point leftBottom = projection.toPixels(geoLeftBottom, null);
		Point rightTop = projection.toPixels(geoRightTop, null);
		drawOval(gl, option, new Rect(leftBottom.x, leftBottom.y, rightTop.x,
				rightTop.y));
	}

	public void drawPolyLine(GL10 gl, LineOption option, List<GeoPoint> points) {
		// Fewer than two points, or any null entry, draws nothing.
		if (points == null || points.size() < 2 || points.contains(null))
			return;
		Projection projection = mMapView.getProjection();

		// A dotted line is projected and drawn one consecutive pair at a time, so n points give
		// n-1 dashed calls. A solid line is projected as a whole list and drawn in one call.
		if (option.isDottedLine()) {
			for (int i = 0; i < points.size() - 1; i++) {
				int[] pos = RenderManager.PosInfoPointDishLine(projection,
						points.get(i), points.get(i + 1));
				
				RenderManager.drawDottedLine(pos, option.getStrokeWidth(), option.getStrokeColor(),
	                     option.getIntervals());
			}
		} else {
			int[] pos = RenderManager.PosInfoPoint(projection, points);
			RenderManager.drawLine(pos, option.getStrokeWidth(),
					option.getStrokeColor());
		}
	}

	public void drawPolygon(GL10 gl, PlaneOption option, ArrayList<GeoPoint> points) {
		if (points == null || points.size() < 2 || points.contains(null))
			return;
		
		Projection projection = mMapView.getProjection();
		// pos holds the projected vertices, and pos2 is derived from the points together with pos.
		// Both arrays are stroked below, but only pos is passed to the fill.
		int[] pos = RenderManager.PosInfoPoint(projection, points);
		int[] pos2 = RenderManager.PosInfoPointDishLine(
				projection, points, pos);

    	if(option.isDottedLine()){
    		for (int i = 0; i < points.size()-1; i++) {
    			int[] dotArray = RenderManager.PosInfoPointDishLine(projection, points.get(i), points.get(i+1));
    			RenderManager.drawDottedLine(dotArray, option.getStrokeWidth(), option.getStrokeColor(), option.getIntervals());
    		}
    		RenderManager.drawDottedLine(pos2, option.getStrokeWidth(), option.getStrokeColor(), option.getIntervals());
    	}else{
    		RenderManager.drawLine(pos, option.getStrokeWidth(), option.getStrokeColor());
            RenderManager.drawLine(pos2, option.getStrokeWidth(), option.getStrokeColor());
    	}
    	
    	// The fill colour is split into its red, green, blue and alpha channels, each 0 to 255,
    	// for the native call. The fill runs after the outline passes.
    	AndroidJni.OpenglPolygon(pos, Color.red(option.getFillColor()), Color.green(option.getFillColor()), 
    			Color.blue(option.getFillColor()), Color.alpha(option.getFillColor()));
	}

	public void drawRound(GL10 gl, CircleOption option, GeoPoint center,
			int radius) {
		// A negative radius is rejected, while a radius of zero still reaches the drawing calls.
		if (option == null || center == null || radius < 0)
			return;

		Projection projection = mMapView.getProjection();

		drawRound(gl, option, projection.toPixels(center, null),
				(int) projection.metersToEquatorPixels(radius));

	}

	public void drawText(GL10 gl, FontOption option, String text, GeoPoint position) {
		// Empty or null text returns here before any projection work is done.
		if (text == null || text.length() == 0)
			return;

		Projection projection = mMapView.getProjection();

		drawText(gl, option, text, projection.toPixels(position, null));
	}

	public void drawDrawable(GL10 gl, DrawableOption option,
			Drawable drawable, Point position) {
		if (option == null || drawable == null || position == null)
			return;

		RenderManager.mDrawableManager.drawDrawable(gl, drawable, option,
				position.x, position.y);
	}

	public void drawCircleArc(GL10 gl, CircleArcOption option, Point center,
			int radius) {

		// 填充扇形
		if (option.getUseCenter())
			RenderManager.fillRoundArc(center.x, center.y, radius,
					option.getFillColor(), option.getStartAngle(),
					option.getSweepAngle());

		// 画圆弧
		RenderManager.drawRoundArc(center.x, center.y, radius,
				option.getStrokeWidth(), option.getStrokeColor(),
				option.getStartAngle(), option.getSweepAngle());
	}

	public void drawRound(GL10 gl, CircleOption option, Point center,
			int radius) {
		// The fill is drawn before the stroke, so the outline stays on top.
		RenderManager.fillRound(center, radius, option.getFillColor());
		RenderManager.drawRound(center, radius, option.getStrokeWidth(),
				option.getStrokeColor());
	}

	public void drawText(GL10 gl, FontOption option, String text, Point position) {
		if (text == null || text.length() == 0)
			return;

		// A texture made earlier for the same option and text is reused; otherwise one is created.
		TextManager.TextTexture texture = RenderManager.mTextManager
				.isExistTexture(option, text);
		if (texture == null)
			texture = RenderManager.mTextManager.createTexture(option, text);

		// The option works out the top-left corner from the texture and the anchor position. Both
		// that corner and the original anchor go to drawText together with the rotation.
		android.graphics.Point leftTop = option.getTopLeft(texture,
				position.x, position.y);
		RenderManager.mTextManager.drawText(texture, leftTop, position,
				option.getTextRotate());
	}

	public void drawOval(GL10 gl, PlaneOption option, Rect rect) {
		if (option == null || rect == null)
			return;

		RenderManager.fillEllipse(rect.left, rect.top, rect.right, rect.bottom,
				option.getFillColor());
		RenderManager.drawEllipse(rect.left, rect.top, rect.right, rect.bottom,
				option.getStrokeWidth(), option.getStrokeColor());
	}

	public void drawArc(GL10 gl, ArcOption option, Rect rect) {

		// A square rect uses the circle routines, centred at the rect midpoint with a radius of
		// half the width. For example, rect 100,100,340,340 gives centre 220,220 and radius 120.
		// Any other rect uses the ellipse-arc routines on its corners. In both branches the sector
		// fill, done only when getUseCenter is true, comes before the arc stroke.
		if (rect.width() == rect.height()) {
			// 填充扇形
			if (option.getUseCenter())
				RenderManager.fillRoundArc(rect.left + rect.width() / 2,
						rect.top + rect.height() / 2, rect.width() / 2,
						option.getFillColor(), option.getStartAngle(),
						option.getSweepAngle());

			// 画圆弧
			RenderManager.drawRoundArc(rect.left + rect.width() / 2,
					rect.top + rect.height() / 2, rect.width() / 2,
					option.getStrokeWidth(), option.getStrokeColor(),
					option.getStartAngle(), option.getSweepAngle());
		} else {

			// 填充扇形
			if (option.getUseCenter())
				RenderManager.fillEllipseArc(rect.left, rect.top, rect.right,
						rect.bottom, option.getFillColor(),
						option.getStartAngle(), option.getSweepAngle());

			// 画圆弧
			RenderManager.drawEllipseArc(rect.left, rect.top, rect.right,
					rect.bottom, option.getStrokeWidth(),
					option.getStrokeColor(), option.getStartAngle(),
					option.getSweepAngle());
		}
	}

}
