/*
 * Draws the user's location dot, an accuracy circle and a compass needle on the OpenGL map,
 * reading all position and heading data from the map view's LocationService. The constructor
 * registers two inner listeners with that service, and onRemoved must later unregister them and
 * release both textures. Location and sensor callbacks do not draw directly; they ask the map view
 * to redraw, throttled through one shared timestamp, and draw then paints whatever the service
 * currently reports. A flag on the GPS listener tells onLocationChanged whether the call came from
 * the service or from outside code.
 */
package com.fenvalio.android.maps;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;

import com.fenvalio.android.Device.GpsLocation;
import com.fenvalio.android.core.LocationService;
import com.fenvalio.android.core.TileOverlays;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.Overlay.TextureOverlay;
import com.fenvalio.maps.Texture.UtilTextureBase;
import com.fenvalio.maps.Texture.UtilTextureDrawable;

import javax.microedition.khronos.opengles.GL10;

/**
 * A Overlay that shows the user's current location and orientation.
 */
public class MyLocationOverlay extends Overlay {
	//定位刷新的间隔时间
    private static final int REFRESH_LOCATION_TIME = 1000;//毫秒
    //指南针刷新的间隔时间
    private static final int REFRESH_ORIENTATION_TIME = 100;

    /**
     * Point and accuracy seen on the previous listener-driven location update, compared against
     * the new ones to decide whether a redraw is needed.
     */
    private GeoPoint mLocationPre;
    private float mAccuracyPre = 0.0f;

