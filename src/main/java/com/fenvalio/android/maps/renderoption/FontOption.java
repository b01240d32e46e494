package com.fenvalio.android.maps.renderoption;

import android.graphics.Point;
import android.graphics.Typeface;

import com.fenvalio.android.Overlay.TextManager;

/**
 * 文本标绘参数。
 */
public class FontOption {
	/**
	 * 水平居中对齐。
	 */
	public static final int ALIGN_CENTER_HORIZONTAL = 0;
	/**
	 * 垂直居中对齐。
	 */
	public static final int ALIGN_CENTER_VERTICAL = 0;
	/**
	 * 文字左对齐，以文字的左下角为参考点。
	 */
	public static final int ALIGN_LEFT = 1;
	/**
	 * 文字右对齐，以文字的左下角为参考点。
	 */
	public static final int ALIGN_RIGHT = 2;
	/**
	 * 文字顶对齐，以文字的左下角为参考点。
	 */
	public static final int ALIGN_TOP = 1;
	/**
	 * 文字底对齐，以文字的左下角为参考点。
	 */
	public static final int ALIGN_BOTTOM = 2;
	private int mAlignX, mAlignY;
	private int mOffsetX, mOffsetY;
	private float mRotate;
	private Typeface mTypeface;
	private int mFontSize;
	private int mFontColor;
	private int mFillColor;
	private int mStrokeColor;
	private int mStrokeWidth;

	public FontOption() {
		// The horizontal and vertical constants share values (0, 1, 2), so each only has meaning
		// on its own axis.
		mAlignX = ALIGN_CENTER_HORIZONTAL;
		mAlignY = ALIGN_CENTER_VERTICAL;
		// Default style is sans-serif italic, size 16, opaque black text, with no background and
		// no stroke.
		mTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
		mFontSize = 16;
		mFontColor = 0xff000000;
		mFillColor = 0;
		mStrokeColor = 0;
		mStrokeWidth = 0;
		mOffsetX = 0;
		mOffsetY = 0;
		mRotate = 0.0f;
	}

