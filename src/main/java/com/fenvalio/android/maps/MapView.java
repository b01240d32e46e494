package com.fenvalio.android.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fenvalio.android.core.LoadServicesURL;
import com.fenvalio.android.core.LocationService;
import com.fenvalio.android.core.MapViewInternal;
import com.fenvalio.android.core.TileView;
import com.fenvalio.maps.Map.MapLayer;

import java.util.List;

/**
 * MapView 呈现地图界面元素。
 */
public class MapView extends ViewGroup {
    /**
     * 地图模式
     */
    public static class TMapType {
        /**
         * Values returned by getMapType and accepted by setMapType.
         */
        public static final int MAP_TYPE_UNSUPPOTED = -1;// 不支持的类型
        public static final int MAP_TYPE_IMG = 1;// 影像图
        public static final int MAP_TYPE_VEC = 2;// 矢量图
        public static final int MAP_TYPE_TERRAIN = 3;// 地形图
    }

    /**
     * 地图参数改变事件监听接口
     */
    public static interface OnMapParamChangeListener {
        void onMapParamChange(int param);

    }

    /**
     * 地图覆盖物事件监听接口
     */
    public static interface OnOverlayListener {
        /**
         * 添加地图覆盖物
         */
        void onAddOverlay(Overlay overlay);

        /**
         * 地图覆盖物可见区域
         */
        Rect onOverlayVisibilityBound();

        /**
         * 移除地图覆盖物
         */
        void onRemoveOverlay(Overlay overlay);

        /**
         * 长按地图覆盖物
         */
        void onTouchOverlayLongPress(Point point, Overlay overlay);

        /**
         * 地图覆盖物上点起
         */
        void onTouchOverlayUp(Point point, Overlay overlay);
    }

    /**
     * Positions a child view either by a GeoPoint plus pixel offset (MODE_MAP) or by absolute
     * pixels (MODE_VIEW).
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * 布局模式
         */
        public static final int MODE_MAP = 0; // 地图模式，即按经纬度进行布局
        public static final int MODE_VIEW = 1; // 屏幕模式，即按屏幕绝对像素进行布局
        public static final int TOP_LEFT = Gravity.TOP | Gravity.LEFT;
        public static final int TOP = Gravity.TOP;
        public static final int BOTTOM = Gravity.BOTTOM;
        public static final int CENTER = Gravity.CENTER;
        public static final int CENTER_HORIZONTAL = Gravity.CENTER_HORIZONTAL;
        public static final int CENTER_VERTICAL = Gravity.CENTER_VERTICAL;
        public static final int LEFT = Gravity.LEFT;
        public static final int RIGHT = Gravity.RIGHT;
        public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        /**
         * The XML and copy constructors keep these defaults: top-left anchor, MODE_MAP, and no
         * point.
         */
        public int alignment = TOP_LEFT;

        public GeoPoint point = null;

        public int x = 0;

        public int y = 0;

        public int mode = MODE_MAP;

