/*
 * Draws a map scale bar: a text label in metres or kilometres above a bracket-shaped line whose
 * length matches that distance on screen. draw takes a base distance from a per-zoom table and
 * halves it until the bar fits in a third of the view width. It then labels the bar and draws it
 * from the anchor set by setPoint. Nothing is drawn until setPoint has been called, or after
 * onRemoved has released the text texture.
 */
package com.fenvalio.maps.Overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;

import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureString;

import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

public class ScaleOverlay extends Overlay {
	private static final int SACLE_MAX_WIDTH = 200;
	private static final int FONT_SIZE = 14;
	private static final int FONT_STROKE = 2;
	/**
	 * One-element colour arrays, as the string texture constructor takes colour arrays.
	 */
	private static final int[] FONT_COLORS = { 0xFF505050 };
	private static final int[] FONT_STROKE_COLORS = { 0xFFFFFFFF };
	/**
	 * Each width is paired with the colour at the same index. The wide white pass is drawn first
	 * and the narrow grey pass on top, which leaves a white outline around a grey line.
	 */
	private static final int[] LINE_WIDTHS = {4, 2};
	private static final int[] LINE_COLORS = {0xFFFFFFFF, 0xFF505050};
	private static final int LINE_HEIGHT = 5;
	private Point mPoint = null;
	private float mDensity = 1;

	/**
	 * Indexed by zoom level minus one, so draw expects zoom levels 1 to 18.
	 */
	private final int[] mFixedScale = { 3200000, 1600000, 800000, 400000, 200000, 100000, 46000, 24000, 12000, 8000, 4000, 2000, 1000, 500, 250, 120, 60, 30 };

	protected UtilTextureString mDrawable;

	public ScaleOverlay(Context context) {
		mDensity = DeviceInfo.getResDensity(context);
		
		Typeface tp = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
		mDrawable = new UtilTextureString(tp, (int) (FONT_SIZE * mDensity), FONT_COLORS, null,
				(int) (SACLE_MAX_WIDTH * mDensity), 1, //
				UtilTextureBase.BoundType.BOUND_TYPE_LEFTBOTTOM, //
				(int) (FONT_STROKE * mDensity), FONT_STROKE_COLORS);
	}
	
	private void drawLine(GL10 gl, MapView mapView, int width) {
		int[] vertexs = new int[4];
		// 横线 | 左竖线 | 右竖线
		int vRight = (int) (LINE_HEIGHT * mDensity);
		int x = mPoint.x + LINE_WIDTHS[0] / 2;
		int y = mPoint.y - LINE_WIDTHS[0] / 2;
		int w = 0;
		int r = 0, g = 0, b = 0, a = 0;
		// Each pass draws three segments: the baseline, the left tick and the right tick.
		for (w = 0; w < LINE_WIDTHS.length; ++w) {
			int lineWidth = (int)(LINE_WIDTHS[w] * mDensity);
			r = Color.red(LINE_COLORS[w]);
			g = Color.green(LINE_COLORS[w]);
			b = Color.blue(LINE_COLORS[w]);
			a = Color.alpha(LINE_COLORS[w]);
			
			vertexs[0] = x;
			vertexs[1] = y;
			vertexs[2] = x + width;
			vertexs[3] = y;
			
			AndroidJni.OpenglPolyline(vertexs, lineWidth, r, g, b, a);
			
			vertexs[0] = x;
			vertexs[1] = y - vRight;
			vertexs[2] = x;
			vertexs[3] = y;
			
			AndroidJni.OpenglPolyline(vertexs, lineWidth, r, g, b, a);
			
			vertexs[0] = x + width;
			vertexs[1] = y - vRight;
			vertexs[2] = x + width;
			vertexs[3] = y;
			
			AndroidJni.OpenglPolyline(vertexs, lineWidth, r, g, b, a);
		}
	}

	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {

		// The bar is drawn only in the non-shadow pass and only while visible.
		if (isVisible()) {
			if (shadow) {
				return;
			}
		} else {
			return;
		}

		if (mDrawable == null || mPoint == null) {
			return;
		}

		int level = mapView.getZoomLevel();
		// For example, level 13 gives 1000 / 2 = 500 m. If 500 m projects to 600 px on a 1080 px
		// wide view (limit 360), one halving leaves 300 px, and the label reads "250m".
		int scale = mFixedScale[level - 1] / 2;
		float screenScale = mapView.getProjection().metersToEquatorPixels(scale);
		int maxWidth = mapView.getWidth() / 3;
		while (screenScale > maxWidth) {
			screenScale /= 2;
			scale /= 2;
		}
		String scaleMessage;

		// The km label is used only above 1000 and for whole kilometres: 1000 shows as "1000m",
		// 1500 as "1500m".
		if (scale > 1000 && scale % 1000 == 0) {
			scaleMessage = String.format(Locale.getDefault(), "%dkm", scale / 1000);
		} else {
			scaleMessage = String.format(Locale.getDefault(), "%dm", scale);
		}

		mDrawable.setTitle(scaleMessage);

		// The label's left-bottom corner sits just above and right of the bar's start, clear of
		// the ticks.
		mDrawable.DrawTexture(gl, mPoint.x + LINE_WIDTHS[0], mPoint.y - LINE_WIDTHS[0] - LINE_HEIGHT, 0);

		drawLine(gl, mapView, (int)screenScale);
	}

	@Override
	public void onRemoved() {
		if (mDrawable != null) {
			mDrawable.Release();
			mDrawable = null;
		}
		super.onRemoved();
	}

	public void setPoint(int x, int y) {
		// The Point is created lazily, so draw can use a null point to mean the position has not
		// been set yet.
		if (mPoint == null) {
			mPoint = new Point();
		}
		mPoint.set(x, y);
	}
}
