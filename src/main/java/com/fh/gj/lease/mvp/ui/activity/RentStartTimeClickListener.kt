/*
 * Lets the user pick the move-in date, then opens the picker with startTime and a second date
 * chosen by edit mode. A new start is refused when an end date is shown and the start falls after
 * endTime. Otherwise the start is stored, and if an end date exists the month span and payment
 * state are rebuilt.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.content.Context
import android.view.View
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import java.util.Calendar

/**
 * 起租时间点击事件
 */
internal class RentStartTimeClickListener(private val activity: AddReservationActivity) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onItemClick(view: View) {
        super.onItemClick(view)
        val mContext: Context = activity
        // The end-date check only runs when civRentEndTime shows text, so endTime is ignored while
        // no end has been picked. A start equal to endTime passes.
        val timerPickerCallBack = PickerViewUtils.TimerPickerCallBack { time, options1, options2, options3 ->
            if (activity.civRentEndTime.getRightText().length > 0
                    && DateUtils.str2Calendar(time, "yyyy-MM-dd").compareTo(activity.endTime) > 0) {
                activity.showMessage("起租时间不能大于退租时间")
                return@TimerPickerCallBack
            }
            activity.civRentStartTime.setRightText(time)
            activity.startTime = DateUtils.str2Calendar(time, "yyyy-MM-dd")
            // Without an end date there is no span yet, so maxRentMonth, payment and deadline
            // selections are left as they are.
            if (activity.civRentEndTime.getRightText().length > 0) {
                activity.maxRentMonth = DateUtils.getMonthDiff(DateUtils.str2Date(time,
                        "yyyy-MM-dd"), DateUtils.str2Date(activity.civRentEndTime.getRightText(),
                        "yyyy-MM-dd"))
                activity.resetPay()
                activity.deadlineAdapter.clearSelectedList()
            }
        }
        // startDate refers to the same Calendar object as activity.startTime, not a copy.
        val startDate = activity.startTime
        val endDate: Calendar
        if (activity.isEdit) {
            // In edit mode the second date is the day after contractEndTime, parsed as yyyy-MM-dd.
            // A contract ending on the 10th gives the 11th.
            endDate = DateUtils.str2Calendar(activity.contractEndTime, "yyyy-MM-dd")
            endDate.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            // Outside edit mode, Calendar.getInstance supplies the current date and time.
            endDate = Calendar.getInstance()
        }
        PickerViewUtils.alertTimeListsWheelOption(mContext, timerPickerCallBack, startDate, endDate)
        activity.hideSoftKeyboard()
    }

}
