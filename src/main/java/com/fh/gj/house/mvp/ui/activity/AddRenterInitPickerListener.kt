/*
 * Binds the pay-way, rent and deposit input rows from a dialog content view onto the activity and
 * gives each edit field its own focus listener. As the user types, it keeps the mirrored display
 * rows and the renter record in step. Rent text is formatted with the decimal string resource and
 * stored in rentFeeStr. When cashPledgeType is above zero, the deposit is recomputed as rent times
 * that multiplier and written into both deposit fields. Writing the deposit field then fires the
 * second watcher, which refreshes the deposit display and the deposit cost item.
 */
package com.fh.gj.house.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.fh.gj.house.R
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.widget.dialog.AddContentViewListener

//初始化化视图的内容
internal class AddRenterInitPickerListener(val activity: AddRenterActivity) : AddContentViewListener {

    override fun initContentView(view: View) {
        // The !! makes a view id that is missing from the inflated layout fail at once with a
        // NullPointerException.
        activity.cilPayWay = view.findViewById(R.id.cil_pay_way)!!
        activity.cilMonthRentPrice = view.findViewById(R.id.cil_month_rent_price)!!
        activity.cilCashPledge = view.findViewById(R.id.cil_cash_pledge)!!
        // size is taken from this three-item list, so it changes only if the list does.
        activity.contentViewList = listOf(activity.cilPayWay, activity.cilMonthRentPrice, activity.cilCashPledge)
        activity.size = activity.contentViewList.size
        activity.cilPayWay.edit.onFocusChangeListener = Option1FocusListener(this)
        activity.cilMonthRentPrice.edit.onFocusChangeListener = MonthRentPriceFocusListener(this)
        activity.cilCashPledge.edit.onFocusChangeListener = CashPledgeFocusListener(this)
        //首次设置押金
        var isFirstSetCashPledge = true
        // This watcher captures the flag declared above. On the first rent change only, a deposit
        // that is already stored is kept rather than overwritten.
        activity.cilMonthRentPrice.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val rent = s.toString()
                // Non-numeric or empty text clears the display row and stores an empty rentFeeStr.
                // Numeric text is stored formatted with the decimal resource.
                activity.editRenterInfo.rentFeeStr = if (rent.toDoubleOrNull() != null) {
                    activity.cilMonthRentPriceShow.edit.setText(String.format(activity.resources.getString(R.string.decimal), rent.toDouble()))
                    String.format(activity.resources.getString(R.string.decimal), rent.toDouble())
                } else {
                    activity.cilMonthRentPriceShow.edit.setText("")
                    ""
                }
                // cashPledgeType acts as a rent multiplier; zero or below turns off automatic
                // deposit handling.
                if (activity.cashPledgeType > 0) {
                    // Example: rent 2000 with cashPledgeType 2 gives a deposit of 4000, formatted
                    // by the decimal resource, unless this is the first change and a deposit is
                    // already stored.
                    if (rent.toDoubleOrNull() != null && (!isFirstSetCashPledge || TextUtils.isEmpty(activity.editRenterInfo.depositAmtStr))) {
                        //押金
                        val cashPledge = String.format(activity.resources.getString(R.string.decimal), BigDecimalUtil.mul(rent.toDouble(), activity.cashPledgeType))
                        activity.cilCashPledgeShow.edit.setText(cashPledge)
                        // Setting this edit also triggers the deposit watcher below, which formats
                        // the display row again and sets itemFeeStr.
                        activity.cilCashPledge.edit.setText(cashPledge)
                        activity.leaseRentDepositCost.itemFeeStr = cashPledge
                        activity.editRenterInfo.depositAmtStr = cashPledge
                        activity.editRenterInfo.rentFeeStr = (String.format(activity.resources.getString(R.string.decimal), rent.toDouble()))
                    } else if (!isFirstSetCashPledge || TextUtils.isEmpty(activity.editRenterInfo.depositAmtStr)) {
                        // Unparsable rent clears both deposit fields under the same first-change
                        // guard.
                        activity.cilCashPledgeShow.edit.setText("")
                        activity.cilCashPledge.edit.setText("")
                    }
                }
                // The flag is cleared after every change, so later rent edits always recompute or
                // clear the deposit.
                isFirstSetCashPledge = false
            }
        })
        //押金
        activity.cilCashPledge.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val cashPledge = s.toString()
                // Only the cost item and the display row follow direct deposit edits;
                // editRenterInfo.depositAmtStr is set only from the rent watcher.
                activity.leaseRentDepositCost.itemFeeStr = if (cashPledge.toDoubleOrNull() != null) {
                    activity.cilCashPledgeShow.edit.setText(String.format(activity.resources.getString(R.string.decimal), cashPledge.toDouble()))
                    String.format(activity.resources.getString(R.string.decimal), cashPledge.toDouble())
                } else {
                    activity.cilCashPledgeShow.edit.setText("")
                    ""
                }
            }
        })
    }
}
