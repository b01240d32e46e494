// Stand-in for MPAndroidChart's IBarDataSet (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
