package com.fenvalio.maps.Label;

/**
 * Font of a map label; the format flags say where the text sits against its anchor point.
 */
public class LabelFont {
	public static final int HCENTER = 0x01;
	public static final int VCENTER = 0x02;
	public static final int RIGHT = 0x04;
	public static final int BOTTOM = 0x08;

	public int mFontSize;
	public int mFontColor;
	public int mFrameSize;
	public int mFrameColor;

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof LabelFont)) return false;
		LabelFont f = (LabelFont) o;
		return f.mFontSize == mFontSize && f.mFontColor == mFontColor && f.mFrameSize == mFrameSize && f.mFrameColor == mFrameColor;
	}

	@Override
	public int hashCode() {
		return ((mFontSize * 31 + mFontColor) * 31 + mFrameSize) * 31 + mFrameColor;
	}
}