	/**
	 * Two options are equal only when every style field matches. The typeface is compared
	 * null-safely.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		do {
			if (!(obj instanceof FontOption)) {
				equal = false;
				break;
			}
			FontOption other = (FontOption)obj;
			if (other.mAlignX != mAlignX) {
				equal = false;
				break;
			}
			if (other.mAlignY != mAlignY) {
				equal = false;
				break;
			}
			if (other.mOffsetX != mOffsetX) {
				equal = false;
				break;
			}
			if (other.mOffsetY != mOffsetY) {
				equal = false;
				break;
			}
			if (other.mRotate != mRotate) {
				equal = false;
				break;
			}
			if (!objectEquals(other.mTypeface, mTypeface)) {
				equal = false;
				break;
			}
			if (other.mFontSize != mFontSize) {
				equal = false;
				break;
			}
			if (other.mFillColor != mFillColor) {
				equal = false;
				break;
			}
			if (other.mFontColor != mFontColor) {
				equal = false;
				break;
			}
			if (other.mStrokeColor != mStrokeColor) {
				equal = false;
				break;
			}
			if (other.mStrokeWidth != mStrokeWidth) {
				equal = false;
				break;
			}
		} while(false);
		return equal;
	}

	/**
	 * 设置文本对齐方式。
	 * @param alignX 水平对齐方式（居中、左对齐、右对齐）
	 * @param alignY 垂直对齐方式（居中、顶对齐、底对齐）
	 * @see #ALIGN_CENTER_HORIZONTAL
	 * @see #ALIGN_CENTER_VERTICAL
	 * @see #ALIGN_BOTTOM
	 * @see #ALIGN_LEFT
	 * @see #ALIGN_RIGHT
	 * @see #ALIGN_TOP
	 */
	public void setAlign(int alignX, int alignY) {
		mAlignX = alignX;
		mAlignY = alignY;
	}
	/**
	 * 获取文本水平对齐方式
	 * @return 文本水平对齐方式（居中、左对齐、右对齐）
	 * @see #ALIGN_LEFT
	 * @see #ALIGN_CENTER_HORIZONTAL
	 * @see #ALIGN_RIGHT
	 */
	public int getAlignX() {
		return mAlignX;
	}
	/**
	 * 获取文本垂直对齐方式
	 * @return 文本垂直对齐方式（居中、顶对齐、底对齐）
	 * @see #ALIGN_CENTER_VERTICAL
	 * @see #ALIGN_BOTTOM
	 * @see #ALIGN_TOP
	 */
	public int getAlignY() {
		return mAlignY;
	}
	/**
	 * 获取文本背景颜色。
	 * @return 文本背景颜色
	 */
	public int getFillColor() {
		return mFillColor;
	}
	/**
	 * 获取文本颜色。
	 * @return 文本颜色
	 */
	public int getFontColor() {
		return mFontColor;
	}
	/**
	 * 获取字体大小。
	 * @return 字体大小
	 */
	public int getFontSize() {
		return mFontSize;
	}
	/**
	 * 获取字体样式。
	 * @return 字体样式
	 */
	public Typeface getFontTypeface() {
		return mTypeface;
	}
	/**
	 * 获取文字的水平偏移量。
	 * @return 文字的水平偏移量
	 */
	public int getOffsetX() {
		return mOffsetX;
	}
	/**
	 * 获取文字的垂直偏移量。
	 * @return 文字的垂直偏移量
	 */
	public int getOffsetY() {
		return mOffsetY;
	}
	/**
	 * 获取文本描边颜色
	 * @return 描边颜色
	 */
	public int getStrokeColor() {
		return mStrokeColor;
	}
	/**
	 * 获取文本描边宽度
	 * @return 描边宽度，为0则不设置描边
	 */
	public int getStrokeWidth() {
		return mStrokeWidth;
	}
	/**
	 * 返回文字标注的旋转角度
	 * @return 文字标注的旋转角度，取值范围为0-360
	 */
	public float getTextRotate() {
		return mRotate;
	}
	/**
	 * Returns the top-left corner at which to draw the texture for anchor (x, y). Alignment is
	 * applied first, then the offset.
	 */
	public Point getTopLeft(TextManager.TextTexture tex, int x, int y)
	{
		Point res = new Point(x, y);
		// An align value outside the constants leaves that coordinate at the anchor.
		switch (mAlignX)
		{
		case ALIGN_LEFT:
			res.x = x - tex.mWidth;
			break;
		case ALIGN_RIGHT:
			res.x = x;
			break;
		case ALIGN_CENTER_HORIZONTAL:
			// Integer halving truncates. For example, x 100 and width 41 give 80.
			res.x = x - tex.mWidth / 2;
			break;
		}
		switch (mAlignY)
		{
		case ALIGN_BOTTOM:
			res.y = y;
			break;
		case ALIGN_TOP:
			res.y = y - tex.mHeight;
			break;
		case ALIGN_CENTER_VERTICAL:
			// For example, y 50 and height 20 give 40.
			res.y = y - tex.mHeight / 2;
			break;
		}
		// The offset is added after alignment, so it shifts the aligned box and does not change
		// the anchor logic.
		res.x += mOffsetX;
		res.y += mOffsetY;
		return res;
	}
	/**
	 * Returns true when both are null or the same reference. Otherwise it returns false if only
	 * one is null, and uses equals() when neither is.
	 */
	boolean objectEquals(Object obj0, Object obj1) {
		if (obj0 == obj1) {
			return true;
		}
		boolean equal = false;
		do {
			if (null == obj0 || null == obj1) {
				break;
			}
			equal = obj0.equals(obj1);
		} while(false);
		return equal;
	}
	/**
	 * 设置文本的背景颜色。
	 * @param fillColor 背景颜色
	 */
	public void setFillColor(int fillColor) {
		mFillColor = fillColor;
	}
	/**
	 * 设置文本的颜色。
	 * @param color 文本颜色
	 */
	public void setFontColor(int color) {
		mFontColor = color;
	}

	/**
	 * 设置字体大小。
	 * @param fontSize 字体大小
	 */
	public void setFontSize(int fontSize) {
		mFontSize = fontSize;
	}

	/**
	 * 设置字体样式。
	 * @param typeface 字体样式
	 */
	public void setFontTypeface(Typeface typeface) {
		mTypeface = typeface;
	}
	/**
	 * 设置文字的偏移量。
	 * @param offsetX 文字的水平偏移量
	 * @param offsetY 文字的垂直偏移量
	 */
	public void setOffset(int offsetX, int offsetY) {
		mOffsetX = offsetX;
		mOffsetY = offsetY;
	}
	/**
	 * 设置文本的描边颜色。
	 * @param strokeColor 描边颜色
	 */
	public void setStrokeColor(int strokeColor) {
		mStrokeColor = strokeColor;
	}

	/**
	 * 设置文本的描边宽度。
	 * @param strokeWidth 描边宽度
	 */
	public void setStrokeWidth(int strokeWidth) {
		mStrokeWidth = strokeWidth;
	}
	/**
	 * 设置文字标注的旋转角度
	 * @param angle 文字标注的旋转角度，取值范围为0-360
	 */
	public void setTextRotate(float angle) {
		mRotate = angle;
	}
}
