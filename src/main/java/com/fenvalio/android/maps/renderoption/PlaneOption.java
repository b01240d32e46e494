package com.fenvalio.android.maps.renderoption;

/**
 * 矢量平面标绘参数。
 */
public class PlaneOption extends LineOption {
	/**
	 * A default of 0 is an ARGB colour with alpha 0, so the fill is fully transparent.
	 */
	private int mFillColor;

	public PlaneOption() {
		mFillColor = 0;
	}

	/**
	 * 获取填充色。
	 * @return 填充色
	 */
	public int getFillColor() {
		return mFillColor;
	}

	/**
	 * 设置填充色。
	 * @param color 填充色。
	 */
	public void setFillColor(int color) {
		mFillColor = color;
	}
}
