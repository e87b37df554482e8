/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): hears a value being selected or
 * the selection being cleared. The stand-in charts take no touch selection, so they never call it.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
