/*
 * Chart axis formatter that uses the value, truncated to an int, as an index into yearList and
 * shows that entry's remark. An empty list or an index at or past the list size gives an empty
 * label; 2.7 with three entries shows the third entry's remark.
 */
package com.fh.gj.res;

import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.utils.ListUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class RepairValueFormatter extends ValueFormatter {

	private List<ReportRepairEntity.MainCleanYearListBean> yearList;

	public RepairValueFormatter(List<ReportRepairEntity.MainCleanYearListBean> yearList) {
		this.yearList = yearList;
	}

	@Override
	public String getFormattedValue(float value) {
		if(ListUtils.isEmpty(yearList)){
			return "";
		}


		if(yearList.size() > ((int)value)){
			return yearList.get((int) value).getRemark();
		}else{
			return "";
		}



	}

}
