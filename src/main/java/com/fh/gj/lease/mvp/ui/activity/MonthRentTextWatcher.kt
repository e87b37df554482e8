/*
 * Keeps derived values in step with the monthly-rent input after each edit. It updates the
 * formatted display and rentFeeStr. When the activity's cashPledgeType is above zero, it also sets
 * both cash-pledge fields to rent times that multiplier.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.fh.gj.lease.R
import com.fh.gj.res.utils.BigDecimalUtil

internal class MonthRentTextWatcher(private val outer: AddReservationContentViewListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    /**
     * The rent is formatted with R.string.decimal into both the display field and rentFeeStr.
     * Empty input, or text that is not yet a number such as a lone ".", clears both.
     */
    override fun afterTextChanged(s: Editable?) {
        val s1 = s.toString()
        // The if-expression's value becomes rentFeeStr, so the display's setText runs as a side
        // effect inside each branch.
        outer.activity.rentFeeStr = if (s1.toDoubleOrNull() != null) {
            outer.activity.cilMonthRentPriceShow.getEdit().setText(String.format(outer.activity.getResources()
                    .getString(R.string.decimal), java.lang.Double.parseDouble(s1)))
            String.format(outer.activity.getResources()
                    .getString(R.string.decimal), java.lang.Double.parseDouble(s1))
        } else {
            outer.activity.cilMonthRentPriceShow.getEdit().setText("")
            ""
        }
        // A cashPledgeType of zero or below leaves both pledge fields as they are. Above zero, the
        // pledge follows every rent edit and overwrites any value typed there.
        if (outer.activity.cashPledgeType > 0) {
            if (s1.toDoubleOrNull() != null) {
                // Example: a rent of 2500 with cashPledgeType 2 multiplies to 5000. That product
                // is formatted with R.string.decimal and written to both pledge fields.
                val money = String.format(outer.activity.getResources()
                        .getString(R.string.decimal), BigDecimalUtil.mul(java.lang.Double.parseDouble(s1), outer.activity.cashPledgeType))
                outer.activity.cilCashPledgeShow.getEdit().setText(money)
                outer.activity.cilCashPledge.getEdit().setText(money)
                outer.activity.rentFeeStr = String.format(outer.activity.getResources().getString(R.string.decimal),
                        java.lang.Double.parseDouble(s1))
            } else {
                // A non-numeric rent also clears both pledge fields, so an old pledge does not
                // stay beside an empty rent.
                outer.activity.cilCashPledgeShow.getEdit().setText("")
                outer.activity.cilCashPledge.getEdit().setText("")
            }
        }
    }
}
