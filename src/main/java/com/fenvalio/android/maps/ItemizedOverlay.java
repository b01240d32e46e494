/*
 * Keeps a list of map items that a subclass supplies through size and createItem, and draws and
 * hit-tests them through an ItemsOverlayList. populate builds the item snapshot and then notifies
 * the list, and the anonymous adapter lets the list read the count and items back. getItem reads
 * that snapshot, so populate has to run before items are looked up or drawn. Focus moves through
 * the list; the adapter records the previous focus and hands the new item to the registered
 * listener.
 */
package com.fenvalio.android.maps;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fenvalio.android.maps.renderoption.DrawableOption;
import com.fenvalio.maps.Overlay.ItemsOverlayAdapter;
import com.fenvalio.maps.Overlay.ItemsOverlayList;
import com.fenvalio.maps.Texture.UtilTextureBase;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends
		Overlay implements Overlay.Snappable {

	/**
	 * Replaced wholesale by populate; its indexes are the ones the list uses through the adapter.
	 */
	private ArrayList<Item> mItems = null;
	private ItemsOverlayList mList = null;
	private OnFocusChangeListener mFocusListener = null;
	/**
	 * Focus that was current before the latest change, or -1 while none is recorded; nextFocus
	 * resumes from it.
	 */
	private int mLastFocusID = -1;

	/**
	 * 创建ItemizedOverlay
	 * 
	 * @param marker
	 *            [in] 覆盖物图形
	 */
	public  ItemizedOverlay(Drawable marker) {

		// The adapter's field initializer has already run before this body, so the list gets a
		// ready adapter; mLock has no initializer at its declaration, so this assignment is what
		// sets it.
		mList = new ItemsOverlayList(mAdapter);
		mLock = new Object();
	}

	/**
	 * 设置覆盖物在图层的绑定显示位置。
	 * 
	 * @param marker
	 *            [in] 景点图形。
	 * @return 绑定点在图标中心的图标。
	 */
	public static Drawable boundCenter(Drawable marker) {
		if (marker == null) {
			return null;
		}
		return boundEdit(marker, UtilTextureBase.BoundType.BOUND_TYPE_CENTER);
	}

	/**
	 * 构造以覆盖物底部中的位置为对齐点的覆盖物。
	 * 
	 * @param marker
	 *            [in] 景点图形。
	 * @return 绑定点在图标底部中的图标。
	 */
	public static Drawable boundCenterBottom(Drawable marker) {
		if (marker == null) {
			return null;
		}
		return boundEdit(marker, UtilTextureBase.BoundType.BOUND_TYPE_BOTTOM_CENTER);

	}

	/**
	 * Changes the marker's own bounds and returns that same object, so the anchor offset travels
	 * with the drawable.
	 */
	private static Drawable boundEdit(Drawable marker, UtilTextureBase.BoundType type) {

		if (marker == null || type == UtilTextureBase.BoundType.BOUND_TYPE_INIT) {
			return null;
		}
		// 进一步处理景点图形对应的UI资源
		Rect bound = marker.getBounds();
		int flag = 0;
		if (bound.height() == 0 || bound.width() == 0) {
			// 尚未设置边界，使用图形的固有尺寸
			flag = 1;
		}
		if (flag == 1) {
			bound = new Rect(0, 0, marker.getIntrinsicWidth(),
					marker.getIntrinsicHeight());
			marker.setBounds(bound);
		}
		bound = marker.getBounds();// 再次获取景点的宽高
		int offsetX = 0;// 偏移X
		int offsetY = 0;// 偏移Y
		// Both anchors center horizontally with a truncating half width: a 40 by 60 marker becomes
		// (-20,-30,20,30) for center and (-20,-60,20,0) for bottom center, putting the anchor at
		// the origin.
		if (type == UtilTextureBase.BoundType.BOUND_TYPE_CENTER) {
			offsetX = -bound.width() / 2;
			offsetY = -bound.height() / 2;
			bound = new Rect(offsetX, offsetY, -offsetX, -offsetY);
		} else {
			offsetX = -bound.width() / 2;
			offsetY = -bound.height();
			bound = new Rect(offsetX, offsetY, -offsetX, 0);// 更改景点位置
		}
		marker.setBounds(bound);
		return marker;

	}

	@Override
	public void draw(GL10 gl, MapView mapView, boolean shadow) {
		// Holding the lock keeps populate from replacing the items in the middle of a frame.
		synchronized (mLock) {
			// first, draw non-focused items in their appropriate z-order.
			// Remember (set aside) focused items for later drawing.
			int focus = getFocusID();
			int front = size();

			for (int i = 0; i < front; ++i) {
				int indexToDraw = mList.getSortIndex(i);
				if (indexToDraw == focus) {
					continue;
				}
				drawItem(gl, mapView, indexToDraw, shadow, 0);
			}
			// then draw the focused item (if any):
			if (mList.getFocusable() && focus != -1) {// 是否画焦点
				// Drawing the focused item after the loop puts it above all others; type 3 makes
				// drawItem request marker state 4.
				drawItem(gl, mapView, focus, shadow, 3);
			}
		}
	}

	private void drawItem(GL10 gl, MapView mapview, int currentItemID,
			boolean shadow, int type) {
		if (shadow) {
			return;
		}
		OverlayItem tmp = mAdapter.getItemObject(currentItemID);
		if (tmp == null) {
			return;
		}
		GeoPoint pt = tmp.getPoint();
		Drawable marker = null;
		// 保存为地理点坐标，直接传递给绘图引擎处理
		switch (type) {
		// Types 0 to 2 pass the same number to getMarker, type 3 asks for state 4, and any other
		// value falls back to state 0.
		case 0:
			marker = mAdapter.getItemObject(currentItemID).getMarker(0);
			break;
		case 1:
			marker = mAdapter.getItemObject(currentItemID).getMarker(1);
			break;
		case 2:
			marker = mAdapter.getItemObject(currentItemID).getMarker(2);
			break;
		case 3:
			marker = mAdapter.getItemObject(currentItemID).getMarker(4);
			break;
		default:
			marker = mAdapter.getItemObject(currentItemID).getMarker(0);
			break;
		}
		DrawableOption option = new DrawableOption();
		mapview.getMapViewRender().drawDrawable(gl, option, marker, pt);
	}

	/**
	 * 获取景点覆盖物的中心
	 */
	public GeoPoint getCenter() {
		return mList.getCenter();
	}

	/**
	 * 获取聚焦的物件
	 * 
	 * @return 聚焦的物体
	 */
	public Item getFocus() {
		return (getItem(mList.getFocusID()));
	}

	public int getFocusID() {
		return (mList.getFocusID());
	}

	/**
	 * 获取第position个绘制的覆盖物索引
	 * 
	 * @param position
	 *            [in] 绘制顺序
	 */
	protected int getIndexToDraw(int position) {
		if (mList == null) {
			return -1;
		}
		return mList.getSortIndex(position);
	}

	protected abstract Item createItem(int i);

	/**
	 * 获取覆盖物
	 * 
	 * @param i
	 *            [in] 索引
	 */
	public final Item getItem(int i) {
		// Out-of-range indexes, including -1 for no focus, return null instead of throwing.
		if (i < 0 || i >= mItems.size()) {
			return null;
		}
		return mItems.get(i);
	}

	public final int getLastFocusedIndex() {
		return mLastFocusID;
	}

	public int getLatSpanE6() {
		return mList.getLatSpanE6();
	}

	public int getLonSpanE6() {
		return mList.getLonSpanE6();
	}

	/**
	 * 获得一个叠加项目个数
	 * 
	 * @return size 在当前重叠项目的数目
	 */
	public abstract int size();

	/**
	 * 移动
	 * 
	 * @param forward
	 *            [in] 标志位
	 */

	public final Item nextFocus(boolean forward) {
		// Only picks a neighbor and never moves focus. With no current and no earlier focus it
		// returns item 0 in either direction; otherwise it steps from the current focus, or else
		// the last one, and returns null at either end rather than wrapping. With five items and
		// last focus 2, forward gives item 3.
		int n = size();
		if (n == 0) {
			return null;
		}

		int c = mList.getFocusID();
		if (c == -1 && mLastFocusID == -1) {
			return getItem(0);
		}

		if (c == -1) {
			c = mLastFocusID;
		}
		if (forward) {
			if (c == n - 1) {
				return null;
			}
			return getItem(c + 1);
		}
		if (c == 0) {
			return null;
		}
		return getItem(c - 1);
	}

	/**
	 * 在删除的情况下回调
	 */
	@Override
	public void onRemoved() {
		super.onRemoved();
	}

	@Override
	public boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView) {
		// Any index other than -1 from the list counts as a snap.
		boolean value = mList.onSnapToItem(new Point(x, y), snapPoint, mapView) != -1;
		return value;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point p = mapView.getProjection().toPixels(point, null);
		// Focus is read before and after the list handles the tap, so the view is redrawn only
		// when the tap moved focus.
		int last = mList.getFocusID();
		boolean value = mList.onTap(p, mapView);
		int index = mList.getFocusID();
		onTap(index);
		if (last != index) {
			mapView.invalidate();
		}
		return value;
	}

	protected void populate() {
		synchronized (mLock) {
			// The list is notified only after mItems is replaced, so adapter reads during the
			// refresh see the new items.
			ArrayList<Item> items = new ArrayList<Item>();
			int size = size();
			for (int i = 0; i < size; ++i) {
				items.add(createItem(i));
			}
			// 将创建的item列表保存起来
			mItems = new ArrayList<Item>(items);
			mList.notifyDataSetChanged();
		}
	}

	public void setDrawFocusedItem(boolean draw) {
		mList.setFocusable(draw);
	}

	public void setFocus(Item item) {
		// A null item clears focus by passing -1.
		int id = -1;
		if (item != null) {
			id = mList.getItemID(item);// 通过对象获取对应ID
		}
		mList.setFocusID(id);
	}

	public void setFocusID(int id) {
		mList.setFocusID(id);
	}

	protected void setLastFocusedIndex(int last) {
		mLastFocusID = last;
	}

	/**
	 * 设置监听器
	 * 
	 * @param l
	 *            listener
	 */
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		mFocusListener = l;
	}

	public void showFocusAlways(boolean show) {
		mList.showFocusAlways(show);
	}

	/**
	 * 点击事件
	 * 
	 * @param index
	 *            [in] 索引
	 */
	protected boolean onTap(int index) {
		// Focus changes only when the index differs from the current focus; the result is always
		// false here.
		if (index != mList.getFocusID()) {
			setFocus(getItem(index));
		}
		return false;
	}

	/**
	 * A listener on focus
	 */
	public interface OnFocusChangeListener {
		/**
		 * 是否获取焦点
		 * 
		 * @param overlay
		 *            [in] 覆盖物
		 * @param newFocus
		 *            [in] 新的焦点
		 */
		void onFocusChanged(ItemizedOverlay<?> overlay, OverlayItem newFocus);
	}

	private ItemsOverlayAdapter mAdapter = new ItemsOverlayAdapter() {

		@Override
		public int getItemCount() {
			return size();
		}

		@Override
		public OverlayItem getItemObject(int index) {

			return getItem(index);
		}

		@Override
		public void onFocusChanged(int oldFocus, int newFocus) {
			// The item for newFocus is null when that index is out of range, such as -1, and is
			// passed to the listener as is.
			Item item = getItem(newFocus);
			// Records the focus being left, so nextFocus can continue from it after focus is cleared.
			mLastFocusID = oldFocus;
			if (mFocusListener != null) {
				mFocusListener.onFocusChanged(ItemizedOverlay.this, item);
			}
		}

	};
	private Object mLock;
}
