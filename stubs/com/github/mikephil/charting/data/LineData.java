// Stand-in for MPAndroidChart's LineData (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
