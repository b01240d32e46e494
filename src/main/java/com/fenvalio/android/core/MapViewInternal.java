/*
 * Sets up and drives a map view. The constructor wipes the map cache when the stored SDK version
 * differs from the running one, and records the first launch. onInit then adds a tile view, a
 * cover view and zoom controls to the MapView, and creates the projection, controller, renderer,
 * layer and location objects; most other methods read these, so onInit must run first.
 * onLayoutMapView places the extra children at offsets or at geographic anchors. An inner listener
 * turns tile view events into cover hiding, zoom button updates, child relayout and optional
 * public listener calls.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import com.fenvalio.android.Device.NetworkManager;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapController;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MapViewRender;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.GeoPointEx;
import com.fenvalio.maps.Map.MapLayer;
import com.fenvalio.maps.Utils.UtilsFile;
import com.fenvalio.maps.Utils.UtilsFolder;

/**
 * MapView's facade class.
 */
public class MapViewInternal {
    
    public TileView mTileView;
    public MapController mController;
    public MapViewRender mMapViewRender;
    public MapLayer mMapLayer;
    public GeoProjection mProjection;
    public LocationService mLocationService;
    public View mInitView;
    public ZoomControls mZoom;
    
    public MapView mMapView;
    
    public MapViewInternal(Context context, String version) {
        Log.v("tiandituSDK", version);
        
        NetworkManager.setContext(context);
        // The context must be registered before GetSDKVersion is called; otherwise the getter
        // returns its default instead of the stored version.
        MapSettingsShareData.SetMainActivity(context);
        String strPreSDKVersion = MapSettingsShareData.GetSDKVersion();
        String mapCachePath = UtilsFolder.getCachePath(context);
        // If the stored version differs from the running one, the cache folder's files are deleted
        // before the new version is saved. This also happens when nothing is stored and the
        // default is returned instead.
        if (strPreSDKVersion.equals(version) == false) {
            UtilsFile.deleteFiles(mapCachePath);
        }
        MapSettingsShareData.SetSDKVersion(version);
        
        if (MapSettingsShareData.GetFirstTime() == 0L)
        {
            MapSettingsShareData.SetFirstTime();
        }
    }
    
