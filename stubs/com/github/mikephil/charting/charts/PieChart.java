// Stand-in for MPAndroidChart's PieChart (v3.0 API as the project calls it), which no registry here
// serves: draws its data on the canvas; only the members the project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/** Each entry is a slice whose angle is its share of the sum, clockwise from the rotation angle. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieData getPieData() {
        return mData;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected void calcMinMax() {
    }

    /** The sweep of each slice in degrees (before the y animation). */
    public float[] getDrawAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
        }
        return angles;
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i)});
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            radius *= 0.8f;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float[] angles = getDrawAngles();
        float sum = set.getYValueSum();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * phaseY;
            float gap = angles[i] > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            RectF oval = circle;
            if (isHighlighted(i)) {
                oval = new RectF(circle);
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues && sum != 0f ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
            String valueText = mData.getValueFormatter().getFormattedValue(value, e, 0);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float lx = cx + (float) Math.cos(mid) * radius * 0.75f;
            float ly = cy + (float) Math.sin(mid) * radius * 0.75f;
            if (e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), lx, ly, textPaint);
            }
            textPaint.setColor(mData.getValueTextColor());
            textPaint.setTextSize(dp(mData.getValueTextSize()));
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float ex = cx + (float) Math.cos(mid) * radius;
                float ey = cy + (float) Math.sin(mid) * radius;
                float ox = cx + (float) Math.cos(mid) * radius * 1.15f;
                float oy = cy + (float) Math.sin(mid) * radius * 1.15f;
                Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                line.setColor(set.getValueLineColor());
                canvas.drawLine(ex, ey, ox, oy, line);
                textPaint.setTextAlign(Math.cos(mid) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(valueText, ox, oy, textPaint);
            } else {
                canvas.drawText(valueText, lx, ly + textPaint.getTextSize(), textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(dp(centerTextSize));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice under the point: inside the circle, outside the hole; x of the highlight is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float a = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float[] angles = getDrawAngles();
        float start = 0f;
        for (int i = 0; i < angles.length; i++) {
            if (a >= start && a < start + angles[i]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
            start += angles[i];
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
