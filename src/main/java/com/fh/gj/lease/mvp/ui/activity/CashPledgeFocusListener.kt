/*
 * Tracks focus on the cash-pledge input. Gaining focus sets position 2, hides the options picker
 * and opens the keyboard for cilCashPledge.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.view.View

internal class CashPledgeFocusListener(private val outer: AddReservationContentViewListener) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            outer.activity.position = 2
            outer.activity.pvOptions.setOptionsPickerHide(true)
            outer.activity.showSoftKeyboard(outer.activity.cilCashPledge.getEdit())
        } else {
            // When focus is lost, an empty cilCashPledgeShow leaves cilCashPledge untouched rather
            // than clearing it.
            if (outer.activity.cilCashPledgeShow.getEdit().getText().length > 0) {
                outer.activity.cilCashPledge.getEdit().setText(outer.activity.cilCashPledgeShow.getEdit().getText())
            }
        }
    }
}