        public LayoutParams(Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * @param width  overlay width
         * @param height overlay height
         * @param point  overlay position
         * @param align  type of alignment, combination of {@link #TOP}, {@link #BOTTOM},
         *               {@link #LEFT}, {@link #RIGHT}. By default, {@link #TOP_LEFT}
         *               is selected, thus the top-left corner of the View is anchored
         *               at the specified position. If {@link #BOTTOM} and {@link #RIGHT}
         *               are selected the bottom-right corner of the View is anchored at
         *               the specified position.
         *               <p/>
         *               使用经纬度位置进行布局
         */
        public LayoutParams(int width, int height, GeoPoint point, int align) {
            // Delegates with a zero pixel offset, so the anchor sits exactly on the point.
            this(width, height, point, 0, 0, align);
        }

        /**
         * @param width  覆盖物宽度
         * @param height 覆盖物高度
         * @param x      x 偏移
         * @param y      y 偏移
         * @param align  控件的对齐方式
         *               <p/>
         *               使用屏幕绝对像素位置进行布局
         */
        public LayoutParams(int width, int height, int x, int y, int align) {
            // Pixel layout leaves point null and switches mode to MODE_VIEW.
            super(width, height);
            this.x = x;
            this.y = y;
            this.alignment = align;
            this.mode = MODE_VIEW;

        }

        /**
         * @param width  覆盖物宽度
         * @param height 覆盖物高度
         * @param point  经纬度位置
         * @param x      x 偏移
         * @param y      y 偏移
         * @param align  控件的对齐方式
         *               <p/>
         *               使用经纬度位置及其偏移进行布局
         */
        public LayoutParams(int width, int height, GeoPoint point, int x,
                            int y, int align) {
            super(width, height);
            this.point = point;
            this.x = x;
            this.y = y;
            this.alignment = align;
            this.mode = MODE_MAP;

        }

        /**
         * Only the base width and height are copied. Alignment, point, offsets and mode stay at
         * their defaults even if the source is a MapView.LayoutParams.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);

        }
    }

    /**
     * 地图截图完成后的接口
     */
    public static interface OnCaptureMapLisentner {
        /**
         * callback with captured bitmap
         *
         * @param bmp
         */
        void onCaptureMap(Bitmap bmp);
    }

    /**
     * 地图视角改变事件监听接口
     */
    public static interface OnLookAngleChangeListener {
        /**
         * callback when look angle changed
         *
         * @param oldAngle 前视角
         * @param newAngle 当前视角
         */
        void onLookAngleChange(float oldAngle, float newAngle, boolean bAuto);
    }

    /**
     * 地图比例尺改变事件监听接口
     */
    public static interface OnScaleChangeListener {
        /**
         * callback when scale changed
         */
        void onScaleChange();
    }

    /**
     * 地图 logo 显示方式
     */
    public static final int LOGO_NONE         = 0;

    public static final int LOGO_LEFT_TOP     = 1;

    public static final int LOGO_LEFT_BOTTOM  = 2;

    public static final int LOGO_RIGHT_TOP    = 3;

    public static final int LOGO_RIGHT_BOTTOM = 4;

    public static enum ReticleDrawMode {

    }

    /**
     * Passed to MapViewInternal when it is created in onInit.
     */
    private final String                  SDK_VERSION = "tianditu android sdk 3.0";
    private String                        API_KEY     = "";
    private MapViewInternal mInternal;

    /**
     * In the layout editor onInit returns early and mInternal stays null. Only the members that
     * check for null (spans, centre, invalidate, detach, layout, draw) work there.
     */
    public MapView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        onInit(context);
    }

    public MapView(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInit(context);
    }

    public MapView(Context context, String apiKey) {
        super(context);
        API_KEY = apiKey;
        onInit(context);
    }

    /**
     * 向地图视图添加覆盖物。
     *
     * @param item 放在地图顶部的{@link Overlay}对象
     */
    public final void addOverlay(Overlay item) {
        // The overlay list is changed under the tile view's lock, and a render is requested only
        // when the list actually changed. The same pattern is used by the other add and remove
        // methods.
        if (mInternal.mTileView.getTileOverlays().add(mInternal.mTileView.getLock(), item)) {
            mInternal.mTileView.requestRender();
        }
    }

    /**
     * 向地图视图的指定位置添加覆盖物。
     *
     * @param item  放在地图上的{@link Overlay}对象
     * @param index 覆盖物的位置
     */
    public final void addOverlay(Overlay item, int index) {
        if (mInternal.mTileView.getTileOverlays().add(mInternal.mTileView.getLock(), item, index)) {
            mInternal.mTileView.requestRender();
        }
    }

    public boolean canCoverCenter() {
        return true;
    }

    /**
     * <p/>
     * Request to capture the map area as shown into the provided bitmap.
     *
     * @param listener
     */
    public void captureMap(OnCaptureMapLisentner listener) {
        // The listener is stored before the save flag is set and the render requested, so it is
        // already in place when that render runs.
        mInternal.mCaptureMapListener = listener;
        mInternal.mTileView.SetSaveBmp();
        mInternal.mTileView.requestRender();
    }

    /**
     * 通知地图 SD 卡状态已改变
     */
    public void changeSDCardStatus(boolean enable) {
        mInternal.mTileView.changeSDCardStatus(enable);
    }

    /**
     * 通知地图 Wifi 状态已改变
     */
    public void changeWifiStatus(boolean enable) {
        mInternal.mTileView.changeWifiStatus(enable);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return MapViewInternal.checkLayoutParams(p);
    }

    /**
     * 计算视图及其子视图的滚动偏移。
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    /**
     * 是否启用旋转控件
     *
     * @param enable
     */
    public void enableRotate(boolean enable) {
        mInternal.mTileView.getController().enableRotate(enable);
    }

    /**
     * 预加载 tile 数据
     */
    public void preLoad() {

    }

    /**
     * 是否显示缩放控件
     *
     * @param visible true 显示
     *                <p/>
     *                false 不显示
     */
    public void displayZoomControls(boolean visible) {
        // The built-in zoom controls are made visible whatever the argument is. The argument only
        // decides whether they also take focus.
        setBuiltInZoomControls(true);
        if (visible) {
            requestChildFocus(mInternal.mZoom, mInternal.mZoom);
        }
    }

    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return super.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }


    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The conversion goes through the copy constructor, so only width and height survive.
        return new LayoutParams(p);
    }

    /**
     * 返回构造时传入或在 AndroidManifest 中配置的 API key
     */
    public String getApiKey() {
        return API_KEY;
    }

    /**
     * 获取地图缓存本地存储路径
     */
    public String getCachePath() {
        return mInternal.mTileView.getMapCachePath();
    }

    /**
     * 获取缓存大小
     */
    public int getCacheSize() {
        return mInternal.mTileView.GetCacheSize();
    }

    /**
     * 返回地图的MapController，对地图进行操作，如设置地图中心点，显示级别等。
     * <p/>
     * 用于控制地图视图。
     */
    public MapController getController() {
        return mInternal.mController;
    }

    /**
     * 获取启用状态双击点居中地图
     */
    public boolean getDoubleEnable() {
        return mInternal.mTileView.getDoubleEnable();
    }

    /**
     * 获取地图跨度
     */
    public int getLatitudeSpan() {
        // Returns 0 when the view was built in edit mode and has no internal map. The same applies
        // to getLongitudeSpan.
        if (mInternal != null) {
            return mInternal.getLatitudeSpan();
        }
        return 0;
    }

    LocationService getLocationService() {
        return mInternal.mLocationService;
    }

    /**
     * 获取地图视图跨度
     */
    public int getLongitudeSpan() {
        if (mInternal != null) {
            return mInternal.getLongitudeSpan();
        }
        return 0;
    }

    /**
     * 获得 3D 视角的俯视角度值
     */
    public float getLookDownAngle() {
        return mInternal.mTileView.getController().GetMapLookDownAngle();
    }

    /**
     * Gets the center point of the map.
     *
     * @return the center point of the map displays
     */
    public GeoPoint getMapCenter() {
        GeoPoint geoPoint = null;

        // Returns null in edit mode, when there is no internal map.
        if (mInternal != null) {
            geoPoint = mInternal.getMapCenter();
        }
        return geoPoint;
    }

    public MapLayer getMapLayer() {
        return mInternal.mMapLayer;
    }

    /**
     * 获取地图的旋转角度
     */
    public float getMapRotation() {
        // A rotation of 0 is reported when there is no tile view.
        if (null != mInternal.mTileView) {
            return mInternal.mTileView.getController().GetMapRotate();
        }
        return 0;
    }

    /**
     * 返回地图显示类型
     *
     * @return 地图类型
     * @see TMapType
     */
    public int getMapType() {
        return mInternal.getMapType();
    }

    public MapViewRender getMapViewRender() {
        return mInternal.mMapViewRender;
    }

    /**
     * 获取地图最大缩放级别
     */
    public int getMaxZoomLevel() {
        return mInternal.mTileView.getController().GetMapMaxScale();
    }

    /**
     * 获取地图最小缩放级别
     */
    public int getMinZoomLevel() {
        return mInternal.mTileView.getController().GetMapMinScale();
    }

    public final int getOverlayIndex(Overlay o) {
        return mInternal.mTileView.getTileOverlays().getIndex(o);
    }

    /**
     * 返回地图当前放置的覆盖物。
     *
     * @return 放在地图上的覆盖
     */
    @Deprecated
    public final List<Overlay> getOverlays() {
        return this.mInternal.mTileView.getTileOverlays().getList();
    }

    /**
     * 获得此视图的Projection对象，用于转换屏幕坐标和经纬度坐标。
     *
     * @return 地图视图投影对象
     * @see Projection
     */
    public Projection getProjection() {
        return mInternal.mProjection;
    }

    /**
     * 获取 TileView 对象
     */
    TileView getTileView() {
        return mInternal.mTileView;
    }

    /**
     * 获取当前地图是否是矢量绘制瓦片
     *
     * @return 若为true表示地图是矢量绘制瓦片
     */
    public boolean getVectorDrawTile() {
        return mInternal.getVectorDrawTile();
    }

    /**
     * 返回放大和缩小地图的缩放控件。
     *
     * @return 与此视图一起使用的缩放控件
     */
    @Deprecated
    public View getZoomControls() {
        // retrieve zoom controls
        return mInternal.mZoom;
    }

    /**
     * 获取地图当前的缩放级别。
     *
     * @return 地图的缩放级别
     * @see MapController#setZoom(int)
     */
    public int getZoomLevel() {
        return mInternal.mTileView.getController().getMapScale();
    }

    @Override
    public void invalidate() {
        // Redraws go through the tile view's renderer rather than normal View invalidation. Before
        // initialisation this does nothing.
        if (mInternal != null && mInternal.mTileView != null) {
            mInternal.mTileView.requestRender();
        }
    }

    /**
     * 是否自定义了地图服务器地址
     */
    public boolean isCustomTileService() {
        // A custom service means any service string that is not equal to the original one.
        return !LoadServicesURL.getTileService().equals(LoadServicesURL.getTileServiceOrigin());
    }

    /**
     * 是否开启地点注记显示
     */
    public boolean isPlaceNameShow() {
        return mInternal.mMapLayer.getNameTypeShow();
    }

    /**
     * 是否处于卫星图状态
     *
     * @see #getMapType()
     */
    public boolean isSatellite() {
        boolean res = false;

        // Only MAP_TYPE_IMG counts as satellite. Terrain and vector return false.
        if (getMapType() == MapView.TMapType.MAP_TYPE_IMG) {
            res = true;
        }
        return res;
    }

    public boolean isStreetView() {
        return false;
    }

    /**
     * 实时路况是否打开
     *
     * @return 实时路况状态
     */
    public boolean isTraffic() {
        return false;
    }

    /**
     * 坐标系是否是 WebMercator 投影坐标
     */
    public boolean isWebMercatorCRS() {
        return mInternal.isWebMercatorCRS();
    }

    /**
     * onDestroy(). 用于释放所有包含在地图中的内部资源。
     */
    public void onDestroy() {
        mInternal.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Preferences are saved before the view leaves the window, and only if the internal map
        // exists.
        if (mInternal != null) {
            mInternal.saveSharedPreferences();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the layout editor a preview is drawn instead of the map. onInit enabled drawing for
        // this case.
        if (this.isInEditMode()) {
            MapViewInternal.onDrawPre(this, canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skipped in edit mode because mInternal is null there.
        if (this.isInEditMode()) {
            return;
        }
        mInternal.onLayoutMapView(this, changed, l, t, r, b);
    }

    public void onRestoreInstanceState(Bundle savedInstance) {
        // Bundle.getInt returns 0 for a missing key. The centre is skipped only when both values
        // are zero.
        int lat = savedInstance.getInt("lat");
        int lon = savedInstance.getInt("lon");
        if (lat != 0 || lon != 0) { // not 0,0
            GeoPoint point = new GeoPoint(lat, lon);
            getController().setCenter(point);
        }

        // A missing zoom reads as 0 and is raised to the minimum. For example, with levels 3 to
        // 18, a saved 25 becomes 18 and a saved 0 becomes 3.
        int zoom = savedInstance.getInt("zoom");
        // keep the zoom within the min and max zoom level
        zoom = zoom < this.getMinZoomLevel() ? this.getMinZoomLevel() : zoom;
        zoom = zoom > this.getMaxZoomLevel() ? this.getMaxZoomLevel() : zoom;
        getController().setZoom(zoom);

    }

    public void onSaveInstanceState(Bundle outInstance) {
        GeoPoint geo = this.getMapCenter();

        // Stored as E6 integers under the same keys that onRestoreInstanceState reads.
        outInstance.putInt("lat", geo.getLatitudeE6());
        outInstance.putInt("lon", geo.getLongitudeE6());
        outInstance.putInt("zoom", this.getZoomLevel());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 清除所有的覆盖物
     * 如果你想要移除某一个特定的覆盖物，请调用{@link #removeOverlay(Overlay)}
     */
    public final void removeAllOverlay() {
        if (mInternal.mTileView.getTileOverlays().removeAll(mInternal.mTileView.getLock())) {
            mInternal.mTileView.requestRender();
        }
    }

    /**
     * 移除当前的地图缓存
     */
    public void removeCache() {
        mInternal.mTileView.RemoveCache();
    }

    /**
     * 移除地图覆盖物
     *
     * @param o 要移除的地图覆盖物
     */
    public final void removeOverlay(Overlay o) {
        if (mInternal.mTileView.getTileOverlays().remove(mInternal.mTileView.getLock(), o)) {
            mInternal.mTileView.requestRender();
        }
    }

    /**
     * 是否显示地图提供的缩放控件
     */
    public void setBuiltInZoomControls(boolean on) {
        // Hiding uses INVISIBLE, so the controls keep their layout space.
        int res = View.INVISIBLE;
        if (on) {
            res = View.VISIBLE;
        }

        // No render is requested when the visibility is unchanged.
        if (res == mInternal.mZoom.getVisibility()) {
            return;
        }

        mInternal.mZoom.setVisibility(res);
        mInternal.mTileView.requestRender();
    }

    /**
     * 设置地图缓存本地存储路径
     *
     * @return 路径是否设置成功
     */
    public boolean setCachePath(String path) {
        return mInternal.mTileView.setMapCachePath(path);
    }

    /**
     * 设置指南针
     *
     * @param show true 显示
     *             <p/>
     *             false 不显示
     */
    public void setCompassVisible(boolean show) {
        this.mInternal.mTileView.getTileOverlays().setCompassVisible(show);
        mInternal.mTileView.requestRender();
    }

    /**
     * 设置自定义地图服务器地址
     *
     * @param service 地图服务器地址
     */
    public void setCustomTileService(String service) {
        LoadServicesURL.setTileService(service);
        // Vector-drawn tiles are turned on only for a non-original service. Setting the original
        // service back leaves that setting as it was.
        if (isCustomTileService()) {
            setVectorDrawTile(true);
        }
    }

    /**
     * 设置开启双击点居中地图
     *
     * @param bEnable 是否开启双击点居中地图
     */
    public void setDoubleTapEnable(boolean bEnable) {
        mInternal.mTileView.setDoubleTapEnable(bEnable);
    }

    /**
     * 设置地图缩放过程中是否对覆盖物进行重绘
     */
    public void setDrawOverlayWhenZooming(boolean bDraw) {
        mInternal.mTileView.getTileOverlays().setDrawWhenZooming(bDraw);
    }

    /**
     * 设置天地图 Logo 的显示位置
     *
     * @param pos 显示位置{@link #LOGO_NONE}{@link #LOGO_LEFT_TOP}
     *            {@link #LOGO_LEFT_BOTTOM}{@link #LOGO_RIGHT_TOP}
     *            {@link #LOGO_RIGHT_BOTTOM}
     */
    public void setLogoPos(int pos) {

        this.mInternal.mTileView.getTileOverlays().setLogoPos(pos);
        mInternal.mTileView.requestRender();
    }

    /**
     * 设置地图视角改变事件接口
     *
     * @param listener
     */
    public void setLookDownAngelListener(OnLookAngleChangeListener listener) {
        mInternal.mLookAngleListener = listener;
    }

    /**
     * 设置3D地图视角
     *
     * @param lookAround 3D 视角
     */
    public void setLookDownAngle(float lookAround) {

        // The old angle is read before the change so the listener receives both values. The
        // listener fires only when the angle actually changes, and always with bAuto true.
        float oldLook = getLookDownAngle();
        if (null != mInternal.mTileView && oldLook != lookAround) {
            mInternal.mTileView.getController().SetMapLookDownAngle(lookAround, true);
            if (mInternal.mLookAngleListener != null) {
                mInternal.mLookAngleListener.onLookAngleChange(oldLook, lookAround, true);
            }
        }
    }

    /**
     * 设置地图绕锚点旋转的角度
     *
     * @param rotate 绕锚点旋转的角度
     */
    public void setMapRotation(float rotate) {

        if (null != mInternal.mTileView) {
            mInternal.mTileView.getController().SetMapRotate(rotate, true);
        }
    }

    /**
     * 设置地图显示类型，影像图、矢量图、地形图
     *
     * @param type 地图类型
     * @see TMapType
     */
    public void setMapType(int type) {
        mInternal.setMapType(type);
    }

    /**
     * 设置地图最大缩放级别
     *
     * @param level 地图最大缩放级别
     */
    public void setMaxZoomLevel(int level) {
        mInternal.setMaxZoomLevel(level);
    }

    /**
     * 设置地图最小缩放级别
     *
     * @param level 地图最小缩放级别
     */
    public void setMinZoomLevel(int level) {
        mInternal.setMinZoomLevel(level);
    }

    /**
     * 增加一个监听，以便在添加或删除覆盖图时通知
     *
     * @param listener
     */
    public void setOverlayListener(OnOverlayListener listener) {
        mInternal.mTileView.getTileOverlays().setListener(listener);
    }

    /**
     * 设置地图参数改变事件监听接口
     *
     * @param listener
     */
    public void setParamChangeListener(OnMapParamChangeListener listener) {
        mInternal.mParamchange = listener;
    }

    /**
     * 开启或关闭地点注记显示
     *
     * @param on true 开启,false 关闭
     */
    public void setPlaceName(boolean on) {
        // The layer is changed and a redraw requested only when the value differs from the current
        // one.
        if (mInternal.mMapLayer.getNameTypeShow() != on) {
            mInternal.mMapLayer.setNameType(on);
            this.invalidate();
        }
    }

    /**
     * 设置准星显示模式
     *
     * @param mode 准星绘制模式
     * @see ReticleDrawMode
     */
    public void setReticleDrawMode(ReticleDrawMode mode) {
    }

    /**
     * 设置是否显示卫星图（旧版本接口，不建议使用）
     *
     * @param on 是否显示卫星图
     * @see #setMapType(int)
     */
    public void setSatellite(boolean on) {
        // false selects the vector map, not the previous type.
        if (on == true) {
            this.setMapType(TMapType.MAP_TYPE_IMG);
        } else {
            this.setMapType(TMapType.MAP_TYPE_VEC);
        }
    }

    /**
     * 设置地图比例尺改变事件监听接口
     *
     * @param listener
     */
    public void setScaleChangeListener(OnScaleChangeListener listener) {
        mInternal.mScaleListener = listener;
    }

    /**
     * 设置是否显示街景图
     *
     * @param on
     */
    public void setStreetView(boolean on) {

    }

    /**
     * 设置是否开启实时路况
     *
     * @param on
     */
    public void setTraffic(boolean on) {

    }

    /**
     * 设置是否使用VectorDrawTile
     *
     * @param enable
     */
    public void setVectorDrawTile(boolean enable) {
        mInternal.setVectorDrawTile(enable);
    }

    /**
     * 切换坐标系投影，可切换3857（web墨卡托投影）与4326（经纬度投影）
     */
    public void toggleCoordinateSys() {
        mInternal.toggleCoordinateSys();
    }

    private void onInit(Context context) {

        // ViewGroup skips onDraw by default, so drawing is turned on for the editor preview.
        // Everything after this point is skipped in the editor.
        if (this.isInEditMode()) {
            this.setWillNotDraw(false);
            return;
        }

        // Unless given to the constructor, the key comes from manifest meta-data. It is read
        // before the internal map is created, and preferences are initialised only after
        // mInternal.onInit has run.
        if (API_KEY == null || API_KEY.length() == 0) API_KEY = readApiKey(context);
        mInternal = new MapViewInternal(context, SDK_VERSION);
        mInternal.onInit(context, this);
        mInternal.initSharedPreferences();


    }

    private String readApiKey(Context context) {
        try {
            android.content.pm.ApplicationInfo info = context
                    .getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            android.content.pm.PackageManager.GET_META_DATA);

            // Any exception, such as missing meta-data, yields "". If the meta-data exists but
            // lacks this key, Bundle.getString returns null.
            Bundle bundle = info.metaData;
            return bundle.getString("com.fenvalio.apikey");
        } catch (Exception e) {
            return "";
        }
    }
}
