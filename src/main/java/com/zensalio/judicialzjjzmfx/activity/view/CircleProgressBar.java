/*
 * Draws a ring progress indicator: a full black circle is stroked first, then a colored arc is
 * drawn over it, starting at the top and sweeping clockwise by progress/max of a full turn.
 * onMeasure forces the view to a square of the smaller measured side and rescales stroke width and
 * radius from their base values. onDraw then reads those scaled values. setProgress redraws at
 * once, while setMax takes effect only on the next draw.
 */
package com.zensalio.judicialzjjzmfx.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {


  public CircleProgressBar(Context context, AttributeSet attr) {
    super(context, attr);
    this.sweepGradient = new SweepGradient(
        getWidth() / 2,
        getHeight() / 2,
        new int[] {
            -91506,
            -12594716,
            -2320754
        },
        null);
  }

  private int progress = 100;
  public int getMax() {
    return max;
  }

  private int max = 100;
  public int getProgress() {
    return progress;
  }

  private static final int BASE_STROKE_WIDTH = 20;
  private static final int BASE_RADIUS = 75;
  private int strokeWidth = BASE_STROKE_WIDTH;
  private int radius = BASE_RADIUS;

  SweepGradient sweepGradient = null;
  private Paint paint = new Paint();
  private RectF arcBounds = new RectF();
  private final TextPaint textPaint = new TextPaint();
  private Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2131230946);

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setAntiAlias(true);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(-16777216);
    paint.setStrokeWidth(this.strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    // The circle is centered at (radius + strokeWidth) on both axes. arcBounds below is that same
    // circle's bounding box, so the arc lies exactly on the ring.
    canvas.drawCircle(radius + strokeWidth, strokeWidth + radius, radius, paint);
    paint.setColor(-12594716);
    arcBounds.set(strokeWidth, strokeWidth, radius * 2 + strokeWidth, radius * 2 + strokeWidth);
    // Casting progress to float first keeps the division fractional. For example, 25 of 100 gives
    // 0.25 * 360 = 90 degrees, from -90 (twelve o'clock) to three o'clock.
    canvas.drawArc(arcBounds, -90.0F, (float) progress / max * 360.0F, false, paint);
    // Resetting leaves the shared Paint at its defaults between frames. Each draw sets every
    // property it needs again.
    paint.reset();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    int size = (measuredWidth > measuredHeight ? measuredHeight : measuredWidth);
    // scale stroke and radius together so the circle fits into half the square
    int total = BASE_STROKE_WIDTH + BASE_RADIUS;
    // For example, size 380 gives 380/2 = 190, so stroke = 20*190/95 = 40 and radius = 75*190/95 =
    // 150. Integer division truncates, so small sizes lose pixels.
    this.strokeWidth = BASE_STROKE_WIDTH * (size / 2) / total;
    this.radius = BASE_RADIUS * (size / 2) / total;
    setMeasuredDimension(size, size);
  }

  public void setMax(int max) {
    this.max = max;
  }

  public void setProgress(int progress) {
    this.progress = progress;
    this.invalidate();
  }
}
