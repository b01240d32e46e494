package com.fenvalio.android.maps.renderoption;

/**
 * 矢量线标绘参数。
 */
public class LineOption {
	private int mStrokeWidth;
	private int mStrokeColor;
	/** Dash and gap lengths of a dotted line, in pixels. */
	private int[] mIntervals;

	public LineOption() {
		mStrokeWidth = 2;
		mStrokeColor = 0xFF0000FF;
		mIntervals = null;
	}

	public int getStrokeWidth() {
		return mStrokeWidth;
	}

	public void setStrokeWidth(int width) {
		mStrokeWidth = width;
	}

	public int getStrokeColor() {
		return mStrokeColor;
	}

	public void setStrokeColor(int color) {
		mStrokeColor = color;
	}

	public boolean isDottedLine() {
		return mIntervals != null;
	}

	public int[] getIntervals() {
		return mIntervals;
	}
}
