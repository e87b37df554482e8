/*
 * Renders one move-out audit record per row: amount, checkout reason, tenant with lease period,
 * applicant, and audit status. Pending rows show auditInfo when setType(1) was called, otherwise a
 * generic pending label.
 */
package com.fh.gj.lease.mvp.ui.adapter.check

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

/**
 * 退租
 */
class ThrowLeaseCheckAdapter : AbstractBaseAdapter<BaseCheckEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_throw_lease_check
    }

    /**
     * Read during convert, so set it before the list is filled or call a refresh afterwards.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: BaseCheckEntity) {
        // Checkout reasons 1 to 6 map to not signed, expiry, breach, sublet, room change and
        // agreed termination; other values show the none label. The tenant line shows the name,
        // then the start and end dates joined by 至.
        helper.setText(R.id.tv_house_name, entity.roomName)
            .setText(R.id.tv_throw_lease_price, "退租金额：${entity.checkoutFeeStr}")
            .setText(R.id.tv_throw_lease_type, "退租类型：${when (entity.checkoutReason) {
                1 -> "没有签成"
                2 -> "到期"
                3 -> "违约"
                4 -> "转租"
                5 -> "换房"
                6 -> "协议退租"
                else -> "无"
            }}")
            .setText(R.id.tv_renter, "承租人：${entity.signName}/${entity.leaseStartDate}至${entity.leaseEndDate}")
            .setText(R.id.tv_operator, "申请人：${entity.applyUserName}/${entity.applyTime}")
        // Status 2 means approved and 3 means rejected, with rejected in its own colour; any other
        // value counts as pending.
        when (entity.auditStatus) {
            2 -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                    .setText(R.id.tv_check_state, "已通过")
            }
            3 -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949"))
                    .setText(R.id.tv_check_state, "已驳回")
            }
            else -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                    .setText(R.id.tv_check_state, if (type == 1) entity.auditInfo else "待审核")
            }
        }
    }

}
