/*
 * Fills a rule row with its name, three split percentages, a house count and an enable/disable
 * button. Taps on the switch, delete and house area go to the adapter's child-click listener.
 */
package com.fh.gj.user.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.user.R
import com.fh.gj.user.entity.RuleListEntity
import com.jess.arms.base.delegate.AppDelegate

class RuleListAdapter : AbstractBaseAdapter<RuleListEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_account_rule
    }

    override fun convert(helper: BaseViewHolder, item: RuleListEntity) {
        helper.setText(R.id.tv_name, item.ruleName)
        // Each ratio is printed with its own toString followed by "%".
        helper.setText(R.id.tv_stage, "平台: " + item.ratioPlatform.toString() + "%")
        helper.setText(R.id.tv_operator, "运营商: " + item.ratioTenant.toString() + "%")
        helper.setText(R.id.tv_landlord, "房东: " + item.ratioLeaser.toString() + "%")
        // The house count is drawn in the shared AppDelegate.typeFace.
        helper.setTypeface(R.id.tv_number, AppDelegate.typeFace)
        helper.setText(R.id.tv_number, item.houseCount.toString())
        // Delete is offered only when the rule has no houses (houseCount == 0).
        helper.setGone(R.id.tv_delete, item.houseCount == 0)

        // These child views are registered so the owner's item-child-click listener receives their
        // taps.
        helper.addOnClickListener(R.id.tv_switch).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.rl_house)

        // Status 1 shows a gray "停用" button; any other status shows a blue "启用" button.
        if (item.status == 1) {
            helper.setBackgroundRes(R.id.tv_switch, R.drawable.shape_btn_gray)
            helper.setTextColor(R.id.tv_switch, ContextCompat.getColor(mContext, R.color.textBlack))
            helper.setText(R.id.tv_switch, "停用")
        } else {
            helper.setBackgroundRes(R.id.tv_switch, R.drawable.shape_btn_blue)
            helper.setTextColor(R.id.tv_switch, ContextCompat.getColor(mContext, R.color.white))
            helper.setText(R.id.tv_switch, "启用")
        }
    }
}
