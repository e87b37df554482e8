/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): a data set of a line chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
