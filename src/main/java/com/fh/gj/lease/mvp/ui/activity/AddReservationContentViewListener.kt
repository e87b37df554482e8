/*
 * Wires the reservation form's pay-way, monthly-rent and cash-pledge input rows into fields on
 * AddReservationActivity. It attaches focus listeners and text watchers that get this listener, so
 * they reach the activity through it. initContentView must run before anything reads those
 * activity fields.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View
import com.fh.gj.lease.R
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.dialog.AddContentViewListener

internal class AddReservationContentViewListener(val activity: AddReservationActivity) : AddContentViewListener {

    override fun initContentView(view: View) {
        activity.cilPayWay = view.findViewById(R.id.cil_pay_way)
        activity.cilMonthRentPrice = view.findViewById(R.id.cil_month_rent_price)
        activity.cilCashPledge = view.findViewById(R.id.cil_cash_pledge)

        // The list order sets the order of the rows, and size is derived from it, so both change
        // whenever a row is added.
        activity.contentViewList = listOf<CommonInputLinearLayout>(
                activity.cilPayWay,
                activity.cilMonthRentPrice,
                activity.cilCashPledge
        )

        activity.size = activity.contentViewList.size

        activity.cilPayWay.edit.onFocusChangeListener = OptionsFocusListener(this)
        activity.cilMonthRentPrice.edit.onFocusChangeListener = MonthRentFocusListener(this)
        activity.cilCashPledge.edit.onFocusChangeListener = CashPledgeFocusListener(this)

        activity.cilMonthRentPrice.edit.addTextChangedListener(MonthRentTextWatcher(this))
        activity.cilCashPledge.edit.addTextChangedListener(CashPledgeTextWatcher(this))
    }

}
