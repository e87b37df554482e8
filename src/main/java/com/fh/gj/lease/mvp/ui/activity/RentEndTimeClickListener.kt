/*
 * Lets the user pick the move-out date. A date before startTime is refused with a message.
 * Otherwise the date goes to civRentEndTime and endTime, maxRentMonth is recomputed, and payment
 * and deadline selections are reset.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import java.util.Calendar

internal class RentEndTimeClickListener(private val activity: AddReservationActivity) : ClickItemView.SimpleOnClickItemViewListener() {
    override fun onItemClick(view: View) {
        super.onItemClick(view)
        val startDate = DateUtils.str2Calendar(activity.civRentStartTime.getRightText(),
                "yyyy-MM-dd")
        // DAY_OF_YEAR rolls over month and year ends, so a start on the last day of a month gives
        // the first of the next.
        startDate.add(Calendar.DAY_OF_YEAR, 1)
        // Only a positive compareTo rejects the date, so an end equal to startTime is accepted.
        // The check uses startTime, while the month count uses the civRentStartTime text, so both
        // must hold the same date.
        PickerViewUtils.alertTimeListsWheelOption(activity, PickerViewUtils.TimerPickerCallBack { time, options1, options2, options3 ->
            if (activity.startTime.compareTo(DateUtils.str2Calendar(time,
                            "yyyy-MM-dd")) > 0) {
                activity.showMessage("退租时间不能小于起租时间")
                return@TimerPickerCallBack
            }
            activity.civRentEndTime.setRightText(time)
            activity.endTime = DateUtils.str2Calendar(time,
                    "yyyy-MM-dd")
            // maxRentMonth is DateUtils.getMonthDiff between the displayed start and the picked
            // date. resetPay and clearSelectedList then discard payment and deadline choices made
            // for the old span.
            activity.maxRentMonth = DateUtils.getMonthDiff(DateUtils.str2Date(activity.civRentStartTime.getRightText(),
                    "yyyy-MM-dd"), DateUtils.str2Date(time,
                    "yyyy-MM-dd"))
            activity.resetPay()
            activity.deadlineAdapter.clearSelectedList()
        }, if (activity.startTime.compareTo(activity.endTime) > 0) startDate else activity.endTime, startDate)
        activity.hideSoftKeyboard()
    }

}
