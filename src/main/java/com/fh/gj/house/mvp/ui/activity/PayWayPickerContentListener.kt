/*
 * Wires the payment dialog's content into MapAddHouseActivity. It stores the found input views on
 * the activity, makes the deposit field read-only, and labels rent and deposit by the activity's
 * type. It then attaches the focus listeners and the rent watcher, which read those activity
 * fields back, so the views must be assigned first.
 */
package com.fh.gj.house.mvp.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.fh.gj.house.R
import com.fh.gj.res.widget.dialog.AddContentViewListener

/**
 * 支付方式选择控件
 */
class PayWayPickerContentListener(val activity: MapAddHouseActivity) : AddContentViewListener {

    @SuppressLint("CutPasteId")
    override fun initContentView(view: View) {
        activity.cilPayWay = view.findViewById(R.id.cil_pay_way)!!
        activity.cilMonthRentPrice = view.findViewById(R.id.cil_month_rent_price)!!
        activity.cilCashPledge = view.findViewById(R.id.cil_cash_pledge)!!
        //押金不允许用户输入
        activity.cilCashPledge.edit.hint = "自动计算"
        activity.cilCashPledge.edit.isEnabled = false
        //根据房屋类型 动态修改title
        if (activity.type == 1) {
            // Type 1 titles amounts in yuan and type 3 in ten-thousand yuan; any other type keeps
            // the layout's own titles.
            activity.cilMonthRentPrice.setTitleText("月租金(元)")
            activity.cilCashPledge.setTitleText("押金(元)")
        }
        if (activity.type == 3) {
            activity.cilMonthRentPrice.setTitleText("月租金(万元)")
            activity.cilCashPledge.setTitleText("押金(万元)")
        }
        // The read-only deposit field is not added to payWayInput.
        activity.payWayInput.add(activity.cilPayWay)
        activity.payWayInput.add(activity.cilMonthRentPrice)
        activity.cilPayWay.edit.onFocusChangeListener = PayWayPickerFocusListener(this)
        activity.cilMonthRentPrice.edit.onFocusChangeListener = PayWayRentFocusListener(this)
        activity.cilCashPledge.edit.onFocusChangeListener = PayWayCashPledgeFocusListener(this)
        activity.cilMonthRentPrice.edit.addTextChangedListener(MonthRentPriceTextWatcher(this))
    }
}
