/*
 * Binds one contract check record per row: the room name, a renter line with the lease period and
 * an applicant line with the creation time are written first. Then the audit status picks the
 * state label and its color, and the audit type picks a badge image or hides it. Every branch sets
 * both text and visibility or color, so a recycled row never keeps the previous record's state.
 */
package com.fh.gj.lease.mvp.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class ContractCheckRecordAdapter : AbstractBaseAdapter<CheckRecordEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_contract_check_record
    }

    override fun convert(helper: BaseViewHolder, entity: CheckRecordEntity) {

        helper.setText(R.id.tv_house_name, entity.getRoomName())
            .setText(R.id.tv_renter, "承租人：" + entity.getSignName() + "（" + entity.getLeaseStartDate() + "至" + entity.getLeaseEndDate() + "）")
            .setText(R.id.tv_operator, "申请人：" + entity.getCreateUserName() + "/" + entity.getCreateTime())

        // Status 2 shows the approved label and 3 shows the rejected label in the second color;
        // any other value shows the record's own audit info text.
        when (entity.getAuditStatus()) {
            2 ->helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF")).setText(R.id.tv_check_state, "已通过")
            3 -> helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949")).setText(R.id.tv_check_state, "已驳回")
            else -> helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF")).setText(R.id.tv_check_state, entity.getAuditInfo())
        }
        when (entity.getAuditType()) {
            // In this adapter library setGone with true makes the view visible, so types 1 to 4
            // each show their own icon and any other type removes the badge from the layout.
            1 -> helper.setGone(R.id.iv_house_lease_state, true).setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_new)
            2 -> helper.setGone(R.id.iv_house_lease_state, true).setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_continue)
            3 -> helper.setGone(R.id.iv_house_lease_state, true).setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_turn)
            4 -> helper.setGone(R.id.iv_house_lease_state, true).setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_change)
            else -> helper.setGone(R.id.iv_house_lease_state, false)
        }


    }
}
