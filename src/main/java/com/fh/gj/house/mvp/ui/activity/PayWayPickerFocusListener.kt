/*
 * Handles focus on the payment-way field: it records position 0, hides the keyboard and shows
 * rentPricePicker with two linked columns.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

class PayWayPickerFocusListener(private val listener: PayWayPickerContentListener) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            listener.activity.renPricePosition = 0
            listener.activity.hideSoftKeyboard()
            // payStrList fills the first column, and payWayDoubleList gives one second-column list
            // for each first-column entry.
            listener.activity.rentPricePicker.setPicker(
                listener.activity.payStrList,
                listener.activity.payWayDoubleList as List<List<String>>
            )
            listener.activity.rentPricePicker.setOptionsPickerHide(false)
            // payPosition and depositPosition are passed in that order and reopen the picker on
            // the last chosen pair.
            listener.activity.rentPricePicker.setSelectOptions(
                listener.activity.payPosition,
                listener.activity.depositPosition
            )
        }
    }
}
