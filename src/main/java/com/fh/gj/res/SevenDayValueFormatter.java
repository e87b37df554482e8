/*
 * Chart x-axis formatter that turns an index into a remark taken from one of three lists.
 * getFormattedValue checks the out, in and finance lists in that order, and each list long enough
 * for the index overwrites the earlier result, so finance wins when all three hold it.
 */
package com.fh.gj.res;

import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.utils.ListUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class SevenDayValueFormatter extends ValueFormatter {
	List<ReportOutEntity.VOListBean> outList;
	List<ReportInEntity.VOListBean> inList;
	List<ReportFinanceEntity.VOListBean> financeList;
	public SevenDayValueFormatter(List<ReportOutEntity.VOListBean> outList, List<ReportInEntity.VOListBean> inList,
					List<ReportFinanceEntity.VOListBean> financeList) {
		this.outList = outList;
		this.inList = inList;
		this.financeList = financeList;
	}

	@Override
	public String getFormattedValue(float value) {
		String resultValue = "";
		try {
			int allValue = (int) value;

			// Example: value 3.0 with seven out entries, an empty inList and two finance entries
			// gives the remark of out entry 3; out entries use getRemarks, the others getRemark.
			if (!ListUtils.isEmpty(outList) && outList.size() > allValue) {
				resultValue = outList.get(allValue).getRemarks();
			}
			if (!ListUtils.isEmpty(inList) && inList.size() > allValue) {
				resultValue = inList.get(allValue).getRemark();
			}
			if (!ListUtils.isEmpty(financeList) && financeList.size() > allValue) {
				resultValue = financeList.get(allValue).getRemark();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultValue;
	}
}
