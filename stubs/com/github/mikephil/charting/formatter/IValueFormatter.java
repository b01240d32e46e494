// Stand-in for MPAndroidChart's IValueFormatter (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
