/*
 * Loads two POI icon sheets from density-specific assets, cuts each into square icons laid out 14
 * per row, and serves them by index. Which sheet is used depends on the native map scale: below 12
 * it is the second sheet, otherwise the first. Each icon is copied into a square bitmap whose side
 * comes from MapLabelMan.getMinExp. The cell size of the first sheet is sent to native code, and
 * release recycles every icon.
 */
package com.fenvalio.maps.Label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Utils.UtilsBitmap;

import java.util.ArrayList;

class MapIcon{
	private static final int ICON_LINE_COUNT = 14;
	static final int ICON_254    = 254;
	private int  mIconSize = 0;	
	private ArrayList<Bitmap> mPoiBmp1;
	private ArrayList<Bitmap> mPoiBmp2;
	private Paint   mPaint = new Paint();
	

	/**
	 * Copies one cell of a sheet laid out row by row, with ICON_LINE_COUNT cells per row, into the
	 * top-left of a size x size bitmap. For example, index 30 with width 24 is row 2, column 2,
	 * with source rect (48,48)-(72,72). Returns null when width is 0.
	 */
	private static Bitmap createIcon(Bitmap bitamp,int index,int width,int size){
		if(width == 0){
			return null;
		}

		Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		int row = index/ICON_LINE_COUNT;
		int col = index%ICON_LINE_COUNT;
		
		int left = width*col;
		int top = width*row;
		int right = left+width;
		int bottom = top+width;
		Rect rSrc = new Rect(left,top,right,bottom);
		Rect rDst = new Rect(0,0,width,width);
		
		canvas.drawBitmap(bitamp, rSrc, rDst, null);
		
		return bmp;
	}

	private static int splitBitmaps(Bitmap bitmap,ArrayList<Bitmap> bitmaps){
		bitmaps.clear();
		
		if(bitmap == null){
			return 0;
		}
		
		// The cell width is the sheet width divided by 14, and the icon count assumes square
		// cells. For example, a 336x72 sheet gives width 24 and 72/24*14 = 42 icons.
		int realWidth = bitmap.getWidth()/ICON_LINE_COUNT;
		int widthExp  = MapLabelMan.getMinExp(realWidth);
		int textCount = bitmap.getHeight()/realWidth*ICON_LINE_COUNT;
		
		for(int i = 0;i < textCount;++i){
			Bitmap bmp = createIcon(bitmap, i, realWidth,widthExp);
			bitmaps.add(bmp);
		}

		return realWidth;
	}
	
	MapIcon(Context ctx){
		mPaint.setStyle(Paint.Style.FILL);		
		mPaint.setAntiAlias(true);
		mPaint.setARGB(255, 40, 104, 244);
		
		// 加载图片
		String str = DeviceInfo.getAssetPath(DeviceInfo.getResDensity(ctx));
		{
			// 加载POI
			{
				mPoiBmp1 = new ArrayList<Bitmap>();
				Bitmap bmp = UtilsBitmap.decodeAssetFile(ctx,str+"poiicon.png");		
				if(bmp != null){
					// Only the first sheet's cell size is kept, and getIconSize reports it for
					// either sheet.
					mIconSize = splitBitmaps(bmp, mPoiBmp1);
					bmp.recycle();
				}
			}
			{
				mPoiBmp2 = new ArrayList<Bitmap>();
				Bitmap bmp = UtilsBitmap.decodeAssetFile(ctx,str+"poiicon2.png");		
				if(bmp != null){
					splitBitmaps(bmp, mPoiBmp2);
					bmp.recycle();				
				}
			}			
			
			// Sent even when the first sheet failed to load, in which case the value is 0.
			AndroidJni.SetPoiIconSize(mIconSize);
		}
	}
	
	/**
	 * Draws a filled blue circle in the top-left of a square bitmap. mid uses integer division, so
	 * a width of 25 gives radius 12.
	 */
	Bitmap createIconBitmap254(int width){
		int size = MapLabelMan.getMinExp(width);
		Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		float mid = width/2;
		canvas.drawCircle(mid, mid, mid, mPaint);
		
		return bmp;
	}
	
	private ArrayList<Bitmap> getSrcBitmap(){	
		// The scale is read from native code on every call, so the chosen sheet can change between
		// a getIconBitmap call and a getIconSize call.
		if(AndroidJni.GetMapScale()<12){
			return mPoiBmp2;
		}
		
		return mPoiBmp1;
	}
	
	Bitmap getIconBitmap(int index) {
		ArrayList<Bitmap> bmps = getSrcBitmap();
		if(index < 0 || index >= bmps.size()){
			return null;
		}
		
		return bmps.get(index);
	}
	
	/**
	 * Returns the shared cell size for any index valid in the current sheet, and 0 otherwise.
	 */
	int getIconSize(int index) {
		ArrayList<Bitmap> bmps = getSrcBitmap();
		if(index < 0 || index >= bmps.size()){
			return 0;
		}
		
		return mIconSize;
	}
	
    /*
     * 释放全部资源
     */
    public void release(){
    	// release map icon bitmap
    	int size = mPoiBmp1.size();
    	// Iterates from the end, so remove(i) never shifts elements that have not yet been
    	// visited.
    	for(int i=size-1;i>=0;--i){
    		mPoiBmp1.get(i).recycle();
    		mPoiBmp1.remove(i);
    	}
    	
    	size = mPoiBmp2.size();
    	for(int i=size-1;i>=0;--i){
    		mPoiBmp2.get(i).recycle();
    		mPoiBmp2.remove(i);
    	}
    }    
}
