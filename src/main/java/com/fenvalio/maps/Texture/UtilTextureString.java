/*
 * Renders a text string into a per-state texture. setTitle measures the text and sets the size.
 * loadTexture then draws the background, an optional outline and the text into a bitmap of that
 * size, using per-state colors. Because Release zeroes the size, setTitle releases before it
 * measures.
 */
package com.fenvalio.maps.Texture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * @brief 文字纹理显示
 *
 */
public class UtilTextureString extends UtilTextureBase {
	
	private String mTitle; /*<display string title*/
	private Paint mPaint = null; /*<paint*/
	private Paint mStrokePaint; /*<paint*/
	private int mFontSize; /*<font size*/
	/**
	 * Colors per state, indexed like the state constants.
	 */
	private int[] mColor = null;
	private int[] mBKColor = null;
	private int mMaxWidth = Integer.MAX_VALUE; /*<max width*/
	private int mMaxLines = 1; /*<max number of lines*/
	private Typeface mFont; /*<font style*/
	private int mStrokeWidth;
	private int[] mStrokeColor = null;
		
	public UtilTextureString(Typeface font, int fontSize, int[] color, int[] bkColor, 
			int maxWidth, int maxLines, BoundType eType) {
		super(eType);
		mFont = font;
		mFontSize = fontSize;
		mColor = color;
		mBKColor = bkColor;
		mMaxWidth = maxWidth;
		mMaxLines = maxLines; 
	}
	
	public UtilTextureString(Typeface font, int fontSize, int[] color, int[] bkColor, 
			int maxWidth, int maxLines, BoundType eType, int strokeWidth, int[] strokeColor) {
		super(eType);
		mFont = font;
		mFontSize = fontSize;
		mColor = color;
		mBKColor = bkColor;
		mMaxWidth = maxWidth;
		mMaxLines = maxLines; 
		mStrokeWidth = strokeWidth;
		mStrokeColor = strokeColor;
	}
	
	/**
	 * An unchanged title, including null followed by null, keeps the existing textures.
	 */
	public void setTitle(String title){
		if(mTitle == null && title == null)
			return;
		if(mTitle != null && title != null){
			if(mTitle.equals(title))
				return;
		}
		Release();
		
		// The fill paint is created once, with the font settings given at construction.
		if(mPaint == null){
			mPaint = new Paint();
			mPaint.setTypeface(mFont);
			mPaint.setAntiAlias(true);
			mPaint.setFakeBoldText(true);
			mPaint.setTextSize(mFontSize);
			mPaint.setTextAlign(Paint.Align.LEFT);
		}
		
		// The outline paint is made only when a stroke width was given; loadTexture checks the
		// same condition before using it.
		if(mStrokeWidth != 0){
			mStrokePaint = new Paint();
			mStrokePaint.setTypeface(mFont);
			mStrokePaint.setStyle(Paint.Style.STROKE);
			mStrokePaint.setFakeBoldText(true);
			mStrokePaint.setTextSize(mFontSize);
			mStrokePaint.setStrokeWidth(mStrokeWidth);
		}
		
		mTitle = title;
		if(title == null)
			return;
		Rect rcText = new Rect();
		mPaint.getTextBounds(title, 0, title.length(), rcText);
		int width = rcText.width();
		// Width is clamped to mMaxWidth, so longer text is cut off at the bitmap edge; height is
		// the measured text height.
		if(width > mMaxWidth)
			width = mMaxWidth;
		mWidth = width;
        mHeight = rcText.height();
        
	}
	
	/**
	 * A state out of range falls back to the first entry; a null or empty array gives 0, which is
	 * fully transparent.
	 */
	private int getBKColor(int nState){
		if(mBKColor != null){
			int length = mBKColor.length;
			if(nState >= 0 && nState < length)
				return mBKColor[nState];
			else if(length > 0)
				return mBKColor[0];
		}
		return 0;
	}
	
	private int getColor(int nState){
		if(mColor != null){
			int length = mColor.length;
			if(nState >= 0 && nState < length)
				return mColor[nState];
			else if(length > 0)
				return mColor[0];
		}
		return 0;
	}
	
	private int getStrokeColor(int nState){
		if(mStrokeColor != null){
			int length = mStrokeColor.length;
			if(nState >= 0 && nState < length)
				return mStrokeColor[nState];
			else if(length > 0)
				return mStrokeColor[0];
		}
		return 0;
	}

	@Override
	public boolean loadTexture(int nState) {
		// Unlike getColor, states beyond the color array are refused here rather than falling
		// back.
		if(mTitle == null || mTitle.length() == 0)
			return false;
		if(mColor == null)
			return false;
		int length = mColor.length;
		if(nState < 0 || nState >= length)
			return false;
				
		Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
		int wd = mWidth;
		int ht = mHeight;
		int x = 0;
		// Baseline that centers the font's top-to-bottom span in the bitmap. With height 20, top
		// -18 and bottom 5: (20-5-18)/2 = -1 under integer division, and minus top gives 17.
		int y = (ht - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
		
		Bitmap bm = Bitmap.createBitmap(wd, ht, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		//背景填充
		mPaint.setColor(getBKColor(nState));
		canvas.drawRect(0, 0, wd, ht, mPaint);
		//绘制文本
		if(mStrokeWidth != 0) {
			// The outline is drawn before the fill text, so the fill sits on top of it.
			mStrokePaint.setColor(getStrokeColor(nState));
			canvas.drawText(mTitle, x, y, mStrokePaint);
		}
		
		mPaint.setColor(getColor(nState));
		canvas.drawText(mTitle, x, y, mPaint);
			
	    return loadTexture(bm, nState);
	}
	
	@Override
	public void Release(){
		// Also zeroes the size, so the dimensions come only from the next setTitle.
		super.Release();
		mWidth = 0;
		mHeight = 0;
	}
}