    private OnMyGpsLocationListener mGpsListener;
    private OnMyDeviceSensorListener mDeviceListener;
    private UtilTextureDrawable mTextureDot;
    private UtilTextureDrawable mOrientation;
    private MapView mMapView;
    private LocationService mLocationService;
    private Runnable mRunnable;
    /**
     * Time of the last invalidate, shared by the compass and location throttles. A compass refresh
     * at t=5000 therefore blocks a location refresh at t=5500, since 500 is not over 1000. Setting
     * it to 0 forces the next refresh through.
     */
    private long mPrevSensorTime = 0;
    
    
    /**
     * The service comes from the map view, so the map view must already provide one; both
     * listeners are registered here and stay registered until onRemoved.
     */
    public MyLocationOverlay(Context context, MapView mapView) {
        mMapView = mapView;
        mTextureDot = new UtilTextureDrawable(context, "icon_my.png", UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
        mOrientation = new UtilTextureDrawable(context, "icon_orientation_pointer.png", UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
        mLocationService = mMapView.getLocationService();    

        mGpsListener = new OnMyGpsLocationListener();
        mLocationService.addGpsLocationListener(mGpsListener);

        mDeviceListener =new OnMyDeviceSensorListener();
        mLocationService.addOrientationLocationListener(mDeviceListener);
    }

    /**
     * Test current Location can show in Screen
     */
    private boolean hitTest() {
        // Projects the location to screen pixels and tests whether the dot's bounds overlap the
        // view rectangle; Rect.intersect is used only for its boolean result.
        GeoPoint myLocation = getMyLocation();
        if (myLocation == null) {
            return false;
        }

        Projection pj = mMapView.getProjection();
        Point screenLoc = pj.toPixels(myLocation, null);
        Rect bound = mTextureDot.getBound(screenLoc);

        Rect mapBound = new Rect(0,0,mMapView.getWidth(),mMapView.getHeight());
        if (!mapBound.intersect(bound)) {
            return false;
        }
        return true;
    }

    /**
     * 判断 点击点 是否在当前位置点上
     */
    private boolean isTap(GeoPoint p, MapView mapView) {
        // Compares the tap and the location in screen pixels, leaving the hit rule to the dot
        // texture's isTap.
        GeoPoint snapPoint = getMyLocation();
        if (snapPoint == null) {
            return false;
        }

        Projection pj = mapView.getProjection();
        Point pt = pj.toPixels(p, null);
        Point myLocation = mapView.getProjection().toPixels(snapPoint, null);

        return (null != mTextureDot) && mTextureDot.isTap(myLocation, pt);
    }

    /**
     * Redraws at most once per 100 ms, so frequent sensor events do not invalidate the view on
     * every event.
     */
    private void onRefreshCompass() {
        long curTime = System.currentTimeMillis();
        if (curTime - mPrevSensorTime > REFRESH_ORIENTATION_TIME) {
            mPrevSensorTime = curTime;
            mMapView.invalidate();
        }
    }

    /**
     * Skips the redraw entirely when the dot is off screen, then allows one redraw per 1000 ms.
     */
    private void onRefreshLocation() {
        if (!hitTest()) {
            return;
        }
        long curTime = System.currentTimeMillis();
        if (curTime - mPrevSensorTime > REFRESH_LOCATION_TIME) {
            mPrevSensorTime = curTime;
            mMapView.invalidate();
        }
    }

    protected boolean dispatchTap() {
        return false;
    }

    public void disableCompass() {
        mLocationService.disableOrientationSensor();
        // With the timestamp cleared, the refresh below is certain to invalidate and remove the
        // compass.
        mPrevSensorTime = 0;    // 将要显示最新指南针图片
        onRefreshCompass();
    }

    public void disableMyLocation() {
        mLocationService.disableMyLocation();
    }

    /**
     * Shadow passes draw nothing and return false; otherwise the dot and compass are painted only
     * when enabled in the service, and true is returned.
     */
    public boolean draw(GL10 gl, MapView mMapView, boolean shadow, long drawTime) {
        if (shadow) {
            return false;
        }
        // 按用户设置绘制定位图标
        if (mLocationService.isMyLocationEnable()) {
            drawMyLocation(gl, mMapView, mLocationService.getLocation(), mLocationService.getLocationPoint(), drawTime);
        }
        // 绘制指南针图标
        if (mLocationService.isOrientationEnabled()) {
            drawCompass(gl, mLocationService.getOrientation());
        }
        return true;
    }

    /**
     * Draw a compass reflecting the user's current heading
     */
    protected void drawCompass(GL10 gl, float bearing) {

        // The compass is anchored to the right and top edges of the tile overlay rectangle.
        TileOverlays overlays = mMapView.getTileView().getTileOverlays();
        Rect rectLogo = overlays.getOverlayRect();
        int nMargin = overlays.getOverlayMargin();

        // 得到 logo 图片
        TextureOverlay textureLogo = overlays.getDefaultOverlay(TileOverlays.DefaultOverlayID.Logo);
        int width = rectLogo.right;
        int height = rectLogo.top;
        // When getLogoPos returns 3 the compass is pushed down by the logo height plus the margin.
        if (overlays.getLogoPos() == 3) {
            // 指南针下移到logo下方
            height += (textureLogo.getHeight() + nMargin);
        }

        // 以指南针图片较长边的一半为半径
        int nRadius = mOrientation.getWidth() > mOrientation.getHeight() ? mOrientation.getWidth() :  mOrientation.getHeight();
        nRadius /= 2;

        // The texture's top-right corner sits at the anchor: a 40x30 texture gives radius 20, so
        // with right 700 and top 10 the centre is (680, 30).
        Point cp = new Point(width - nRadius, height + nRadius);

        // Adding the map rotation keeps the needle true to the device heading when the map itself
        // is rotated.
        bearing += mMapView.getMapRotation();

        mOrientation.DrawTexture(gl, cp, bearing);
    }

    /**
     * Draw a pointer textureDrawable to indicate your current location.
     */
    protected void drawMyLocation(GL10 gl, MapView mapView, Location lastFix, GeoPoint myLoc, long when) {
        // The point is read again from the service rather than taken from the parameters, and
        // nothing is drawn until the service has one.
        GeoPoint locationPoint = mLocationService.getLocationPoint();
        if (locationPoint == null) {
            return;
        }
        final Projection pj = mapView.getProjection();
        Point screenLoc = pj.toPixels(locationPoint, null);
        
        if (mLocationService.hasAccuracy()) {
            float accuracy = getAccuracy();
            // The accuracy in metres is converted to pixels and filled as a translucent circle
            // before the dot, so the dot stays on top.
            int radius = (int)pj.metersToEquatorPixels(accuracy);
            AndroidJni.OpenglFillRound(screenLoc.x, screenLoc.y, radius, 0, 360, 137, 170, 213, 77);
        }
        // 绘制移动点
        mTextureDot.DrawTexture(gl, screenLoc, 0.0f);
    }

    public boolean enableCompass() {
        if (mLocationService.enableOrientationSensor()) {
            // Only a successful enable clears the throttle and forces an immediate redraw.
            mPrevSensorTime = 0;    // 将要显示最新指南针图片
            onRefreshCompass();
            return true;
        }
        return false;
    }

    public boolean enableMyLocation() {
        return mLocationService.enableMyLocation();
    }

    public float getAccuracy() {
        return mLocationService.getAccuracy();
    }

    public Location getLastFix() {
        return mLocationService.getLocation();
    }

    public GeoPoint getMyLocation() {
        return mLocationService.getLocationPoint();
    }

    public float getOrientation() {
        return mLocationService.getOrientation();
    }

    public boolean isCompassEnabled() {
        return mLocationService.isOrientationEnabled();
    }

    public boolean isMyLocationEnabled() {
        return mLocationService.isMyLocationEnable();
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        onRefreshCompass();
    }

    public void onLocationChanged(Location location) {
        // A call from outside code (flag false) is forwarded to the service and returns. The
        // service then reports back through the listener, which re-enters this method with the
        // flag set.
        if (!mGpsListener.mDefaultChange) {
            // 非监听回调时，将位置交给定位服务
            mLocationService.setLocationChange(location);
            return;
        }  
        GeoPoint locationPoint = mLocationService.getLocationPoint();        
        float accuracy = mLocationService.getAccuracy();
        
        boolean bChanged = false;
        // A change in either accuracy or position counts; a null point alone never marks a change.
        if (accuracy != mAccuracyPre) {
            bChanged = true;
        }
        if (null != locationPoint && !locationPoint.equals(mLocationPre)) {
            bChanged = true;
        } 
        mLocationPre = locationPoint;
        mAccuracyPre = accuracy;
        
        // In follow mode the map animates to the point instead of taking the throttled refresh.
        if (mLocationService.getFollowFlag()) {
            mMapView.getController().animateTo(locationPoint);
        } else if (bChanged) {
            onRefreshLocation(); 
        }
        // A runnable stored by runOnFirstFix runs once, on the first listener-driven update, and
        // is then cleared.
        if (mRunnable != null) {
            mRunnable.run();
            mRunnable = null;
        }
    }

    public void onProviderDisabled(String provider) {
        // Clearing the timestamp lets this refresh bypass the one-second throttle, though it still
        // needs the dot on screen.
        mPrevSensorTime = 0;    // 将要显示最新定位图片
        onRefreshLocation();
    }

    public void onProviderEnabled(String provider) {
        mPrevSensorTime = 0;    // 将要显示最新定位图片
        onRefreshLocation();
    }

    /**
     * Undoes the constructor's registrations and frees both textures before the base cleanup.
     */
    public void onRemoved() {
        mLocationService.removeGpsLocationListener(mGpsListener);
        mLocationService.removeOrientationLocationListener(mDeviceListener);
        mTextureDot.Release();
        mOrientation.Release();
        super.onRemoved();
    }

    public void onSensorChanged(SensorEvent event) {
        onRefreshCompass();
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        onRefreshLocation();
    }

    public boolean onTap(GeoPoint p, MapView mapView) {
       // A hit on the dot centres the map on it and turns on follow mode, consuming the tap.
       if (isTap(p, mapView)) {
           mapView.getController().animateTo(getMyLocation());
           setGpsFollow(true);
           return true;
        }
        return super.onTap(p, mapView);
    }

    public boolean runOnFirstFix(Runnable runnable) {
        // With a fix already known the runnable runs at once. Otherwise it replaces any pending
        // one, so a null argument clears it.
        if (null != getLastFix() && null != runnable) {
            runnable.run();
            return true;
        } else {
            mRunnable =  runnable;
            return false;
        }
    }

    /**
     * Enabling follow also animates to the current point straight away, without waiting for the
     * next update.
     */
    public void setGpsFollow(boolean bFollow) {
        mLocationService.setFollowFlag(bFollow);
        if (bFollow) {
            GeoPoint curPnt = mLocationService.getLocationPoint();
            mMapView.getController().animateTo(curPnt);
        }
    }

    public boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView) {
        return false;
    }

    private class OnMyDeviceSensorListener implements SensorEventListener {

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            MyLocationOverlay.this.onAccuracyChanged(sensor, accuracy);
        }

        public void onSensorChanged(SensorEvent event) {
            MyLocationOverlay.this.onSensorChanged(event);
        }
    }

    private class OnMyGpsLocationListener implements GpsLocation.OnGpsLocationListener {
        /**
         * True only while a location or provider callback from the service is being dispatched;
         * onLocationChanged reads it to tell service calls from outside calls.
         */
        boolean mDefaultChange;

        public OnMyGpsLocationListener() {
            mDefaultChange = false;
        }

        public void onLocationChanged(Location location) {
            mDefaultChange = true;
            MyLocationOverlay.this.onLocationChanged(location);
            mDefaultChange = false;
        }

        public void onLocationEnableChange() {
            MyLocationOverlay.this.onRefreshLocation();
        }

        public void onProviderDisabled(String provider) {
            mDefaultChange = true;
            MyLocationOverlay.this.onProviderDisabled(provider);
            mDefaultChange = false;

        }

        public void onProviderEnabled(String provider) {
            mDefaultChange = true;
            MyLocationOverlay.this.onProviderEnabled(provider);
            mDefaultChange = false;
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            MyLocationOverlay.this.onStatusChanged(provider, status, extras);
        }
    }
}
