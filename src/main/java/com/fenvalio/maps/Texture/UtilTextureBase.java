/*
 * Draws a texture that has up to four display states, places it relative to an anchor point, and
 * reports whether a tap lands on it. Subclasses set the size and implement loadTexture(int), which
 * builds a Bitmap and passes it to loadTexture(Bitmap, int) to get a native handle in mTexture.
 * DrawTexture loads the current state's texture on first use, turns the anchor into a top-left
 * corner with getTopLeft, and calls AndroidJni.DrawTexture. getBound, getDeflatBound and isTap
 * reuse that same corner. Release frees the handles, so the next draw reloads them.
 */
package com.fenvalio.maps.Texture;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.Label.MapLabelMan;

import javax.microedition.khronos.opengles.GL10;

/**
 * @brief 纹理模板
 *
 */

public abstract class UtilTextureBase extends UtilTexture {
	
	/**
	 * Each state value is also the index of its handle in mTexture.
	 */
	public static final int TEXTURE_STATE_NORMAL = 0,	/*<normal state*/
	                        TEXTURE_STATE_PRESSED = 1,	/*<pressed state*/
	                        TEXTURE_STATE_SELECTED = 2,	/*<selected state*/
	                        TEXTURE_STATE_FOCUSED = 3;	/*<focused state*/
	
	/**
	 * Says which point of the texture's box sits on the anchor given to the draw and bound
	 * methods.
	 */
	public static enum BoundType{		/*<type of bounds*/
		BOUND_TYPE_INIT,		/*<initialized bounds*/
		BOUND_TYPE_LEFTTOP,		/*<top left*/
		BOUND_TYPE_LEFTCENTER,	/*<center left*/
		BOUND_TYPE_LEFTBOTTOM,	/*<left bottom*/
		BOUND_TYPE_RIGHTTOP,	/*<top right*/
		BOUND_TYPE_RIGHTCENTER,	/*<center right*/
		BOUND_TYPE_RIGHTBOTTOM,	/*<right bottom*/
		BOUND_TYPE_CENTER,		/*<center*/
		BOUND_TYPE_TOP_CENTER,		/*<center top*/
		BOUND_TYPE_BOTTOM_CENTER	/*<center bottom*/
	}
	
    /**
     * Allocated on the first load with four slots; 0L marks a slot that holds no texture.
     */
    protected long[] mTexture; /*<texture handle per state*/
	protected int mOffsetX;
	protected int mOffsetY;
	protected int mState; /*<current display status*/
	protected int mDeflatLeft; /*<left offset of hot search area*/
	protected int mDeflatTop; /*<Upper offset of hot search area*/
	protected int mDeflatRight; /*<Right offset of hot search area*/
	protected int mDeflatBottom; /*<Bottom offset of hot search area*/
	protected BoundType mBoundType; /*<Bounds type*/
	/**
	 * Size in pixels, set by subclasses; getTopLeft and getBound read it.
	 */
	protected int mWidth;
	protected int mHeight;
	
	public UtilTextureBase(){
		this(BoundType.BOUND_TYPE_CENTER);
	}
	
	public UtilTextureBase(BoundType eType){
		mBoundType = eType;
		mWidth = 0;
		mHeight = 0;
		mTexture = null;
		mState = TEXTURE_STATE_NORMAL;
		mOffsetX = 0;
		mOffsetY = 0;
	}
	
	/**
	 * Horizontal and vertical alignment are resolved separately, then the offset is added. For
	 * example, RIGHTBOTTOM with a 40x20 texture at (100,50) and no offset gives (60,30).
	 * BOUND_TYPE_INIT matches neither switch, so the anchor itself becomes the corner.
	 */
	private Point getTopLeft(int x, int y){
		Point point = new Point(x, y);		
		switch(mBoundType){
		case BOUND_TYPE_LEFTTOP:
		case BOUND_TYPE_LEFTCENTER:
		case BOUND_TYPE_LEFTBOTTOM:
			point.x = x;
			break;
		case BOUND_TYPE_RIGHTTOP:
		case BOUND_TYPE_RIGHTCENTER:
		case BOUND_TYPE_RIGHTBOTTOM:
			point.x = x - getWidth();
			break;
		case BOUND_TYPE_CENTER:
		case BOUND_TYPE_TOP_CENTER:
		case BOUND_TYPE_BOTTOM_CENTER:
			point.x = x - getWidth() / 2;
			break;
		}
		switch(mBoundType){
		case BOUND_TYPE_LEFTTOP:
		case BOUND_TYPE_RIGHTTOP:
		case BOUND_TYPE_TOP_CENTER:
			point.y = y;
			break;
		case BOUND_TYPE_LEFTCENTER:
		case BOUND_TYPE_RIGHTCENTER:
		case BOUND_TYPE_CENTER:
			point.y = y - getHeight() / 2;
			break;
		case BOUND_TYPE_LEFTBOTTOM:
		case BOUND_TYPE_RIGHTBOTTOM:
		case BOUND_TYPE_BOTTOM_CENTER:
			point.y = y - getHeight();
			break;
		}		
		//offset
		point.x += mOffsetX;
		point.y += mOffsetY;		
		return point;
	}
	
