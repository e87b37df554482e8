/*
 * Reacts to edits of the monthly rent field by doing three things. It mirrors a formatted copy
 * into the display field and stores the raw text on the activity's rentPrice. When a deposit month
 * count is set, it also recomputes the deposit into both cash pledge fields and into
 * rentPrice.depositPrice. All the state it reads and writes lives on the activity, which it
 * reaches through the PayWayPickerContentListener.
 */
package com.fh.gj.house.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.fh.gj.house.R
import com.fh.gj.res.utils.BigDecimalUtil

/**
 * 输入月租金监听
 */
class MonthRentPriceTextWatcher(private val listener: PayWayPickerContentListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * A null Editable becomes the text "null", which fails parsing, so the rent and deposit are
     * both cleared, just as for any other unparsable input.
     */
    override fun afterTextChanged(s: Editable?) {
        val number = s.toString()
        try {
            if (number.isNotEmpty()) {
                listener.activity.cilMonthRentPriceShow.edit.setText(
                    String.format(
                        listener.activity.resources.getString(R.string.decimal),
                        java.lang.Double.parseDouble(number)
                    )
                )
                listener.activity.rentPrice.rentMonthPrice = number
            } else {
                listener.activity.rentPrice.rentMonthPrice = ""
                listener.activity.cilMonthRentPriceShow.edit.setText("")
            }
        } catch (e: Exception) {
            listener.activity.rentPrice.rentMonthPrice = ""
            listener.activity.cilMonthRentPriceShow.edit.setText("")
        }

        // When depositMonthNum is zero or less, the deposit fields keep their old values. For
        // example, rent 1500.5 with 2 months gives a product of 3001. The fields show it through
        // the decimal format, while depositPrice keeps the product's unformatted toString.
        if (listener.activity.rentPrice.depositMonthNum > 0) {
            //无法解析的输入（如空串或单独的"."）按空处理
            val monthPrice = try {
                java.lang.Double.parseDouble(number)
            } catch (e: NumberFormatException) {
                null
            }
            if (monthPrice != null) {
                val deposit = listener.activity.resources.getString(R.string.decimal)
                val value = String.format(
                    deposit,
                    BigDecimalUtil.mul(
                        monthPrice,
                        listener.activity.rentPrice.depositMonthNum
                    )
                )
                listener.activity.cilCashPledgeShow.edit.setText(value)
                listener.activity.cilCashPledge.edit.setText(value)
                listener.activity.rentPrice.depositPrice = BigDecimalUtil.mul(monthPrice,
                    listener.activity.rentPrice.getDepositMonthNum()).toString()
            } else {
                listener.activity.cilCashPledgeShow.edit.setText("")
                listener.activity.cilCashPledge.edit.setText("")
                listener.activity.rentPrice.depositPrice = ""
            }
        }
    }
}
