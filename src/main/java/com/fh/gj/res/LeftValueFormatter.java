/*
 * Chart formatter that shows each value rounded to the nearest integer; 2.5 shows "3".
 */
package com.fh.gj.res;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class LeftValueFormatter extends ValueFormatter {
	@Override
	public String getFormattedValue(float value) {
		return "" + Math.round(value);
	}
}
