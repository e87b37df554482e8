/*
 * Handles taps on the rent start-date item of AddRenterActivity by opening a date picker on the
 * current startTime. The chosen date must pass up to two checks. The first applies only when an
 * end date is shown: the start must not be after endTime. The second applies only when orderType
 * is above zero and not 1: the start must not be before changeTime. An accepted date updates the
 * item text, startTime and editRenterInfo. Rent length, payment and deadlines are recomputed only
 * when an end date is set.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils

class StartTimeClickListener(val activity: AddRenterActivity) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onItemClick(itemView: View?) {
        super.onItemClick(itemView)
        PickerViewUtils.alertTimeListsWheelOption(activity, object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(date: String?, option1: Int, option2: Int, options3: Int) {
                val endDate = activity.civRentEndTime.rightText
                // With an empty end-date text, no end-date comparison is made, so any start date
                // passes this check.
                if (endDate.isNotEmpty()) {
                    if (DateUtils.str2Calendar(date, "yyyy-MM-dd").compareTo(activity.endTime) > 0) {
                        activity.showMessage("起租时间不能大于退租时间")
                        return
                    }
                }
                // For example, orderType 2 enforces changeTime as the minimum, while 0, negatives
                // and 1 skip the check.
                if (activity.editRenterInfo.orderType != 1 && activity.editRenterInfo.orderType > 0) {
                    if (DateUtils.str2Calendar(date, "yyyy-MM-dd").compareTo(activity.changeTime) < 0) {
                        val oldDate = DateUtils.date2Str(activity.changeTime, "yyyy-MM-dd")
                        activity.showMessage("起租时间不能小于$oldDate")
                        return
                    }
                }

                activity.civRentStartTime.rightText = date
                activity.startTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                activity.editRenterInfo.startDate = date
                if (activity.civRentEndTime.rightText.isNotEmpty()) {//退租日期不为空时，计算起租和退租日期差
                    val rentMonth = DateUtils.getDiff(DateUtils.str2Date(date, "yyyy-MM-dd"), DateUtils.str2Date(activity.civRentEndTime.rightText, "yyyy-MM-dd"), activity.editRenterInfo.rentUnit)// 租期
                    activity.maxRentMonth = rentMonth
                    // When no end date is set, the start date is still stored, but resetPay and
                    // the deadline clearing are skipped.
                    activity.resetPay()

                    activity.deadlineAdapter.clearSelectedList()
                }
            }
        }, activity.startTime)
        activity.hideSoftKeyboard()
    }

}
