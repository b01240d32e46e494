// Stand-in for MPAndroidChart's BarChart (v3.0 API as the project calls it), which no registry here
// serves: draws its data on the canvas; only the members the project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Each entry is a bar of the data's bar width centred on its x, from 0 to its y. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public BarData getBarData() {
        return mData;
    }

    /** See BarData.groupBars; the chart then takes the new positions. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2f;
    }

    /** The bar of an entry, in pixels. */
    public RectF getBarBounds(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float x1 = xPixel(e.getX() - half);
        float x2 = xPixel(e.getX() + half);
        float y1 = yPixel(Math.max(e.getY(), 0f) * phaseY, axisLeft);
        float y2 = yPixel(Math.min(e.getY(), 0f) * phaseY, axisLeft);
        return isHorizontal() ? new RectF(y2, x1, y1, x2) : new RectF(x1, y1, x2, y2);
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = getBarBounds(e);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    if (isHorizontal()) {
                        canvas.drawRect(content.left, bar.top, content.right, bar.bottom, paint);
                    } else {
                        canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                    }
                }
                paint.setColor(isHighlighted(e, i) ? Color.DKGRAY : set.getColor(j));
                canvas.drawRect(bar, paint);
                if (isHorizontal()) {
                    drawValueText(canvas, set, e, i, bar.right + dp(12), bar.centerY() + dp(3));
                } else {
                    drawValueText(canvas, set, e, i, bar.centerX(), bar.top - dp(3));
                }
            }
        }
    }

    private boolean isHighlighted(BarEntry e, int setIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h.getDataSetIndex() == setIndex && h.getX() == e.getX()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        float x = xValue(px, py);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Math.abs(e.getX() - x) <= half) {
                    return new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return null;
    }
}
