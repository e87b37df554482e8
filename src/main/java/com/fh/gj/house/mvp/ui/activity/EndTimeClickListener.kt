/*
 * Handles taps on the rent end-date item of AddRenterActivity by opening a date picker and, once a
 * date is accepted, writing it into the activity's shared state. The picker's earliest allowed day
 * is the day after the start date shown on screen. A chosen date is rejected if it is earlier than
 * the activity's startTime. When a date is accepted, the rent length is recomputed from the start
 * text, and both the payment and the deadline selection are reset.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import java.util.Calendar

class EndTimeClickListener(val activity: AddRenterActivity) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onItemClick(itemView: View?) {
        super.onItemClick(itemView)
        // the end date has to be at least one day after the start date
        val minimumTime = DateUtils.str2Calendar(activity.civRentStartTime.rightText, "yyyy-MM-dd")
        minimumTime.add(Calendar.DAY_OF_YEAR, 1)
        PickerViewUtils.alertTimeListsWheelOption(activity, object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(date: String?, option1: Int, option2: Int, options3: Int) {

                // Only a start strictly later than the chosen date is rejected, so a date equal to
                // startTime passes; a rejection returns before any state changes.
                if (activity.startTime.compareTo(DateUtils.str2Calendar(date, "yyyy-MM-dd")) > 0) {
                    activity.showMessage("退租时间不能小于起租时间")
                    return
                }

                activity.civRentEndTime.rightText = date
                activity.endTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                activity.editRenterInfo.endDate = date
                // When a checkout settlement exists, changeDate is set to true after any end date
                // change.
                activity.initData.leaseCheckoutSettle?.let {
                    activity.editRenterInfo.changeDate = true
                }
                //计算起租和退租日期差
                val rentMonth = DateUtils.getDiff(DateUtils.str2Date(activity.civRentStartTime.rightText, "yyyy-MM-dd"), DateUtils.str2Date(date, "yyyy-MM-dd"), activity.editRenterInfo.rentUnit)// 租期
                activity.maxRentMonth = rentMonth

                activity.resetPay()

                activity.deadlineAdapter.clearSelectedList()
            }
        }, if (activity.startTime.compareTo(activity.endTime) > 0) minimumTime else activity.endTime, minimumTime)
        activity.hideSoftKeyboard()
    }
}
