/*
 * Fills each deposit row with the operation type, the creation time and the amount in yuan, plus
 * an optional bonus line.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.DepositListEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class DepositListAdapter: AbstractBaseAdapter<DepositListEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_deposit_list
    }

    override fun convert(helper: BaseViewHolder, item: DepositListEntity) {
        helper.setText(R.id.tv_name, item.operateTypeStr)
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_amt, "${item.amt}元")
        // The bonus line is hidden only when bonus is exactly "0.00" or "0". Any other string,
        // such as "0.0", shows it.
        if(item.bonus == "0.00" || item.bonus == "0") {
            helper.setGone(R.id.tv_desc, false)
        } else {
            helper.setGone(R.id.tv_desc, true)
            helper.setText(R.id.tv_desc, "赠送${item.bonus}元")
        }
    }
}
