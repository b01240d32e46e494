/*
 * A point-of-interest label made of an optional icon and a text bitmap, placed relative to each
 * other by the format flags. loadBitmap renders the title once, split into two lines when mDivPos
 * is positive, and passes mBound along, which draw later reads as the text size. draw places the
 * icon and the text around the anchor, and release recycles both bitmaps.
 */
package com.fenvalio.maps.Label;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

class LabelPoi extends LabelObject
{
	private Rect mBound;
	private Bitmap mBitmap;
	private Bitmap mBitmapIcon;
	private int mDivPos;
	
	LabelPoi(String title,LabelFont font,int format,int divPos) 
	{
		mTitle = title;
		mFont = font;
		mFormat = format;
		mUse = true;
		mDivPos = divPos;
		mBound = new Rect();
	}

	/**
	 * For each axis, computes the text's offset (postion) and the icon's offset (lablePos) inside
	 * the combined box. When centred, both are centred on the larger extent: text width 60 with
	 * icon 20 gives mid 30, text at 0 and icon at 20. With RIGHT or BOTTOM, the text starts at 0
	 * and the icon follows it; otherwise the text follows the icon.
	 */
	static void GetLablePosition(int format, int iconSize, int[] lablePos, int[] lableSize, int[] postion) {
		int[] size = { iconSize, iconSize };
		if ((format & LabelFont.HCENTER) != 0) {
			int mid = Math.max(lableSize[0], iconSize) / 2;
			postion[0] = mid - lableSize[0] / 2;
			lablePos[0] = mid - size[0] / 2;
		} else if ((format & LabelFont.RIGHT) != 0) {
			postion[0] = 0;
			lablePos[0] = lableSize[0];
		} else {
			postion[0] = size[0];
			lablePos[0] = 0;
		}

		if ((format & LabelFont.VCENTER) != 0) {
			int mid = Math.max(lableSize[1], iconSize) / 2;
			postion[1] = mid - lableSize[1] / 2;
			lablePos[1] = mid - size[1] / 2;
		} else if ((format & LabelFont.BOTTOM) != 0) {
			postion[1] = 0;
			lablePos[1] = lableSize[1];
		} else {
			postion[1] = size[1];
			lablePos[1] = 0;
		}
	}
	
	/**
	 * Returns the size of the combined icon-and-text box with its origin at (0,0). A centred axis
	 * takes the larger extent and any other axis takes the sum, so RIGHT and BOTTOM give the same
	 * result as the default.
	 */
	static Rect getLableBound(int format, Rect lableBound, int iconSize){
		Rect bound = new Rect();

		if ((format & LabelFont.HCENTER) != 0) {
			bound.right = Math.max(lableBound.width(), iconSize);
		} else {
			bound.right = iconSize + lableBound.width();
		}

		if ((format & LabelFont.VCENTER) != 0) {
			bound.bottom = Math.max(lableBound.height(), iconSize);
		} else {
			bound.bottom = iconSize + lableBound.height();
		}

		return bound;		
	}
	
	/**
	 * A positive divPos splits the title into two lines at that index, so "ABCDE" with 2 gives
	 * "AB" and "CDE". divPos must not exceed the title length, or substring throws.
	 */
	static ArrayList<String> getTitles(String title,int divPos){
		ArrayList<String> titles = new ArrayList<String>();
		
		if(divPos > 0){
			titles.add(title.substring(0, divPos));
			titles.add(title.substring(divPos,title.length()));
		}
		else{
			titles.add(title);
		}
		return titles;		
	}
	
	/**
	 * The icon is centred on pt. The text is shifted by its offset relative to the icon, so the
	 * icon's place in the combined box lines up with pt.
	 */
	void draw(int[] pt,Bitmap bmp,int iconSize){
		int[] lableSize = {0,0};
		int[] lablePos = {0,0};
		int[] postion = {0,0};		
		
		lableSize[0] = mBound.width();
		lableSize[1] = mBound.height();
		GetLablePosition(mFormat, iconSize, lablePos, lableSize, postion);
		if(bmp != null){
			int posX = 0-iconSize/2;
			int posY = 0-iconSize/2;
			dreaTexture(bmp, pt[0], pt[1], posX, posY);
		}
		
		if(mBitmap != null){
			// For example, with the default format, icon 20 and text 60x16, postion is (20,20) and
			// lablePos is (0,0). The text offsets are therefore (10,10), just past the icon's
			// right and lower edges.
			int posX = postion[0]-lablePos[0];
			int posY = postion[1]-lablePos[1]-iconSize/2;
			dreaTexture(mBitmap, pt[0], pt[1], posX-iconSize/2, posY);
		}		
	}
    
	Bitmap getBitmapIcon(){
    	return mBitmapIcon;
    }
	
    boolean hasBitmap() {
    	return mBitmap != null;
    }
    
    void loadBitmap(MapText mapText) {
        if(hasBitmap())
        	return;        
        
        // Renders only once; the cached bitmap is reused until release clears it.
        mBitmap = mapText.createTextBitmap(getTitles(mTitle,mDivPos), mFont, mFormat,mBound);
    }
	
    /**
     * The icon bitmap is recycled as well, so this label owns whatever bitmap setBitmapIcon gave
     * it.
     */
    void release() {
        super.release();
        
        if(mBitmap != null){
        	mBitmap.recycle();
        	mBitmap = null;
        }
        if(mBitmapIcon != null){
        	mBitmapIcon.recycle();
        	mBitmapIcon = null;
        }
    }
    
    void setBitmapIcon(Bitmap bmp){
    	mBitmapIcon = bmp;
    }

}
