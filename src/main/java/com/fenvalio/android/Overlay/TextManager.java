/*
 * Renders text strings into GL textures and caches them across frames by font option and string.
 * createTexture measures the string, then draws a background fill, an optional outline and the
 * text into an ARGB bitmap. It turns the bitmap into a native texture handle and stores it.
 * isExistTexture finds a cached texture by comparing option and title. Each frame runs beginDraw
 * to clear every used flag, drawText to mark and draw each label, then endDraw to free the
 * textures that were not drawn.
 */
package com.fenvalio.android.Overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.fenvalio.android.maps.renderoption.FontOption;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.Label.MapLabelMan;

import java.util.HashMap;
import java.util.Iterator;

public class TextManager 
{
	//文字对象类
	public class TextObject
	{
		/**
		 * TextObject does not override equals or hashCode, so map keys match by identity; matching
		 * by content is done in isExistTexture.
		 */
		String mTitle;
		FontOption mOption;
	}
	
	//文字纹理类
	public class TextTexture
	{
		/**
		 * Native texture handle. Zero means creation failed or the texture was released, and
		 * drawText skips any value at or below zero.
		 */
		Long mTexture;
		boolean mRef;
		
		public int mWidth;
		public int mHeight;
		
		public TextTexture( long texture, int width, int height )
		{
			mTexture = texture;
			mWidth = width;
			mHeight = height;
		}
	}

	private HashMap<TextObject, TextTexture> mTextures;
	
	private Paint mPaint = null;
	private Paint mStrokePaint = null;
	
	public TextManager()
	{
		mTextures = new HashMap<TextObject, TextTexture>();
		
		//画笔
		mPaint = new Paint();
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setAntiAlias(true); // 去除锯齿
		mPaint.setFakeBoldText(true);

		
		//描边
		mStrokePaint = new Paint();
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setFakeBoldText(true);
	}
	
	public void beginDraw() 
	{	
        for( TextObject textObject : mTextures.keySet() ) 
        {
        	TextTexture texgure = mTextures.get( textObject );
        	texgure.mRef = false;
        }
	}
	
	public TextTexture createTexture(FontOption option, String title ) 
	{
		Rect rect = new Rect();
		mStrokePaint.setTypeface( option.getFontTypeface() );
		mStrokePaint.setTextSize( option.getFontSize() );
		mPaint.setTypeface( option.getFontTypeface() );
		mPaint.setTextSize( option.getFontSize() );
		// The bitmap size is the tight bounds of the title measured with the stroke paint.
		mStrokePaint.getTextBounds( title, 0, title.length(), rect );
		int width = rect.width();
		int height = rect.height();
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // Computed in int and truncated before widening. Example: height 20, top -18, bottom 5
        // gives (20-5-18)/2 = -1, so basey = -1 + 18 = 17.
        float dh = ( ( height - fmi.bottom ) + fmi.top ) / 2;
        float basey = 0 + dh -fmi.top;
		// An empty title gives zero width, and Bitmap.createBitmap throws IllegalArgumentException
		// for zero dimensions.
		Bitmap bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		Canvas canvas = new Canvas( bitmap );
		
		//背景颜色
        mPaint.setColor( option.getFillColor() );
        // The fill color covers the whole bitmap as the label background before any text is drawn.
        canvas.drawRect( 0, 0, width, height, mPaint);
        
        //画出字体描边
        if( option.getStrokeWidth() > 0 )
        {
	        mStrokePaint.setTypeface( option.getFontTypeface() );
	        mStrokePaint.setTextSize(option.getFontSize());
	        mStrokePaint.setColor( option.getStrokeColor() );
	        mStrokePaint.setStrokeWidth( option.getStrokeWidth() );
	        canvas.drawText( title, 0, basey, mStrokePaint );
        }
        
        //画字体
        mPaint.setTypeface( option.getFontTypeface() );
        mPaint.setTextSize( option.getFontSize() );
        mPaint.setColor( option.getFontColor() );
        canvas.drawText( title, 0, basey, mPaint );
        
        //创建纹理
        long longValue = createTexture(option, bitmap);
        TextTexture texture = new TextTexture( longValue, width, height );
        
        TextObject object = new TextObject();
        object.mOption = option;
        object.mTitle = title;
        // Each call adds a new key, so calling createTexture again without isExistTexture stores a
        // second entry for the same text.
        mTextures.put( object, texture );
        
        return texture;
	}
	
	public void drawText( TextTexture texture, Point pos, Point anchor, float rotate )
	{
		if( pos == null || texture == null || anchor == null || texture.mTexture <= 0 ) {
			return;
		}

		texture.mRef = true;
		AndroidJni.DrawTexture( texture.mTexture, pos.x, pos.y, anchor.x, anchor.y, rotate );
	}
	
	public void endDraw()
	{
        Iterator<TextObject> it = mTextures.keySet().iterator();
        while( it.hasNext() ) 
        {
        	TextObject textObject = it.next();
        	TextTexture texgure = mTextures.get( textObject );
        	if( texgure.mRef == false ) 
        	{
        		releaseTexture( textObject );
        		// Iterator removal keeps the loop valid while entries are dropped.
        		it.remove();
        	}
        }
	}
	
	public TextTexture isExistTexture( FontOption option, String title )
	{
		Iterator<TextObject> it = mTextures.keySet().iterator();
		while( it.hasNext() )
		{
			TextObject keyobj = it.next();
			// Linear scan over all keys, comparing FontOption with equals and the title string.
			if( keyobj.mOption.equals( option ) && keyobj.mTitle.equals( title ) )
			{
				return mTextures.get( keyobj );
			}
		}

		return null;
	}
	
	public void releaseTexture( TextObject textObject )
	{
		TextTexture text = mTextures.get( textObject );
		// Throws NullPointerException if textObject has no entry in the map.
		if( text.mTexture != 0 ) {
			AndroidJni.ReleaseTexture( text.mTexture );
			// Resetting to zero makes a repeated release skip the native call.
			text.mTexture = 0l;
		}
	}
	
	private long createTexture( FontOption option, Bitmap bitmap ) 
	{
		if( bitmap == null )
			return 0;
		
		long textrue = 0;
		// The texture is built from the bitmap that MapLabelMan returns, and that bitmap is
		// recycled after the upload; a null result leaves the handle at 0.
		bitmap = MapLabelMan.create2NBitmap( bitmap );
		if( bitmap != null ) 
		{
			textrue = AndroidJni.CreateTexture( bitmap );
			bitmap.recycle();
		}
		
		return textrue;
	}
}
