package com.fenvalio.android.maps.renderoption;

/**
 * 图标标绘参数。
 */
public class DrawableOption {
	/**
	 * 图标默认状态。
	 */
	public static final int STATE_NORMAL = 0;
	/**
	 * 图标点击状态。
	 */
	public static final int STATE_PRESSED = 1;
	/**
	 * 图标选中状态。
	 */
	public static final int STATE_SELECTED = 2;
	/**
	 * 图标获得焦点状态。
	 */
	public static final int STATE_FOCUSED = 3;

	private float mAnchorX, mAnchorY;
	private float mRotate;
	private int mPeriod;
	private int mState;

	/**
	 * The default anchor (0.5, 1.0) is the bottom centre of the icon.
	 */
	public DrawableOption() {
		mAnchorX = 0.5f;
		mAnchorY = 1.0f;
		mRotate = 0.0f;
		mPeriod = 0;
		mState = STATE_NORMAL;
	}

	/**
	 * 设置图标的锚点，以图标左上角为原点，锚点坐标为相对原点的百分比
	 * @param anchorX 锚点x坐标（0-1）
	 * @param anchorY 锚点y坐标（0-1）
	 */
	public void setAnchor(float anchorX, float anchorY) {
		// If either coordinate is outside 0-1, the whole call is ignored and both old values stay.
		if (anchorX < 0 || anchorX > 1 || anchorY < 0 || anchorY > 1) {
			return;
		}
		mAnchorX = anchorX;
		mAnchorY = anchorY;
	}
	/**
	 * 获取图标的锚点
	 * @return 图标的锚点x百分比
	 */
	public float getAnchorX() {
		return mAnchorX;
	}
	/**
	 * 获取图标的锚点
	 * @return 图标的锚点y百分比
	 */
	public float getAnchorY() {
		return mAnchorY;
	}
	/**
	 * 设置图标动画周期
	 * @param milliSecond 动画周期（ms）
	 */
	public void setPeriod(int milliSecond) {
		// Negative periods are ignored. The default of 0 is kept until a valid value is set.
		if (milliSecond < 0)
			return;
		mPeriod = milliSecond;
	}
	/**
	 * 获取图标动画周期
	 * @return 图标动画周期（ms）
	 */
	public int getPeriod() {
		return mPeriod;
	}
	/**
	 * 设置图标旋转角度
	 * @param rotate 图标旋转角度（0-360，顺时针旋转）
	 */
	public void setRotate(float rotate) {
		// Negative angles are raised by 360 and then reduced modulo 360. For example, -450 becomes
		// -90, then 270, and 720 becomes 0.
		while (rotate < 0) {
			rotate += 360.0f;
		}
		mRotate = rotate % 360.0f;
	}
	/**
	 * 获取图标旋转角度
	 * @return 图标旋转角度（0-360，顺时针旋转）
	 */
	public float getRotate() {
		return mRotate;
	}
	/**
	 * 设置图标状态
	 * @param state 图标状态
	 */
	public void setState(int state) {
		switch (state) {
		case STATE_NORMAL:
		case STATE_PRESSED:
		case STATE_SELECTED:
		case STATE_FOCUSED:
			mState = state;
			break;
		// Unknown states reset to normal instead of keeping the previous state.
		default:
			mState = STATE_NORMAL;
		}
	}
	/**
	 * 获取图标状态
	 * @return 图标状态
	 */
	public int getState() {
		return mState;
	}
}
