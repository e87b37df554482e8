/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): turns a value (an axis position
 * or an entry's value) into its label. Subclasses override getFormattedValue.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
