/*
 * Chart axis formatter that shows positive values that are whole multiples of 10000 in 万 units and
 * other positive values rounded; zero and negatives show "0". Example: 30000 gives "3万", 12345.6
 * gives "12346".
 */
package com.fh.gj.res;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class FinanceLeftValueFormatter extends ValueFormatter {
	@Override
	public String getFormattedValue(float value) {


		//结果值
		String resultValue = "" + Math.round(value);
		int allValue = (int) value;
		int decimalValue;
		int intValue;

		// 整万时以"万"为单位显示
		decimalValue = allValue % 10000;
		intValue = allValue / 10000;
		if(value > 0){
			if(decimalValue == 0){
				resultValue = intValue + "万";
			}
		}else{
			resultValue = "0";
		}



		return resultValue;
	}
}
