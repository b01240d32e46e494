package com.fenvalio.android.maps;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.fenvalio.android.core.LocationService;
import com.fenvalio.maps.GLView.GLProject;
import com.fenvalio.maps.GeoPointEx;
import com.fenvalio.maps.Map.Controller;

public class MapController {

	private MapView mMapView = null;
	private Controller mController = null;
	private GLProject mGlProject;

	/**
	 * 构造一个mapcontroller，与传递来的参数连接
	 * 
	 * @param mapView 要控制的地图视图
	 */
	public MapController(MapView mapView) {
		mMapView = mapView;
		mController = mapView.getTileView().getController();
		mGlProject = mapView.getTileView().getGLProject();
	}

	/**
	 * 检查继续跟随
	 * 
	 * @param center 目标点
	 * @return 目标点与定位点相同时返回false，否则取消跟随并返回true
	 */
	private boolean checkMove(GeoPoint center) {
		LocationService mLocService = mMapView.getLocationService();
		GeoPoint locationPoint = mLocService.getLocationPoint();
		// A target equal to the current location keeps location following on; any other target
		// turns it off.
		if (locationPoint != null && locationPoint.equals(center) == true) {
			return false;
		}
		return checkMove();
	}

	/**
	 * 这种方法的视图动画准备给定的地理点UI线程上的中心
	 * 
	 * @param p 初始化动画的地理点中心
	 */
	public void animateTo(GeoPoint p) {
		if (p == null) {
			return;
		}
		PointF pf = GeoPointEx.GeoPoint2PoinF(p);
		checkMove(p);
		mController.animateTo(pf, null, null);
	}

	/**
	 * 这种方法处理一个按键detected的通知时执行
	 * 
	 * @param v 认为键盘触发视图
	 * @param keyCode 关键code值
	 * @param event 按键事件
	 * 
	 * @return false-代表否定;true-代表肯定。
	 */
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down events from the controlled view are handled.
		if (mMapView != v) {
			return false;
		}
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		// Any key-down, even one not handled below, turns off location following.
		checkMove();
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			// The D-pad scrolls the map 50 pixels per press.
			scrollBy(-50, 0);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			scrollBy(50, 0);
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			scrollBy(0, -50);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			scrollBy(0, 50);
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * 地图平移，直接传递给绘图引擎进行处理
	 * 
	 * @param x 水平方向的平移距离(像素)
	 * @param y 垂直方向的平移距离(像素)
	 */
	public void scrollBy(int x, int y) {
		// A zero move returns early without touching location following.
		if (x == 0 && y == 0) {
			return;
		}
		checkMove();
		mController.scrollBy(mGlProject, x, y, mController.getWidth(),
				mController.getHeight());

	}

	/**
	 * 设置MapView地图的中心点为指定点而不移动放大级别
	 * 
	 * @param point 新地图中心点
	 */
	public void setCenter(GeoPoint point) {
		if (point == null) {
			return;
		}
		checkMove(point);
		mController.setMapCenter(point, true);
	}

	/**
	 * 设置地图视图到指定的地理范围
	 * 
	 * @param gbound
	 *            限制地图视图
	 */
	public void setMapBound(GeoBound gbound) {
		if (gbound == null) {
			return;
		}
		Rect visbound = mMapView.getTileView().getTileOverlays().getVisibilityBound();
		// The zoom level is read before and after so the zoom control is refreshed only when it
		// changed.
		int oldZoom = mMapView.getZoomLevel();
		checkMove(gbound.mGeoCenter);
		PointF centerPt = GeoPointEx.GeoPoint2PoinF(gbound.mGeoCenter);// 获取中心点位置

		/**
		 * 传入的经纬度为微度即整数，转换成正常度值(浮点数值)
		 */
		float fLonSpan = gbound.mLongSpanE6 / 1000000F;
		// Spans are converted to degrees and split evenly around the center; 2000000 becomes 1.0
		// on each side.
		float fLatSpan = gbound.mLatSpanE6 / 1000000F;
		mController.setMapViewBound(
				(centerPt.x - fLonSpan / 2.0F),// 左边的位置(左边的经度-可视范围)
				(centerPt.y - fLatSpan / 2.0F),// 上面的位置(上面的纬度-可视范围)
				(centerPt.x + fLonSpan / 2.0F),// 右方位置(右边的经度=可视范围)
				(centerPt.y + fLatSpan / 2.0F),// 下面的位置(下面的纬度=可视范围)
				visbound);
		int newZoom = mMapView.getZoomLevel();
		if (newZoom != oldZoom) {
			mMapView.getTileView().updateZoomControl();
		}
	}

	/**
	 * 改变设置地图视图放大水平。地图中心不改变
	 */
	public int setZoom(int zoomLevel) {
		int oldZoom = mMapView.getZoomLevel();
		if (zoomLevel != oldZoom) {
			mController.setMapScale(zoomLevel, true);
			mMapView.getTileView().updateZoomControl();
		}
		// Returns the zoom the map actually reached, which may differ from the one requested.
		return mMapView.getZoomLevel();
	}