	private Point getTopLeft(Point point){
		return getTopLeft(point.x, point.y);
	}
	
	@Override
	public void DrawTexture(GL10 gl, Point pt, float fAlpha) {
		if(pt == null)
			return;
		
		// The current state's texture is built on the first draw; if building fails, nothing is
		// drawn.
		if(!isLoadTexture(mState)){
			if(!loadTexture(mState)){
				return;
			}
		}	
		Point tl = getTopLeft(pt);		
		AndroidJni.DrawTexture(mTexture[mState], tl.x, tl.y, pt.x, pt.y, fAlpha);
	}
	
	@Override
	public void DrawTexture(GL10 gl, int x, int y, float fAlpha){
		if(!isLoadTexture(mState)){
			if(!loadTexture(mState)){
				return;
			}
		}		
		Point tl = getTopLeft(x, y);		
		AndroidJni.DrawTexture(mTexture[mState], tl.x, tl.y, x, y, fAlpha);
	}
	
	public abstract boolean loadTexture(int nState);
	
	/**
	 * Stores a native texture made from the bitmap in the slot for nState. Returns false when
	 * nState is out of range or when the conversion gives null.
	 */
	protected boolean loadTexture(Bitmap bitmap, int nState){
		
	    if (mTexture == null) {
	        mTexture = new long[4];
	        for (int i = 0, len = mTexture.length; i < len; ++i) {
	            mTexture[i] = 0L;
	        }
	    }

	    int length = mTexture.length;
	    if (nState < 0 || nState >= length) {
	        return false;
	    } else {
	        // The bitmap returned by create2NBitmap is the one uploaded, and it is recycled once
	        // the handle exists.
	        Bitmap b2n = MapLabelMan.create2NBitmap(bitmap);
	        if (b2n != null) {
	            mTexture[nState] = AndroidJni.CreateTexture(b2n);
	            b2n.recycle();
	        } else {
	            return false;
	        }
	    }

	    return true;
	}
	
	/**
	 * A state counts as loaded only when its slot exists and holds a nonzero handle.
	 */
	protected boolean isLoadTexture(int nState){
		if(mTexture == null)
			return false;
		int length = mTexture.length;
		if(nState < 0 || nState >= length)
			return false;
		return mTexture[nState] == 0L ? false : true;
	}
	
	@Override
	public void Release(){
		// The array stays allocated with zeroed slots, so isLoadTexture reports false and the next
		// draw reloads.
		if(mTexture == null)
			return;
		int length = mTexture.length;
		for(int i=0; i<length; i++){
			if(mTexture[i] != 0L){
				AndroidJni.ReleaseTexture(mTexture[i]);
				mTexture[i] = 0L;
			}
		}
	}
	
	public Rect getBound(Point pt) {
		Rect rect = new Rect();
		Point tl = getTopLeft(pt);
		rect.left = tl.x;
		rect.top = tl.y;
		rect.right = rect.left + getWidth();
		rect.bottom = tl.y + getHeight();			
		return rect;
	}
	
	/**
	 * A positive margin pushes its edge outward: bounds (10,10,30,30) with all margins 5 become
	 * (5,5,35,35).
	 */
	public Rect getDeflatBound(Point pt){
		Rect rect = getBound(pt);
		rect.left -= mDeflatLeft;
		rect.top -= mDeflatTop;
		rect.right += mDeflatRight;
		rect.bottom += mDeflatBottom;		
		return rect;
	}
	
	public BoundType getBoundType(){
		return mBoundType;
	}
	
	public int getWidth(){
		return mWidth;
	}
	
	public int getHeight(){
		return mHeight;
	}
	
	public int getState(){
		return mState;
	}	
	
	@Override
	public boolean isTap(Point clt, Point ptTap) {		
		// Hit testing uses the margin-adjusted box rather than the drawn box.
		Rect bRect = getDeflatBound(clt);
		if(bRect.contains(ptTap.x, ptTap.y))
			return true;
		return false;
	}
	
	public void setDeflat(int left, int top, int right, int bottom){
		mDeflatLeft = left;
		mDeflatTop = top;
		mDeflatRight = right;
		mDeflatBottom = bottom;
	}
	
	public void setOffset(int offx, int offy){
		mOffsetX = offx;
		mOffsetY = offy;
	}
	
	/**
	 * Any value other than the four state constants falls back to the normal state.
	 */
	public void setState(int state){
		if(state != TEXTURE_STATE_NORMAL &&
				state != TEXTURE_STATE_PRESSED &&
				state != TEXTURE_STATE_SELECTED &&
				state != TEXTURE_STATE_FOCUSED)
			mState = TEXTURE_STATE_NORMAL;
		else
			mState = state;
	}
}