    public static boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MapView.LayoutParams;
    }
    
    
    public static void onDrawPre(MapView view, Canvas canvas) {
        
        // In a layout editor preview only: the view is filled white and the class name is drawn
        // centered. The baseline puts the text's middle at h/2; for h 100, top -17 and bottom 4,
        // it is 79/2 + 17 = 56.
        if (view.isInEditMode())
        {
            int w = view.getWidth();
            int h = view.getHeight();
            Paint paint = new Paint();  
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, w, h, paint);
            
            paint.setTextSize(18);
            String value = view.getClass().getName();
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int baseline = (h - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(value, w / 2.0f, 0 + baseline, paint);
        }
    }
    
    private void onInitView(Context context, MapView view)
    {
        TileViewInternalListener listener = new TileViewInternalListener();
        
        mTileView = new TileView(context, view, listener);
        ViewGroup.LayoutParams tileLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // Children are added in this order, so the cover view draws above the tile view until the
        // first tile draw hides it, and the zoom controls draw on top of both.
        view.addView(mTileView, tileLayout);
        
        mInitView = new View(context);
        ViewGroup.LayoutParams initLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        mInitView.setBackgroundColor(0xFFF4F4EE);
        view.addView(mInitView, initLayout);
        
        mZoom = new ZoomControls(context);
        view.addView(mZoom);
        mZoom.setVisibility(View.INVISIBLE);
        mZoom.setOnZoomInClickListener(
                    new android.view.View.OnClickListener() { 
						@Override
                        public void onClick(View v) {
                            mController.zoomIn();
                        }
                    });
        mZoom.setOnZoomOutClickListener(
                new android.view.View.OnClickListener() { 
					@Override
		            public void onClick(View v) {
		                mController.zoomOut();

		            }
		        });
    }
    
    public int getLatitudeSpan()
    {
        // The cast assumes the MapView's projection is a GeoProjection. The result is the absolute
        // latitude difference between the top-left and bottom-right pixels, in millionths of a
        // degree.
        GeoProjection projection = (GeoProjection)mMapView.getProjection();
        GeoPoint topLeft = projection.fromPixels(0, 0);
        GeoPoint bottomRight = projection.fromPixels(mMapView.getWidth(), mMapView.getHeight());
        int latitudeSpan = Math.abs(bottomRight.getLatitudeE6() - topLeft.getLatitudeE6());
        return latitudeSpan;
    }
    
    public LocationService getLocationService() {
        return mLocationService;
    }
    
    public int getLongitudeSpan()
    {
        GeoProjection projection = (GeoProjection)mMapView.getProjection();
        GeoPoint topLeft = projection.fromPixels(0, 0);
        GeoPoint bottomRight = projection.fromPixels(mMapView.getWidth(), mMapView.getHeight());
        int longitudeSpan = Math.abs(bottomRight.getLongitudeE6() - topLeft.getLongitudeE6());
        return longitudeSpan;
        
    }
    
    public GeoPoint getMapCenter()
    {
        if (mTileView != null)
        {
            return GeoPointEx.PointF2GeoPoint(mTileView.getController().getMapCenter());
        }
        return null;
    }
    
    public MapLayer getMapLayer()
    {
        return mMapLayer;
    }
    
    public int getMapType()
    {
        return mMapLayer.getMapType();
    }
    
    public boolean getVectorDrawTile()
    {
        return AndroidJni.GetDrawTile();
    }
    
    /**
     * Requires onInit first. Scale is applied before center, and the center is skipped only when
     * both coordinates are exactly 0.0.
     */
    public void initSharedPreferences()
    {
        double[] mapCenter = new double[2];
        // With nothing stored, the scale and center fall back to MapSettingsShareData's defaults.
        // The center read there has only float precision.
        int scale = MapSettingsShareData.GetMapCenter(mapCenter);
        int mapType = MapSettingsShareData.GetMapType();
        
        mTileView.getController().setMapScale(scale, false);
        if (mapCenter[0] != 0.0 || mapCenter[1] != 0.0)
        { 
            mTileView.getController().setMapCenter((float)mapCenter[0],(float)mapCenter[1], false);
        }
        mMapLayer.setMapType(mapType, false);
    }
    
    public boolean isWebMercatorCRS()
    {
        return AndroidJni.IsWebMercatorCRS();
    }
    
    public void onDestroy()
    {
        mTileView.onDestroy();
    }
    
    public void onInit(Context context, MapView mapView)
    {
        mMapView = mapView;
        onInitView(context, mMapView);
        // The tile view gets a back-reference to this facade before the projection and the other
        // helpers are built from it.
        mTileView.mMapViewInternal = this;
        mProjection = new GeoProjection(mTileView.getProject());
        mController = new MapController(mMapView);
        mMapViewRender = new MapViewRender(mMapView);
        mMapLayer = new MapLayer();
        mLocationService = new LocationService(context);
        LoadServicesURL.initLoadServices(context, UtilsFolder.getCachePath(context), mMapView.getApiKey());
    }
    
    public void onLayoutMapView(MapView view, boolean changed, int l, int t, int r, int b)
    {
        // Bounds are relative to the MapView, so r - l and b - t are its width and height; the
        // cover and tile views fill it.
        mInitView.layout(0, 0, r - l, b - t);
        mTileView.layout(0, 0, r - l, b - t);
        showCustomChildViews(view);
        
        mZoom.measure(mZoom.getWidth(), mZoom.getHeight());
        // The zoom controls sit in the bottom-right corner. For example, a 480x800 map with a
        // 200x50 control gives bounds from (280, 750) to (480, 800).
        mZoom.layout(r - mZoom.getMeasuredWidth() - l,
                     b - mZoom.getMeasuredHeight() - t,
                     r - l, b - t);
    }
    
    public void saveSharedPreferences() {
        PointF pt = mTileView.getController().getMapCenter();
        int scale = mTileView.getController().getMapScale();
        MapSettingsShareData.SetMapCenter(pt.x, pt.y, scale);
        int mapType = mMapLayer.getMapType(); 
        MapSettingsShareData.SetMapType(mapType); 
    }
    
    public void setMapType(int type)
    {
        // The type is applied with the true flag, unlike the restore path, and persisted at once
        // instead of waiting for saveSharedPreferences.
        mMapLayer.setMapType(type, true);
        MapSettingsShareData.SetMapType(type);
    }
    
    public void setMaxZoomLevel(int level)
    {
    }
    
    public void setMinZoomLevel(int level)
    {
    }
    
    public void setVectorDrawTile(boolean isDrawTile)
    {
        AndroidJni.SetDrawTile(isDrawTile);
    }
    
    public void showChildView(MapView mapView, View childView, ViewGroup.LayoutParams layoutParams)
    {
        int mapWidth = mapView.getMeasuredWidth();
        int mapHeight = mapView.getMeasuredHeight();
        
        // The measured size is used only for a dimension set to WRAP_CONTENT. Any other value,
        // including a fixed size, gives the child the full map width or height.
        childView.measure(mapWidth, mapHeight);
        
        int childWidth = mapWidth;
        int childHeight = mapHeight;
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            childHeight = childView.getMeasuredHeight();
        }
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            childWidth = childView.getMeasuredWidth();
        }
        
        int childLeft = 0;
        int childTop = 0;
        // With plain layout params the child stays at (0, 0). Only MapView.LayoutParams add the x
        // and y offset, the projected anchor point and the alignment.
        if (checkLayoutParams(layoutParams))  {
            
            MapView.LayoutParams layoutParamsEx = (MapView.LayoutParams)layoutParams;
            childLeft += layoutParamsEx.x;
            childTop += layoutParamsEx.y;
            
            // mode 0: the child is anchored to a geographic point
            if (layoutParamsEx.mode == 0) {
                GeoPoint point = layoutParamsEx.point;
                if (point != null) {
                    Point pt = mProjection.toPixels(point, null);
                    childLeft += pt.x;
                    childTop += pt.y;
                }
            }
            // alignment values follow android.view.Gravity
            switch (layoutParamsEx.alignment) {
                case 1:
                    childLeft -= childWidth / 2;
                    break;
                case 5:
                    childLeft -= childWidth;
                    break;
                case 16:
                    childTop -= childHeight / 2;
                    break;
                case 17:
                    childLeft -= childWidth / 2;
                    childTop -= childHeight / 2;
                    break;
                case 80:
                    childTop -= childHeight;
                    break;
                case 81:
                    childLeft -= childWidth / 2;
                    childTop -= childHeight;
                    break;
                default:
                    break;
            }
        } 
        
        if (childView.getLeft() != childLeft || childView.getTop() != childTop ||
                childView.getWidth() != childWidth || childView.getHeight() != childHeight) {
            childView.layout(childLeft, childTop,
                    childLeft + childWidth, childTop + childHeight);
        }
    }

    public void showCustomChildViews(MapView mapView)
    {
        int childCount = mapView.getChildCount();
        
        for (int i = 0; i < childCount; i++) {
            View childView = mapView.getChildAt(i);
            // The tile view and zoom controls are skipped because onLayoutMapView places them. The
            // cover view is not skipped: while visible, its fill-parent params give it the full
            // map at (0, 0), and once hidden, isShown excludes it.
            if (childView != mTileView && childView != mZoom 
                    && childView.isShown()) {
                showChildView(mapView, childView, childView.getLayoutParams());
            }
        }
    }  
    
    public void toggleCoordinateSys()
    {
        // After the switch, tile drawing is turned off for Web Mercator and turned on for the
        // other system.
        AndroidJni.ToggleCoordinateSys();
        if (isWebMercatorCRS())
        {
            setVectorDrawTile(false);
        }
        else
        {
            setVectorDrawTile(true);
        }
    }
    
    public void updateChildLayout()
    {
        int childCount = mMapView.getChildCount();
        
        for (int i = 0; i < childCount; i++) {
            View childView = mMapView.getChildAt(i);
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            // This runs on every tile view update. Only visible children with MapView.LayoutParams
            // request a new layout; the others keep their bounds.
            if (childView != mTileView && childView != mZoom 
                    && childView.isShown() && checkLayoutParams(lp)) {
                childView.requestLayout();
            }
        }
    }
    
    public void updateZoomControl()
    {
        if (null != mScaleListener)
        {
        	mScaleListener.onScaleChange();
        }
    	
        int curScale = mTileView.getController().getMapScale();
        int minScale = mTileView.getController().GetMapMinScale();
        int maxScale = mTileView.getController().GetMapMaxScale();
    	// Each button is enabled only while the scale can still move that way. At scale 18 with a
    	// maximum of 18, zoom in is disabled, and zoom out stays enabled if the minimum is below
    	// 18.
    	mZoom.setIsZoomOutEnabled(curScale > minScale);
        mZoom.setIsZoomInEnabled(curScale < maxScale);
    }
    
    /**
     * Bridges tile view callbacks to this facade. A forwarded event is dropped when the matching
     * public listener field is null.
     */
    private class TileViewInternalListener implements TileView.OnTileViewListener
    {
        @Override
        public void OnMapParamChange(int flag) {
            if (null != mParamchange)
            {
                mParamchange.onMapParamChange(flag);
            }
        }

        @Override
        public void onSaveMapBmp(Bitmap bitmap) {
            if (null != mCaptureMapListener)
            {
                mCaptureMapListener.onCaptureMap(bitmap);
            }
        }

        @Override
        public void onTileViewFirstDraw() {
            // Hides the cover view once tiles have been drawn, revealing the tile view underneath.
            mInitView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTileViewScaleChange() {
            updateZoomControl();
        }

        @Override
        public void onTileViewUpdate() {
            updateChildLayout();
        }
    }
    
    /**
     * Public listener slots, null until set. The inner listener reads the capture and parameter
     * listeners, and updateZoomControl reads the scale listener.
     */
    public MapView.OnCaptureMapLisentner   mCaptureMapListener = null;
    
    public MapView.OnMapParamChangeListener    mParamchange    = null;
        
    public MapView.OnScaleChangeListener   mScaleListener  = null;
    
    public MapView.OnLookAngleChangeListener mLookAngleListener = null;
}
