/*
 * Measures and renders label text with two bold paints that share a size. The stroke paint
 * measures and draws the outline, and the fill paint draws the text over it. Each measuring or
 * drawing method calls setFont first. Bitmap sides are rounded up to powers of two through
 * MapLabelMan.getMinExp, and the true text size is reported through bouds.
 */
package com.fenvalio.maps.Label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;

class MapText {
	private Paint 	mTextPaint;
	private Paint 	mStrokePaint;
	
	MapText(Context context){
		Typeface typefaceStroke = android.graphics.Typeface.create(
				android.graphics.Typeface.DEFAULT_BOLD,
				android.graphics.Typeface.BOLD);
		mStrokePaint = new Paint();
		mStrokePaint.setTypeface(typefaceStroke);
		mStrokePaint.setStyle(Paint.Style.STROKE);
		mStrokePaint.setFakeBoldText(true);

		Typeface typefaceFill = android.graphics.Typeface.create(
				android.graphics.Typeface.DEFAULT_BOLD,
				android.graphics.Typeface.BOLD);
		mTextPaint = new Paint();
		mTextPaint.setTypeface(typefaceFill);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setFakeBoldText(true);
		
	}
	
	void getTextBound(String text, LabelFont font, int labelFont, Rect rect){
		setFont(font);
		mStrokePaint.getTextBounds(text, 0, text.length(), rect);
	}
	
	/**
	 * Text is drawn into the measured size at the origin, leaving any extra power-of-two area
	 * unused; bouds gets the baseline-relative rect.
	 */
	Bitmap createTextBitmap(String text, LabelFont font, int labelFont, Rect bouds){
		Rect rect = new Rect();
		setFont(font);
		mStrokePaint.getTextBounds(text, 0, text.length(), rect);
		Bitmap bitmap = Bitmap.createBitmap(MapLabelMan.getMinExp(rect.width()),
				MapLabelMan.getMinExp(rect.height()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawLableText(canvas, text, labelFont, 0, 0,
				rect.width(), rect.height());
		if( bouds != null ){
			bouds.set(rect);
		}
		return bitmap;
	}

	Bitmap createTextBitmap(ArrayList<String> titles, LabelFont font, int labelFont, Rect bouds){
		int len = titles.size(), width = 0, height = 0;
		ArrayList<Rect> listRect = new ArrayList<Rect>();
		Bitmap bitmapOut = null;
		setFont(font);
		for (int i = 0; i < len; i++) {
			Rect rect = new Rect();
			mStrokePaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), rect);
			if (width < rect.width()) {
				width = rect.width();
			}
			height += rect.height();
			listRect.add(rect);
		}
		if( width != 0 && height != 0){
			Bitmap bitmap = Bitmap.createBitmap(MapLabelMan.getMinExp(width),
					MapLabelMan.getMinExp(height), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			int top = 0;
			for (int i = 0; i < len; i++) {
				// Each line spans the full width, so alignment flags place it within the widest
				// line.
				drawLableText(canvas, titles.get(i), labelFont, 0, top,
						width, listRect.get(i).height());
				top += listRect.get(i).height();
			}
			bitmapOut = bitmap;
			if( bouds != null ){
				bouds.set(0, 0, width, height);
			}
		}
		return bitmapOut;
	}
	
	void getTextBound(ArrayList<String> titles, LabelFont font, int labelFont, Rect bouds){
		setFont(font);
		
		int len = titles.size(), width = 0, height = 0;
		for (int i = 0; i < len; i++) {
			Rect rect = new Rect();
			mStrokePaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), rect);
			if (width < rect.width()) {
				width = rect.width();
			}
			height += rect.height();
		}
		bouds.set(0, 0, width, height);
	}
	
	/**
	 * Frame width goes only to the stroke paint.
	 */
	void setFont(LabelFont font){
		mTextPaint.setTextSize(font.mFontSize);
		mTextPaint.setColor(font.mFontColor);
		mStrokePaint.setTextSize(font.mFontSize);
		mStrokePaint.setStrokeWidth(font.mFrameSize);
		mStrokePaint.setColor(font.mFrameColor);
	}
	
	private void drawLableText(Canvas canvas, String text, int labelFont, int x_Left, int y_Top, int width, int height){
		int x = x_Left;
		Paint.Align align = Paint.Align.LEFT;
		if ((labelFont & LabelFont.HCENTER) != 0) {
			align = Paint.Align.CENTER;
			x += width / 2;
		} else if ((labelFont & LabelFont.RIGHT) != 0) {
			align = Paint.Align.RIGHT;
			x += width;
		}
		int y = 0;
		Paint.FontMetricsInt fontMetrics = mStrokePaint.getFontMetricsInt();
		// Centers the font's top-to-bottom extent in the box. Height 30 with top -20 and bottom 6
		// gives (30-6-20)/2 = 2, so y = y_Top+22.
		y = y_Top + ((height - fontMetrics.bottom + fontMetrics.top) / 2)
				- fontMetrics.top;
		if ((labelFont & LabelFont.VCENTER) == 0) {
			if ((labelFont & LabelFont.BOTTOM) != 0) {
				y = y_Top + height - fontMetrics.descent;
			} else {
				y = y_Top - fontMetrics.ascent;
			}
		}
		
		// Drawing the outline first lets the fill paint over it; a frame size of zero or less
		// skips the outline.
		if (mStrokePaint.getStrokeWidth() > 0) {
			mStrokePaint.setTextAlign(align);
			canvas.drawText(text, x, y, mStrokePaint);
		}

		mTextPaint.setTextAlign(align);
		canvas.drawText(text, x, y, mTextPaint);
	}
}
