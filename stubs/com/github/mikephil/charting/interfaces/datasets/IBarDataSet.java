/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): a data set of a bar chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
