/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): what every data set offers.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    ValueFormatter getValueFormatter();
}
