/*
 * Base class for a cached map label. It holds the title, font, format flags and an in-use flag,
 * and pushes bitmaps to native code at an anchor point. Subclasses build their bitmaps in
 * loadBitmap and free them in release, calling this class's release to clear mUse.
 */
package com.fenvalio.maps.Label;

import android.graphics.Bitmap;

import com.fenvalio.maps.AndroidJni;

abstract class LabelObject {
	String mTitle;
	LabelFont mFont;
    boolean mUse;
    int mFormat;
      
	void dreaTexture(Bitmap bmp,int x,int y,int xOffset,int yOffset){
		// The vertical offset sent to native code is -height-yOffset. For example, a bitmap 20
		// pixels high with yOffset 5 is sent -25.
		AndroidJni.FlushLableTexture(bmp,x,y,xOffset,0-bmp.getHeight()-yOffset);
	}
	
	abstract boolean hasBitmap();
	
	/**
	 * Returns false for null arguments. mTitle and mFont are dereferenced, so they must be
	 * non-null.
	 */
	boolean equals(String title, LabelFont font,int format){
		if(title == null || font == null){
			return false;
		}
		
		if(!mTitle.equals(title)){
			return false;
		}
		if(!mFont.equals(font)){
			return false;
		}
		if(mFormat != format){
			return false;
		}
		return true;
	}
	
	abstract void loadBitmap(MapText mapText);
	
	void release() {
		mUse = false;
	}
}
