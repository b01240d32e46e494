/*
 * A road label drawn one character at a time, so that each glyph can sit at its own point along
 * the road. loadBitmap renders a bitmap and a bound for each character, draw centres each glyph on
 * consecutive x,y pairs of pt, and release recycles the bitmaps.
 */
package com.fenvalio.maps.Label;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

class LabelRoad extends LabelObject {
	private ArrayList<Bitmap> mBitmaps;
	private ArrayList<Rect> mBounds;
    
	public LabelRoad(String title,LabelFont font,int format) {
		mTitle = title;
		mFont = font;
		mFormat = format;
		mUse = true;
		
		mBitmaps = new ArrayList<Bitmap>();
		mBounds = new ArrayList<Rect>();
	}
	
	/**
	 * loadBitmap must have run, and pt must hold two ints for each title character; otherwise the
	 * list lookups throw.
	 */
	void draw(int[] pt){
		int count = mTitle.length();
		
		for(int i=0;i<count;++i){
			Bitmap bmp = mBitmaps.get(i);
			Rect bound = mBounds.get(i);
			dreaTexture(bmp, pt[i*2], pt[i*2+1], 0-bound.width()/2, 0-bound.height()/2);
		}		
	}

	@Override
	boolean hasBitmap() {
		return mBitmaps.size() > 0;
	}

	@Override
	void loadBitmap(MapText mapText) {
		if(hasBitmap())
        	return;
		
		int count = mTitle.length();
		
		for(int i=0;i<count;++i){
			// Each character is rendered on its own, and its bound is kept at the same index as
			// its bitmap.
			String title = mTitle.substring(i, i+1);
			Rect bound = new Rect();
			Bitmap bitmap = mapText.createTextBitmap(title, mFont, mFormat, bound);
			
			mBounds.add(bound);
			mBitmaps.add(bitmap);
		}	
	}

	@Override
	void release() {
		super.release();
		
		int size = mBitmaps.size();
		for(int i=0;i<size;++i){
			mBitmaps.get(i).recycle();
		}
		// Clearing mBitmaps makes hasBitmap false, so a later loadBitmap renders the glyphs again.
		mBitmaps.clear();
	}
}
