/*
 * Binds recharge and consumption records: two times, a remark and an amount. Each text field is
 * replaced with a dash placeholder when its value is null or empty.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class RechargeDetailAdapter : AbstractBaseAdapter<ConsumeDetailEntity>() {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_recharge_list

    override fun convert(helper: BaseViewHolder, item: ConsumeDetailEntity) {
        if (!TextUtils.isEmpty(item.generationTime)) {
            helper.setText(R.id.tv_operate_time, item.generationTime)
        } else {
            helper.setText(R.id.tv_operate_time, "--")
        }
        if (!TextUtils.isEmpty(item.operationTime)) {
            helper.setText(R.id.tv_product_time, item.operationTime)
        } else {
            // The fallback adds the "操作时间:" prefix, while a present operationTime is shown without
            // it.
            helper.setText(R.id.tv_product_time, "操作时间: --")
        }
        if (!TextUtils.isEmpty(item.remark)) {
            helper.setText(R.id.tv_remark, "备注: ${item.remark}")
        } else {
            helper.setText(R.id.tv_remark, "备注: --")
        }
        // An amount of 12.5 renders as "12.5元".
        helper.setText(R.id.tv_total, "${item.amount}" + "元")
    }
}
