/*
 * Handles the monthly rent field. On focus it records position 1, hides rentPricePicker and opens
 * the keyboard. When focus leaves, it copies the display field back into the input field.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

class PayWayRentFocusListener(private val listener: PayWayPickerContentListener) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            listener.activity.renPricePosition = 1
            listener.activity.rentPricePicker.setOptionsPickerHide(true)
            listener.activity.showSoftKeyboard(listener.activity.cilMonthRentPrice.edit)
        } else {
            // Copy the displayed rent back into the input field when focus leaves
            val edit = listener.activity.cilMonthRentPriceShow.edit
            // An empty display field leaves the typed rent as it is.
            if (edit.text.isNotEmpty()) {
                listener.activity.cilMonthRentPrice.edit.setText(edit.text)
            }
        }
    }
}
