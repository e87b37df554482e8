/*
 * Handles focus on the cash pledge field: it records position 2, hides rentPricePicker and opens
 * the keyboard on cilCashPledge. Losing focus does nothing.
 */
package com.fh.gj.house.mvp.ui.activity

import android.view.View

class PayWayCashPledgeFocusListener(private val listener: PayWayPickerContentListener) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            listener.activity.renPricePosition = 2
            listener.activity.rentPricePicker.setOptionsPickerHide(true)
            listener.activity.showSoftKeyboard(listener.activity.cilCashPledge.edit)
        }
    }
}
