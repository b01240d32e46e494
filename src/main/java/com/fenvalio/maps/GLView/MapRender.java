/*
 * A GLSurfaceView renderer that hands each frame, and each resize with a non-zero size, to a
 * MapRenderListener. When no listener is set, it clears the surface to white instead. SavePixels
 * reads a region of the current framebuffer back into a Bitmap. mLock is a plain monitor that the
 * view hands out so other threads can synchronise with drawing; the renderer itself never locks
 * it.
 */
package com.fenvalio.maps.GLView;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapRender implements GLSurfaceView.Renderer
{
	private MapRenderListener mListener = null;
	protected Object mLock = new Object(); 
	
	public Bitmap SavePixels(int x, int y, int w, int h, GL10 gl)    
	{
		int b[] = new int[w*h];
		int bt[] = new int[w*h];
	    IntBuffer ib = IntBuffer.wrap(b);
	    ib.position(0);
	    // glReadPixels fills b with rows ordered bottom-up and bytes in RGBA order. The loop below
	    // converts each pixel to the bitmap's int layout and flips the rows.
	    gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);  
	    	        
	    for (int i = 0, k = 0; i < h; i++, k++) {    
	        for (int j = 0; j < w; j++) {    
	            int pix = b[i * w + j];    
	            // Swaps bits 0-7 with bits 16-23 (red and blue) while keeping alpha and green. For
	            // example, 0xFF0000FF becomes 0xFFFF0000.
	            int pb = (pix >> 16) & 0xff;    
	            int pr = (pix << 16) & 0x00ff0000;    
	            int pix1 = (pix & 0xff00ff00) | pr | pb;    
	            // Row i goes to row h-1-i, so the top row of the bitmap comes from the top of the
	            // framebuffer.
	            bt[(h - k - 1) * w + j] = pix1;    
	        }    
	    }    
	    
	    Bitmap srcBmp = Bitmap.createBitmap(bt, w, h, Bitmap.Config.ARGB_8888);
	    // The caller receives a mutable copy and must recycle it; the immutable source is recycled
	    // here.
	    Bitmap copyBmp = srcBmp.copy(Bitmap.Config.ARGB_8888, true);
	    srcBmp.recycle();
	    
		return copyBmp;
	}
	
	/* 
	 * 绘面事件 
	 */ 
	public void onDrawFrame(GL10 gl) {
		if(mListener != null){
			mListener.onDrawMap(gl);
		}
		else{
			gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT|GL10.GL_DEPTH_BUFFER_BIT);		
		}
	}
	
	/* 
	 * Surface改变 
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Zero-size surfaces are dropped, so the listener never sees a width or height of 0.
		if(width==0||height==0){
			return;
		}
		if(mListener != null){
			mListener.onResize(width, height);
		}
	}
	
	/* 
	 * Surface 创建 
	 */
	public void onSurfaceCreated(GL10 gl,EGLConfig windowConfig) {

	}

    public interface MapRenderListener{
    	public void onDrawMap(GL10 gl);
    	public void onResize(int width,int height);
    }
    
    public void setListener(MapRenderListener listener)
    {
    	mListener = listener;
    }    
}
