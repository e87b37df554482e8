/*
 * When the monthly-rent input gains focus, sets position 1, hides the options picker and shows the
 * keyboard for cilMonthRentPrice.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View

internal class MonthRentFocusListener(private val outer: AddReservationContentViewListener) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            outer.activity.position = 1
            outer.activity.pvOptions.setOptionsPickerHide(true)
            outer.activity.showSoftKeyboard(outer.activity.cilMonthRentPrice.getEdit())
        }
    }
}
