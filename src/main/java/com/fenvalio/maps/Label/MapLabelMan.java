/*
 * Places road and POI labels on the map each frame without letting them overlap. A frame must run
 * in this order: beginDraw, then drawLabelRoad and drawLablePoi calls, then endDraw, which frees
 * cached labels that no draw call marked. Each draw call first runs a screen test. The test turns
 * the anchor into a screen box and rejects the label if that box intersects any box already
 * accepted. A passing label reuses a cached label of the same kind, text, font and alignment, or
 * creates one and renders its bitmap through MapText.
 */
package com.fenvalio.maps.Label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.VecMapView;

import java.util.ArrayList;
import java.util.Iterator;

public class MapLabelMan {
	private	MapText 		mMapText;
	private	MapIcon 		mMapIcon;
	/**
	 * Cached labels reused across frames; an entry survives endDraw only if a draw call set its
	 * use flag after the last beginDraw.
	 */
	public ArrayList<LabelObject> 	mLabels;
	/**
	 * Screen boxes accepted since the last clearLable; every new label box must intersect none of
	 * them.
	 */
	private ArrayList<Rect> 	mScreenPosition;
	/**
	 * Road names already tried since the last clearLable, so each name is placed at most once per
	 * clear.
	 */
	protected ArrayList<String> 	mRoadList;
	private LabelFont mFont;
	
	private float					mDensity;
	
	public MapLabelMan(Context context){
		mDensity 			= DeviceInfo.getDensity(context);
		mFont				= new LabelFont();
		mMapText 			= new MapText(context);
		mMapIcon 			= new MapIcon(context);
		mLabels			 	= new ArrayList<LabelObject>();
		mRoadList			= new ArrayList<String>();
		mScreenPosition 	= new ArrayList<Rect>();
	}

	public void beginDraw(){ // Mark all labels as unused for this frame
		for (int i = 0, size = mLabels.size(); i < size; i++){
			mLabels.get(i).mUse = false;
		}
	}
	
	/**
	 * Resets collision state; without it accepted boxes and road names pile up across frames and
	 * later labels keep being refused.
	 */
	public void clearLable(){
		if( mRoadList != null ){
			mRoadList.clear();
		}
		if( mScreenPosition != null ){
			mScreenPosition.clear();
		}
	}
	
	/**
	 * Affects only later measuring and newly created labels; each color array needs three entries
	 * read as red, green, blue, with alpha forced to 255.
	 */
	public void setFont(int fontSize, int frameSize, int[] fontColor, int[] frameColor){
		mFont 				= new LabelFont();
		mFont.mFontSize 	= fontSize;
		mFont.mFontColor 	= Color.argb(255, fontColor[0], fontColor[1], fontColor[2]);
		mFont.mFrameSize	= frameSize;
		mFont.mFrameColor 	= Color.argb(255, frameColor[0], frameColor[1], frameColor[2]);
	}
	
	public void drawLabelRoad(String lable, int[] screen_pos){ // Road
		int nLableFont 		= LabelFont.VCENTER;
		if(!screenTestRoad(lable, nLableFont, screen_pos)){
			return ;
		}
		LabelRoad label 	= (LabelRoad)getExistLabel(false, lable, mFont, nLableFont);
		if( label == null ){
			label 			= new LabelRoad(lable, mFont, nLableFont);
			label.loadBitmap(mMapText);
			mLabels.add(label);
		}
		label.mUse 			= true;
		label.draw(screen_pos);
	}
	
	
	public void drawLablePoi(String lable, int lableFont, int[] screen_pos, int iconLev, int iconIndex){
		if( !screenTestPoi(lable, lableFont, screen_pos, iconLev, iconIndex)){
			return ;
		}
		LabelPoi label 		= (LabelPoi)getExistLabel(true, lable, mFont, lableFont);
		if( label 			== null ){
			label 			= new LabelPoi(lable, mFont, lableFont, iconLev);
			label.loadBitmap(mMapText);
			// Draw 254 icon
			if (iconIndex == 254){
				// The generated icon is built once, when the label is created, and kept on the
				// label; later calls fetch it through getBitmapIcon below.
				int iconSize = getIconSize254(lable, lableFont, iconLev);
				label.setBitmapIcon( mMapIcon.createIconBitmap254(iconSize));
			}
			mLabels.add(label);
		}
		int iconSize   		= 0;
		Bitmap bitmapIcon	= null;
		if (iconIndex == 254){
			iconSize 		= getIconSize254(lable, lableFont, iconLev);
			bitmapIcon 		= label.getBitmapIcon();
		} else {
			iconSize 	= mMapIcon.getIconSize(iconIndex);
			bitmapIcon 	= mMapIcon.getIconBitmap(iconIndex);
		}
		label.mUse = true;
		label.draw(screen_pos, bitmapIcon, iconSize);
	}
	
