// Stand-in for NCalendar's MonthCalendar (com.necer), which no registry here serves; the project only
// casts a layout view to it. It draws the days of the current month in a week grid.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class MonthCalendar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar month = Calendar.getInstance();
        int today = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
        int first = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (first + days + 6) / 7;
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) rows;
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            paint.setColor(day == today ? Color.RED : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), (cell % 7 + 0.5f) * cellW, (cell / 7 + 0.5f) * cellH + paint.getTextSize() / 3f, paint);
        }
    }
}
