/*
 * When its field gains focus, switches the activity to position 0 and hides the keyboard. It then
 * loads option1 into the shared pvOptions picker, shows it and restores the selection from
 * optionsPosition1.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View

internal class OptionsFocusListener(private val outer: AddReservationContentViewListener) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            outer.activity.position = 0
            outer.activity.hideSoftKeyboard()
            outer.activity.pvOptions.setPicker(outer.activity.option1)
            outer.activity.pvOptions.setOptionsPickerHide(false)
            outer.activity.pvOptions.setSelectOptions(outer.activity.optionsPosition1)
        }
    }
}
