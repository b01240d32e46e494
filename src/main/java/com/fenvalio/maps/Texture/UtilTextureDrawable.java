/*
 * Builds a state texture from an Android Drawable, taken from an asset file, a resource id or a
 * given object. Each constructor records the drawable's size, then widens the tap area through
 * setDefaultDeflat. loadTexture later switches the drawable to the requested state and uploads its
 * current bitmap.
 */
package com.fenvalio.maps.Texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.fenvalio.maps.DeviceInfo;
import com.fenvalio.maps.Utils.UtilsBitmap;

/**
 * @brief 纹理显示
 *
 */
public class UtilTextureDrawable extends UtilTextureBase {

	private Drawable mDrawable; /*<drawable of texture*/
	
	/**
	 * Pads each side so the tap area is at least twice the touch slop. With a slop of 8 the hot
	 * zone is 16, so a 10-pixel-wide icon gets 3 pixels on the left and on the right. This reads
	 * mWidth and mHeight, so it must run after they are set.
	 */
	private void setDefaultDeflat(Context context){
		if(context == null){
			setDeflat(0, 0, 0, 0);
			return;
		}
		int hotzone =  ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        int dx = 0, dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (width < hotzone) { dx = (hotzone - width)/2; }
        if (height < hotzone) { dy = (hotzone - height)/2; }
        setDeflat(dx ,dy, dx, dy);
	}
	
	public UtilTextureDrawable(BoundType eType) {
		super(eType);
	}

	public UtilTextureDrawable(Context context, String filename, BoundType eType) {
		super(eType);	
		// The asset folder depends on the device's resource density.
		String filePath = DeviceInfo.getAssetPath(DeviceInfo.getResDensity(context));
		Bitmap bm = UtilsBitmap.decodeAssetFile(context, filePath+filename);
		if(bm == null)
			return;
		mDrawable = new BitmapDrawable(context.getResources(), bm);
		if(mDrawable == null)
			return;
		mWidth = bm.getWidth();
        mHeight = bm.getHeight();
        setDefaultDeflat(context);
	 
	}
	
	public UtilTextureDrawable(Context context, int resId, BoundType eType){
		super(eType);
		if(resId == 0)
			return;
		mDrawable = context.getResources().getDrawable(resId);
		if(mDrawable == null)
			return;
		mWidth = mDrawable.getIntrinsicWidth();
		mHeight = mDrawable.getIntrinsicHeight();
		setDefaultDeflat(context);
	}
	
	public UtilTextureDrawable(Context context, Drawable drawable, BoundType eType){
		super(eType);
		if(drawable == null)
			return;
		mDrawable = drawable;		
		if(mDrawable != null){
			mWidth = mDrawable.getIntrinsicWidth();
			mHeight = mDrawable.getIntrinsicHeight();
			setDefaultDeflat(context);
		}
	}
	
	@Override
	public boolean loadTexture(int nState) {
		if(mDrawable == null)
			return false;
		// Rows follow the state constants, so nState indexes both this table and mTexture.
		int[][] aState = new int[][]{
				new int[]{},	/*<normal*/
				new int[]{android.R.attr.state_pressed},	/*<pressed*/
				new int[]{android.R.attr.state_selected},	/*<selected*/
				new int[]{android.R.attr.state_focused}		/*<focused*/
		};
		int length = aState.length;
		if(nState < 0 || nState >= length)
			return false;
		mDrawable.setState(aState[nState]);				
		// getCurrent returns the drawable chosen for the state just set, and it must be a
		// BitmapDrawable for the cast below.
		Drawable cd = mDrawable.getCurrent();
		if(cd == null)
			return false;
		//load texture
		Bitmap bm = ((BitmapDrawable)cd).getBitmap();
		return loadTexture(bm, nState);
	}
}
