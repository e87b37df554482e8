/*
 * Mirrors the cash-pledge input into cilCashPledgeShow after each edit, formatted with
 * R.string.decimal.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.fh.gj.lease.R

internal class CashPledgeTextWatcher(private val outer: AddReservationContentViewListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val s1 = s.toString()
        val d = s1.toDoubleOrNull()
        if (d != null) {
            outer.activity.cilCashPledgeShow.getEdit().setText(String.format(outer.activity.getResources()
                    .getString(R.string.decimal), d))
        } else {
            outer.activity.cilCashPledgeShow.getEdit().setText("")
        }
    }
}