	/**
	 * 停止地图视图的动画
	 * 
	 * @param jumpToFinish 是否直接跳转到动画的终点
	 */
	public void stopAnimation(boolean jumpToFinish) {
		mController.stopAnimation(jumpToFinish);
	}

	/**
	 * 这种方法停止用户界面线程中的地图平移
	 */
	public void stopPanning() {
		// 使地图视图停止平移，保持在当前的中心位置
		GeoPoint cupt = mMapView.getMapCenter();
		checkMove();
		// Re-setting the current center is what halts panning.
		setCenter(cupt);
	}

	/**
	 * 以地图中心为定点放大一级的动画
	 * 
	 * @return 如果可以放大则返回true
	 */
	public boolean zoomIn() {
		PointF cptr = mController.getMapCenter();
		GeoPoint center = GeoPointEx.PointF2GeoPoint(cptr);
		Point p = mMapView.getProjection().toPixels(center, null);

		return mController.ZoomInAnimate(p.x, p.y, 1);
	}

	/**
	 * This method may schedule a fixed-point zoom-in animation for the map
	 * framework to perform on the UI thread. It has no effect if there is no
	 * higher zoom level to animate to.
	 * 
	 * @param xPixel [in] The x screen coordinate of the fixed point
	 * @param yPixel [in] The y screen coordinate of the fixed point
	 * 
	 * @return True if it is possible to zoom in, the zoom_in level is lower
	 *         than the upper limit
	 */
	public boolean zoomInFixing(int xPixel, int yPixel) {
		PointF cptr = mController.getMapCenter();
		GeoPoint center = GeoPointEx.PointF2GeoPoint(cptr);
		Point screenPt = mMapView.getProjection().toPixels(center, null);

		// Following is turned off only when the fixed point differs from the center pixel on
		// either axis.
		if (xPixel != screenPt.x || yPixel != screenPt.y) {
			checkMove();
		}
		return mController.ZoomInAnimate(xPixel, yPixel, 1);
	}

	/**
	 * This method may schedule a default zoom-out animation for the map
	 * framework handled on the UI thread. It has no effect if there is no lower
	 * zoom level to animate to.
	 * 
	 * @return True if it is possible to zoom out, the zoom_out level is higher
	 *         than the lower limit
	 */
	public boolean zoomOut() {
		PointF cptr = mController.getMapCenter();
		GeoPoint center = GeoPointEx.PointF2GeoPoint(cptr);
		Point p = mMapView.getProjection().toPixels(center, null);
		return mController.ZoomOutAnimate(p.x, p.y, 1);// 缩小
	}

	/**
	 * This method may schedule a fixed-point zoom-out animation in the map
	 * visual view on the UI thread. It has no effect if there is no
	 * lower zoom level to animate to.
	 * 
	 * @param xPixel [in] The x screen coordinate of the fixed point
	 * @param yPixel [in] The y screen coordinate of the fixed point
	 * 
	 * @return True if it is possible to zoom out, the zoom_out level is higher
	 *         than the lower limit
	 */
	public boolean zoomOutFixing(int xPixel, int yPixel) {
		PointF cptr = mController.getMapCenter();
		GeoPoint center = GeoPointEx.PointF2GeoPoint(cptr);
		Point screenPt = mMapView.getProjection().toPixels(center, null);
		if (xPixel != screenPt.x || yPixel != screenPt.y) {
			checkMove();
		}
		return mController.ZoomOutAnimate(xPixel, yPixel, 1);


	}

	/**
	 * 以当前地图中心按给定的跨度设置地图范围
	 * 
	 * @param latSpanE6 纬度跨度
	 * @param lonSpanE6 经度跨度
	 */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {

		GeoPoint center = mMapView.getMapCenter();
		// Keeps the current center. The argument order, latitude span first, matches the GeoBound
		// constructor.
		GeoBound bound = new GeoBound(center, latSpanE6, lonSpanE6);
		setMapBound(bound);
	}

	/**
	 * Always returns true; the only effect is clearing the follow flag.
	 */
	private boolean checkMove() {
		LocationService mLocationService = mMapView.getLocationService();
		if (mLocationService.getFollowFlag()) {
			mLocationService.setFollowFlag(false);
		}
		return true;
	}

	public void animateTo(GeoPoint p, Message message) {

		PointF pf = GeoPointEx.GeoPoint2PoinF(p);
		checkMove(p);
		mController.animateTo(pf, message, null);
	}

	public void animateTo(GeoPoint p, Runnable repeater) {
		PointF pf = GeoPointEx.GeoPoint2PoinF(p);
		checkMove(p);
		mController.animateTo(pf, null, repeater);
	}

	/**
	 * Applies center and zoom immediately without animation. A null point keeps the current
	 * center, and the view is always redrawn.
	 */
	public void setMapBound(GeoPoint point, int zoom) {
		int oldZoom = mMapView.getZoomLevel();
		if (point != null) {
			checkMove(point);
			// 立刻，而不是动画设置地图视图的中心
			mController.setMapCenter(point, false);
		}
		if (zoom != oldZoom) {
			// 设置MapView刻度级别
			mController.setMapScale(zoom, false);
			if (zoom != oldZoom) {
				mMapView.getTileView().updateZoomControl();
			}
		}
		mMapView.invalidate();
	}

}