	public boolean screenTestRoad(String text, int lableFont,int[] screen_pos){
		int index = 0;
		// The name is recorded before testing, so if this placement fails, later placements of the
		// same name are also refused until clearLable.
		if(mRoadList.indexOf(text) != -1){
			return false;
		}
		mRoadList.add(text);
		int len = text.length();
		Rect[] rect = new Rect[len];
		// Each character gets its own box at anchor pair screen_pos[2*i], screen_pos[2*i+1], so
		// screen_pos needs 2*length entries; one overlapping character rejects the whole name.
		for(index = 0; index < len; index++){
			rect[index] = new Rect();
			mMapText.getTextBound(text.substring(index, index + 1), mFont, lableFont, rect[index]);
			rect[index] = GetScreenInRoate( lableFont, 
											new Point(screen_pos[2*index], screen_pos[2*index + 1]),
											rect[index] );
			if( !IshavePostion( rect[index] ) ){
				return false;
			}
		}
		// Boxes are added only after every character passed, so a rejected name leaves none
		// behind; characters of one name are not tested against each other.
		for (index = 0; index < len; index++) {
			mScreenPosition.add(rect[index]);
		}
		return true;
	}
	
	public boolean screenTestPoi(String text, int lableFont, int[] screen_pos, int iconLev, int iconIndex){
		int iconSize		= 0;
		int lableFontDraw 	= lableFont;
		Rect textBound 		= null;
		// Icon 254 occupies a square of getIconSize254 pixels; other icons combine title bounds
		// with icon size through getLableBound. Only the first anchor pair is used.
		if (iconIndex == 254){
			iconSize 		= getIconSize254(text, lableFont, iconLev);
			textBound 		= new Rect(0, 0, iconSize, iconSize);
		} else {
			textBound 		= new Rect();
			iconSize 		= mMapIcon.getIconSize(iconIndex);
			mMapText.getTextBound(LabelPoi.getTitles(text, iconLev), mFont, lableFontDraw, textBound);
			textBound 		= LabelPoi.getLableBound(lableFont, textBound, iconSize);
		}
		textBound = GetScreenInRoate(  lableFont, 
									   new Point(screen_pos[0], screen_pos[1]), 
									   textBound    );
		if( !IshavePostion(textBound)){
			return false;
		}
		mScreenPosition.add(textBound);
		return true;
	}
	
	public void endDraw(){ // Release labels not used in this frame
		// Walks backwards so a removal does not shift entries still to visit.
		for (int i = mLabels.size() - 1; i >= 0; i--){
			LabelObject item = mLabels.get(i);
			if (!item.mUse){
				item.release();
				mLabels.remove(i);
			}
		}
	}
	
