/*
 * Renders the bills of a trusteeship: the name, the start and end dates, the payable amount and
 * the payable date, then a price block whose layout depends on whether the bill name equals 押金,
 * the deposit. A deposit bill hides its period rows and shows its own payable amount. Other bills
 * show the first detail's amount as total rent and, when a second detail exists, its free days and
 * discount amount.
 */
package com.fh.gj.lease.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.ListUtils

class TrusteeshipBillAdapter : AbstractBaseAdapter<TrusteeshipBillEntity.BillDtoListBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_trusteeship_bill
    }

    override fun convert(helper: BaseViewHolder, item: TrusteeshipBillEntity.BillDtoListBean) {
        helper.setText(R.id.tv_bill_name, item.name)
        helper.setText(R.id.tv_start_time_detail, item.startTime)
            .setText(R.id.tv_end_time_detail, item.endTime)
            .setText(R.id.tv_bill_price, "${item.payableAmount} >")
            .setText(R.id.tv_pay_day, item.payableTime)

        // setGone with true keeps a view visible, so the four period views are removed only for
        // the deposit bill.
        helper.setGone(R.id.tv_start_time, item.name != "押金")
            .setGone(R.id.tv_start_time_detail, item.name != "押金")
            .setGone(R.id.tv_end_time, item.name != "押金")
            .setGone(R.id.tv_end_time_detail, item.name != "押金")

        // The free-day and free-amount rows need at least two details because they read index 1; a
        // one-detail bill or a deposit hides them.
        helper.setGone(R.id.free_day, item.detailList.size > 1&&item.name != "押金")
            .setGone(R.id.tv_free_day, item.detailList.size > 1&&item.name != "押金")
            .setGone(R.id.free_amt, item.detailList.size > 1&&item.name != "押金")
            .setGone(R.id.tv_free_amt,item.detailList.size > 1&&item.name != "押金")


        if(item.name == "押金"){
            helper.setText(R.id.tv_price, "押金")
            helper.setText(R.id.tv_rent_price, item.payableAmount)
        }else{
            helper.setText(R.id.tv_price, "总租金")
            if (!ListUtils.isEmpty(item.detailList)) {
                helper.setText(R.id.tv_rent_price, item.detailList[0].payableAmount)
            }
            if (item.detailList.size > 1) {
                // With freeDay 3 and freeAmount 100 the two rows read 3天 and -100.
                helper.setText(R.id.tv_free_day, item.detailList[1].freeDay.toString() + "天")
                    .setText(R.id.tv_free_amt, "-" + item.detailList[1].freeAmount)
            }
        }

    }
}
