package com.fenvalio.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class Overlay {

    /**
     * Overlays start visible.
     */
    private boolean mVisibleFlag = true;

    @Deprecated
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
        // Forwards to the deprecated three-argument Canvas draw and always returns false.
        draw(canvas, mapView, shadow);
        return false;
    }

    public boolean isVisible() {
        return mVisibleFlag;
    }

    public void setVisible(boolean visible) {
        mVisibleFlag = visible;
    }
    /**
    *
    * @param gl
    *            绘图gl
    * @param mapView
    *            绘制地图
    * @param shadow
    *            true为阴影，false为实体
    * @param when
    *            绘制时间
    * @return true(绘制成功)
    *        false(绘制失败，或不需要绘制)
    */
    public boolean draw(GL10 gl, MapView mapView, boolean shadow, long when){
        // By default this forwards to the three-argument GL draw and reports false, so a subclass
        // may override either form.
        draw(gl, mapView, shadow);
        return false;
    }
    
    /**
    *
    * @param canvas
    *            绘图canvas
    * @param mapView
    *            绘制地图
    * @param shadow
    *            true为阴影，false为实体
    */
    @Deprecated
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    };
    
    /**
    *
    * @param gl
    *            绘图gl
    * @param mapView
    *            绘制地图
    * @param shadow
    *            true为阴影，false为实体
    */
    public void draw(GL10 gl, MapView mapView, boolean shadow){       
    };

    /**
     * Key, long-press, tap and touch handlers all return false by default, meaning this overlay
     * did not handle the event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView) {
        return false;
    }

    /**
     * Touch long press gesture detected. Parameter includes the location of the long press.
     */
    public boolean onLongPress(GeoPoint p, MapView mapView) {
        return false;
    }

    /**
     * Called before {@link Overlay#draw} when the overlay is first made visible. Subclasses should override this method if they need to perform any
     * drawing initialization each time they are displayed.
     */
    public void onPrepareShow() {
    }

    /**
     * Called when your Overlay is removed from the map view. Perform any cleanup here.
     */
    public void onRemoved() {
    }

    /**
     * Single tap gesture detected. {@link Overlay}s that are hit should return true. Parameter includes the location of the tap.
     */
    public boolean onTap(GeoPoint p, MapView mapView) {
        // Subclasses return true only when the tap hits them.
        return false;
    }

    /**
     * Called to handle touch events for an individual Overlay.
     */
    public boolean onTouchEvent(MotionEvent e, MapView mapView) {
        return false;
    }

    public interface Snappable {

        boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView);
    }
}
