/*
 * Handles a date picked for the deposit validity period. It accepts the date only when it is not
 * earlier than the time the deposit was paid. An accepted date is shown on the row and stored on
 * the activity. A rejected date only shows a message.
 */
package com.fh.gj.lease.mvp.ui.activity

import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.widget.newpickview.PickerViewUtils

internal class ReservationTimePickCallback(private val listener: ReservationItemClickListener) : PickerViewUtils.TimerPickerCallBack {

    override fun onTimeSelect(s: String, option1: Int, option2: Int, option3: Int) {
        val ypickTime = listener.activity.payEarnestTime
        val cpickTime = DateUtils.str2Calendar(s, "yyyy-MM-dd")

        // compareTo returning 0 or less means the deposit time is the same as or before the picked
        // date. A picked date one day before the deposit time is therefore rejected.
        if (ypickTime.compareTo(cpickTime) <= 0) { //判断定金有效期日期不能小于交定时间
            listener.activity.civPayEarnestPeriodOfValidity.setRightText(s)
            listener.activity.payEarnestPeriodOfValidityTime = DateUtils.str2Calendar(s, "yyyy-MM-dd")
        } else {
            listener.activity.showMessage("定金有效期不能小于交定时间")
        }
    }
}