	/**
	 * Moves only the anchor through GLScreen2Screen and sets an axis-aligned box of the bound's
	 * size around it. For a 40x20 bound at anchor (100,200), HCENTER gives x 80..120, with y
	 * 180..200 for BOTTOM, 200..220 for VCENTER, else 190..210. Without HCENTER, y is 190..210 and
	 * x is 60..100 for RIGHT, else 100..140.
	 */
	private Rect GetScreenInRoate(int lableFont, Point screenPosition, Rect textBound){
		int[] drawPosition  = new int[2];
		Rect textRotate 	= new Rect();
		VecMapView.g_callbackNDK.GLScreen2Screen(screenPosition.x, screenPosition.y, drawPosition);	
		if( (lableFont & LabelFont.HCENTER) != 0 ){
			textRotate.left = drawPosition[0] - textBound.width()/2;
			textRotate.right= textRotate.left + textBound.width();
			if( (lableFont & LabelFont.BOTTOM) != 0 ){
				textRotate.bottom 	= drawPosition[1];
				textRotate.top 		= drawPosition[1] - textBound.height();
			} else if((lableFont & LabelFont.VCENTER) != 0){
				textRotate.top 		= drawPosition[1];
				textRotate.bottom 	= drawPosition[1] + textBound.height();
			} else {
				textRotate.top 		= drawPosition[1] - textBound.height()/2;
				textRotate.bottom 	= textRotate.top + textBound.height();
			}
		} else { // left or right aligned, vertically centered
			textRotate.top 	= drawPosition[1] - textBound.height()/2;
			textRotate.bottom= textRotate.top + textBound.height();
			if( (lableFont & LabelFont.RIGHT) != 0 ){
				textRotate.left = drawPosition[0] - textBound.width();
				textRotate.right= drawPosition[0];
			} else {
				textRotate.left = drawPosition[0];
				textRotate.right= drawPosition[0] + textBound.width();
			}
		}
		return textRotate;	
	}
	
	/**
	 * Larger title dimension plus 5 density-scaled pixels: bounds 30x12 at density 2 give 30 + 10
	 * = 40.
	 */
	public int  getIconSize254(String text, int lableFont, int iconLev){
		Rect rect 			= new Rect();
		mMapText.getTextBound(LabelPoi.getTitles(text, iconLev), mFont, lableFont, rect);
		int maxSize 		= Math.max(rect.width(), rect.height());
		return (int) (maxSize + 5.0f * mDensity );
	}
	
	/**
	 * True when nothing intersects, including an empty list; Rect.intersects does not count boxes
	 * that only share an edge.
	 */
	private boolean IshavePostion(Rect rect){
		Iterator<Rect> iterator = mScreenPosition.iterator();
		boolean isInsect = false;
		while (iterator.hasNext()) {
			Rect rect2 = iterator.next();
			if (Rect.intersects(rect2, rect)){
				isInsect = true;
				break;
			}
		}
		if(isInsect){
			return false;
		}
		return true;
	}
	
	/**
	 * Requires the exact class, so subclasses are skipped, then compares text, font and alignment;
	 * returns the first match or null.
	 */
	private LabelObject getExistLabel(boolean isPoi, String text, LabelFont font, int lableFont){
		LabelObject label 	= null;
		int i 				= 0;
		int size 			= mLabels.size();
		for ( i = 0; i < size; i++) {
			if( isPoi ){
				if (mLabels.get(i).getClass() != LabelPoi.class){
					continue;
				}
			} else {
				if (mLabels.get(i).getClass() != LabelRoad.class){
					continue;
				}
			}
			if( mLabels.get(i).equals(text, font, lableFont) ){
				label 			= mLabels.get(i);
				break;
			}
		}
		return label;
	}
	
	public void release(){
		for (int i = mLabels.size() - 1; i >= 0; i--) {
			LabelObject item = mLabels.get(i);
			item.release();
			mLabels.remove(i);
		}
		mMapIcon.release();
	}
	
	public static Bitmap create2NBitmap(Bitmap bitmap) {
		Bitmap rBitmap = Bitmap.createBitmap(getMinExp(bitmap.getWidth()),
				getMinExp(bitmap.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(rBitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
		return rBitmap;
	}
	
	/**
	 * Smallest power of two not below size through ceil(log2): 100 gives ceil(6.64) = 7, so 128; 0
	 * gives 0, since the log is negative infinity.
	 */
	public static int getMinExp(int size) {
		double tmpexp = Math.log(size) / Math.log(2);
		int exp = (int) Math.ceil(tmpexp);
		return (int) Math.pow(2, exp);
	}

}
