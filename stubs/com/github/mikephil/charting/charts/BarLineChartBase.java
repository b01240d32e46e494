// Stand-in for MPAndroidChart's BarLineChartBase (v3.0 API as the project calls it), which no registry here
// serves: draws its data on the canvas; only the members the project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart on x and y axes. Values map onto the content area: x across (down, when horizontal) and
 * y up (across, when horizontal); the axes draw their grid and labels.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDrag = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    protected boolean isHorizontal() {
        return false;
    }

    /** How far the x range reaches past the first and last x (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding(), 0f);
        axisLeft.calculate(mData.getYMin(), mData.getYMax(), axisLeft.getSpaceTop());
        axisRight.calculate(mData.getYMin(), mData.getYMax(), axisRight.getSpaceTop());
    }

    protected YAxis axisFor(IDataSet<? extends Entry> set) {
        return axisLeft;
    }

    /** The pixel of an x value along the x axis. */
    protected float xPixel(float x) {
        float f = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        return isHorizontal() ? content.top + f * content.height() : content.left + f * content.width();
    }

    /** The pixel of a y value along the y axis. */
    protected float yPixel(float y, YAxis axis) {
        float f = (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
        return isHorizontal() ? content.left + f * content.width() : content.bottom - f * content.height();
    }

    /** The x value under a pixel. */
    protected float xValue(float px, float py) {
        float f = isHorizontal() ? (py - content.top) / content.height() : (px - content.left) / content.width();
        return xAxis.getAxisMinimum() + f * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float label = dp(Math.max(xAxis.getTextSize(), axisLeft.getTextSize()));
        textPaint.setTextSize(label);
        float yLabelWidth = textPaint.measureText(axisLeft.getValueFormatter().getFormattedValue(axisLeft.getAxisMaximum(), axisLeft)) + dp(4);
        boolean leftShown = axisLeft.isEnabled() && !isHorizontal();
        boolean rightShown = axisRight.isEnabled() && !isHorizontal();
        content.left += leftShown ? yLabelWidth : dp(4);
        content.right -= rightShown ? yLabelWidth : dp(4);
        content.bottom -= label * (1.5f + Math.abs((float) Math.sin(Math.toRadians(xAxis.getLabelRotationAngle()))) * 2f);
        if (isHorizontal()) {
            content.left += yLabelWidth * 1.5f;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        textPaint.setColor(xAxis.getTextColor());
        if (xAxis.isEnabled()) {
            for (float v : xAxis.labelValues()) {
                float p = xPixel(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    if (isHorizontal()) {
                        canvas.drawLine(content.left, p, content.right, p, paint);
                    } else {
                        canvas.drawLine(p, content.top, p, content.bottom, paint);
                    }
                }
                String text = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                if (isHorizontal()) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(text, content.left - dp(4), p + textPaint.getTextSize() / 3f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.save();
                    float ty = content.bottom + textPaint.getTextSize() * 1.2f;
                    canvas.rotate(xAxis.getLabelRotationAngle(), p, ty);
                    canvas.drawText(text, p, ty, textPaint);
                    canvas.restore();
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (float v : axis.labelValues()) {
                float p = yPixel(v, axis);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    if (isHorizontal()) {
                        canvas.drawLine(p, content.top, p, content.bottom, paint);
                    } else {
                        canvas.drawLine(content.left, p, content.right, p, paint);
                    }
                }
                String text = axis.getValueFormatter().getFormattedValue(v, axis);
                if (isHorizontal()) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, p, left ? content.top - dp(2) : content.bottom + textPaint.getTextSize() * 1.2f, textPaint);
                } else {
                    textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(text, left ? content.left - dp(2) : content.right + dp(2), p + textPaint.getTextSize() / 3f, textPaint);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        if (isHorizontal()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        } else {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawValueText(Canvas canvas, IDataSet<? extends Entry> set, Entry e, int setIndex, float x, float y) {
        textPaint.setTextSize(dp(mData.getValueTextSize()));
        textPaint.setColor(mData.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY(), e, setIndex), x, y, textPaint);
    }
}
