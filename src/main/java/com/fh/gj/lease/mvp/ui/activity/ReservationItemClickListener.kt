/*
 * Opens a date wheel when the deposit-validity row is tapped, starting from the activity's current
 * validity date. The picked value goes to ReservationTimePickCallback, which checks it against the
 * deposit time.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import java.util.Calendar

class ReservationItemClickListener(val activity: AddReservationActivity) : ClickItemView.SimpleOnClickItemViewListener() {

    override fun onItemClick(view: View) {
        super.onItemClick(view)
        PickerViewUtils.alertTimeListsWheelOption(
                activity,
                ReservationTimePickCallback(this),
                activity.payEarnestPeriodOfValidityTime,
                Calendar.getInstance()
        )
        // Hides the soft keyboard after the picker is shown, so the keyboard does not cover the
        // wheel.
        activity.hideSoftKeyboard()
    }
}
