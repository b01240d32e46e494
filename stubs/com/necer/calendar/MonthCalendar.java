// Stands in for com.necer.calendar.MonthCalendar of the NCalendar library (not served by a
// registry here). The diary calendar layout only holds it as a view; drawing a calendar is not
// rebuilt.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MonthCalendar extends FrameLayout {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
