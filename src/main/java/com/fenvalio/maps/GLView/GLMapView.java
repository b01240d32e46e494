/*
 * A GLSurfaceView that owns a single MapRender and passes that renderer's frame and resize
 * callbacks on to a listener the caller supplies. The renderer is built in both constructors, so
 * it exists before setRenderer is called. getLock hands out the renderer's lock object so that
 * code outside the view can synchronise with drawing.
 */
package com.fenvalio.maps.GLView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GLMapView extends GLSurfaceView{
	private MapRender mMapRender;	
	
	public GLMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit(context);
    }

    public GLMapView(Context context) {
        super(context);
        onInit(context);
    } 
    
    /*
     * 初始化
     */
    private void onInit(Context context){
    	mMapRender = new MapRender();
    }
    
    /*
     *  获取渲染锁对象
     */
    public Object getLock(){
    	return mMapRender.mLock;  
    }	
	
    @Override
	public void requestRender() {
		super.requestRender();
	}

	/*
     * 设置渲染事件
     */
    public void setRenderer(MapRender.MapRenderListener listener)
    {
    	// The platform setRenderer may be called only once per view. The listener is attached
    	// after the renderer is installed, and until then onDrawFrame just clears the surface to
    	// white.
    	super.setRenderer(mMapRender);
    	mMapRender.setListener(listener);
    }    
}
