/*
 * Keeps one GL texture per Drawable across frames and frees the ones that were not drawn in a
 * frame. Each frame calls beginDraw to clear every entry's used flag, then drawDrawable for each
 * drawable, which looks up or builds its texture, marks it used and draws it. endDraw then
 * releases and drops every entry whose flag is still false. The map keyed by Drawable is the only
 * state. Skipping beginDraw keeps stale entries alive, and skipping endDraw leaves unused textures
 * unreleased.
 */
package com.fenvalio.android.Overlay;

import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.renderoption.DrawableOption;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureDrawable;

import java.util.HashMap;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class DrawableManager 
{
	//图块类
	public class TextureItem
	{
		private UtilTextureDrawable mTexture;
		/**
		 * Set true by drawDrawable in the current frame and reset by beginDraw; endDraw releases
		 * the item while it is false.
		 */
		private boolean mRef = false;
	}
	
	/**
	 * Keyed by the Drawable's own equals and hashCode, so equal drawables share one texture.
	 */
	private HashMap<Drawable, TextureItem> mMap = new HashMap<Drawable, TextureItem>();
	
	//创建纹理
	private TextureItem createTexture(Drawable drawable)
	{
		TextureItem item = null;
		if( drawable == null ){
			return item;
		}
		
		item = new TextureItem();
		item.mTexture = new UtilTextureDrawable( null, drawable, UtilTextureBase.BoundType.BOUND_TYPE_LEFTTOP );
		mMap.put( drawable, item );

		return item;
	}
	
	//检查是否存在纹理
	private TextureItem isExistTexture(Drawable drawable)
	{
		TextureItem item = null;
		// Returns null when the drawable has no entry, which makes drawDrawable create one.
		if( mMap.containsKey( drawable ) ){
			Iterator<Drawable> it = mMap.keySet().iterator();
			while( it.hasNext() ){
				Object keyobj = it.next();
				if( keyobj.equals(drawable) ){
					item = mMap.get( drawable );
					return item;
				}
			}

		}
		return item;
	}
	
	private void releaseTexture(TextureItem item)
	{
		if( item != null && item.mTexture != null )
		{
			item.mTexture.Release();
			item.mTexture = null;
		}
	}
	
	public void beginDraw() 
	{
		Iterator<Drawable> it = mMap.keySet().iterator();
		while( it.hasNext() )
		{
			TextureItem item = mMap.get( it.next() );
			item.mRef = false;
		}
	}
	
	public void drawDrawable(GL10 gl, Drawable drawable, final DrawableOption option, int posX, int posY )
	{
		if( drawable == null || option == null ){
			return;
		}
		
		TextureItem item = isExistTexture( drawable );
		if( item == null ){
			item = createTexture( drawable );
		}
		if( item == null || item.mTexture == null )
			return;
		
		int drawableWidth = drawable.getIntrinsicWidth() ;
		int drawableHeight = drawable.getIntrinsicHeight();
		// Example: a 41x60 drawable with anchor (0.5, 1.0) gives offsets (20, 60), since the cast
		// truncates 20.5. The texture is then shifted by (-20, -60) relative to (posX, posY).
		int offsetX = (int)(drawableWidth * option.getAnchorX() );
		int offsetY = (int)(drawableHeight *option.getAnchorY() );
		
		item.mRef = true;
		item.mTexture.setOffset( -offsetX, -offsetY );
		item.mTexture.setState( option.getState() ); 
		item.mTexture.DrawTexture(gl, posX, posY, option.getRotate());
	}
	
	public void endDraw()
	{
		Iterator<Drawable> it = mMap.keySet().iterator();
		while( it.hasNext() )
		{
			TextureItem item = mMap.get( it.next() );
			// The entry goes with its texture, so a drawable shown again gets a new one.
			if( item.mRef == false )
			{
				releaseTexture( item );
				// Removing through the iterator keeps the loop valid; mMap.remove here would make
				// the next it.next() throw ConcurrentModificationException.
				it.remove();
			}
		}
	}
}
