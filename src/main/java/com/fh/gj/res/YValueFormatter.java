/*
 * Chart formatter that returns an empty string for every value, so labels using it show no text.
 */
package com.fh.gj.res;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YValueFormatter extends ValueFormatter {
	@Override
	public String getFormattedValue(float value) {
		return "";
	}
}
