// Stand-in for MPAndroidChart's AxisBase (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** An axis: its range (set or from the data), its labels and grid. */
public abstract class AxisBase extends ComponentBase {
    protected float granularity = 0f;
    protected boolean customMinimum;
    protected boolean customMaximum;
    public float mAxisMinimum;
    public float mAxisMaximum;
    protected boolean drawGridLines = true;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected boolean centerAxisLabels;
    private IAxisValueFormatter valueFormatter;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(count, 25));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,##0.##");
            valueFormatter = (value, axis) -> format.format(value);
        }
        return valueFormatter;
    }

    /** Takes the data's range unless a bound was set; spaceTop is a percentage added above. */
    public void calculate(float dataMin, float dataMax, float spaceTopPercent) {
        float min = customMinimum ? mAxisMinimum : dataMin;
        float max = customMaximum ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            max = max + 1f;
            if (!customMinimum) {
                min = min - 1f;
            }
        }
        if (!customMaximum) {
            max += (max - min) / 100f * spaceTopPercent;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The label values between the bounds, at a step no finer than the granularity. */
    public float[] labelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        int count = labelCount;
        float step = range / (count - 1);
        if (granularity > 0 && step < granularity) {
            step = granularity;
            count = (int) Math.floor(range / step) + 1;
        }
        float offset = centerAxisLabels ? step / 2f : 0f;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = mAxisMinimum + i * step + offset;
        }
        return values;
    }
}
