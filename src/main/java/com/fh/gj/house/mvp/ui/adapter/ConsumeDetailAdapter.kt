/*
 * Binds one consumption record per row of the item_deposit_list layout. Each text cell shows the
 * entity value, or "--" when that value is empty, and the coupon cell shows the summed coupon use
 * amount. convert runs on reused holders, so each branch sets both the text and, where it applies,
 * the color for its cell.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils

class ConsumeDetailAdapter : AbstractBaseAdapter<ConsumeDetailEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_deposit_list
    }

    override fun convert(helper: BaseViewHolder, item: ConsumeDetailEntity) {
        if (!TextUtils.isEmpty(item.generationTime)) {
            helper.setText(R.id.tv_operate_time, item.generationTime)
        } else
            helper.setText(R.id.tv_operate_time, "--")

        if (!TextUtils.isEmpty(item.operationTime))
            helper.setText(R.id.tv_product_time, item.operationTime)
        else
            helper.setText(R.id.tv_product_time, "--")

        if (!TextUtils.isEmpty(item.remark))
            helper.setText(R.id.tv_remark, "备注: " + item.remark)
        else
            helper.setText(R.id.tv_remark, "备注: --")

        // Without a channel string the label is only the bare deduction prefix, with no trailing
        // hyphen.
        if (!TextUtils.isEmpty(item.consumptionChannelStr))
            helper.setText(R.id.tv_operate_type, "扣款-" + item.consumptionChannelStr)
        else
            helper.setText(R.id.tv_operate_type, "扣款")

        helper.setText(R.id.tv_total, "${item.amount}元")
        helper.setText(R.id.tv_account_cash, item.cashAccount)
        helper.setText(R.id.tv_account_coin, item.promotionCurrency)

        if (!ListUtils.isEmpty(item.couponMsg)) {
            var d = 0.0
            try {
                for (bean in item.couponMsg) {
                    if (!TextUtils.isEmpty(bean.useAmount)) {
                        d += bean.useAmount.toDouble()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper.setTextColor(R.id.tv_account_coupon, ContextCompat.getColor(mContext, R.color.font_4680FF))
            helper.setText(R.id.tv_account_coupon, StringUtils.getDouble2Point(d))
        } else {
            helper.setTextColor(R.id.tv_account_coupon, ContextCompat.getColor(mContext, R.color.text_black))
            helper.setText(R.id.tv_account_coupon, "--")
        }
        // Registers the coupon cell as a child click target on every row, including rows showing
        // "--", so the adapter's child-click listener gets the tap either way.
        helper.addOnClickListener(R.id.tv_account_coupon)
    }
}
