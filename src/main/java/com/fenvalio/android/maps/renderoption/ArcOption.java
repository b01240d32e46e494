package com.fenvalio.android.maps.renderoption;

/**
 * 矢量扇形标绘参数。
 */
public class ArcOption extends PlaneOption {
	private int mStartAngle, mSweepAngle;
	private boolean mUseCenter;

	public ArcOption() {
		setFillColor(0); // 默认为透明填充色
		mStartAngle = 0;
		mSweepAngle = 360;
		mUseCenter = false;
	}

	/**
	 * 获取起始角度，单位为度
	 * @return 起始角度
	 */
	public int getStartAngle() {
		return mStartAngle;
	}
	/**
	 * 获取扇形角度，单位为度
	 * @return 扇形角度
	 */
	public int getSweepAngle() {
		return mSweepAngle;
	}
	/**
	 * 获取是否绘制扇形两边
	 * @return 是否绘制扇形两边
	 */
	public boolean getUseCenter() {
		return mUseCenter;
	}
	/**
	 * 设置扇形角度
	 * @param startAngle 开始角度（单位为度）
	 * @param sweepAngle 扇形角度（单位为度）
	 */
	public void setAngle(int startAngle, int sweepAngle)
	{
		// Angles are stored as given, with no range check or normalisation.
		mStartAngle = startAngle;
		mSweepAngle = sweepAngle;
	}
	/*
    设置是否绘制扇形两边
	 */
	public void setUseCenter(boolean bUseCenter) {
		mUseCenter = bUseCenter;
	}
}
