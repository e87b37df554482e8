/*
 * Renders landlord lease bills: the bill name, the amount, the payable date and a status column,
 * each colored from billStatus. Statuses 1 and 2 gray out the title, the date and the status,
 * while the amount turns gray for 3 and 99 instead, so the two status sets differ. Every when
 * branch writes a color, so recycled rows do not carry the previous bill's colors.
 */
package com.fh.gj.lease.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class LandlordBillListAdapter : AbstractBaseAdapter<LandlordLeaseBillEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_landlord_bill_list
    }

    override fun convert(helper: BaseViewHolder?, entity: LandlordLeaseBillEntity) {
        // Both colors are resolved from the adapter's context on every bind and reused by the
        // branches below.
        val colorGray = ContextCompat.getColor(mContext, R.color.textGray)
        val colorBlack = ContextCompat.getColor(mContext, R.color.textBlack)
        // 设置账单名称
        helper?.setText(R.id.tv_bill_list_title, entity.billName)
        entity.run {
            when (billStatus) {
                1, 2 -> {
                    helper?.setTextColor(R.id.tv_bill_list_title, colorGray)
                }
                else -> {
                    helper?.setTextColor(R.id.tv_bill_list_title, colorBlack)
                }
            }
        }
        // 设置费用
        helper?.setText(R.id.tv_bill_list_fees, entity.billAmountStr)
        entity.run {
            when(billStatus) {
                // The fee color follows its own status set, not the 1 and 2 used for the title and
                // date.
                3, 99 -> {
                    helper?.setTextColor(R.id.tv_bill_list_fees, colorGray)
                }
                else ->{
                    helper?.setTextColor(R.id.tv_bill_list_fees, colorBlack)
                }
            }
        }
        // 设置描述
        helper?.setText(R.id.tv_bill_list_desc, "应支付日期:${entity.payableTime}")
        entity.run {
            when (billStatus){
                1, 2 -> {
                    helper?.setTextColor(R.id.tv_bill_list_desc, colorGray)
                }
                else -> {
                    helper?.setTextColor(R.id.tv_bill_list_desc, colorBlack)
                }
            }
        }
        // 账单状态，未完成时显示逾期天数
        entity.run {
            when (billStatus) {
                1 -> { // 已完成
                    helper?.setText(R.id.tv_bill_list_status, "已完成")
                    helper?.setTextColor(R.id.tv_bill_list_status, colorGray)
                }
                2 -> { // 已作废
                    helper?.setText(R.id.tv_bill_list_status, "已作废")
                    helper?.setTextColor(R.id.tv_bill_list_status, colorGray)
                }
                else -> {
                    // For any status other than 1 or 2, an overdueDays of 5 gives 已逾期5天, and zero
                    // or less clears the text; the color is set to red in both cases.
                    if (entity.overdueDays > 0){
                        helper?.setText(R.id.tv_bill_list_status, "已逾期${entity.overdueDays}天")
                    }else{
                        helper?.setText(R.id.tv_bill_list_status, "")
                    }
                    helper?.setTextColor(R.id.tv_bill_list_status, ContextCompat.getColor(mContext, R.color.red))
                }
            }
        }
    }
}
