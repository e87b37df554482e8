/*
 * Renders one payment audit record per row with the same status logic as the other check adapters.
 * The difference is that with type 1, pending rows show auditRoleName.
 */
package com.fh.gj.lease.mvp.ui.adapter.check

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

/**
 * 付款
 */
class PaymentCheckAdapter : AbstractBaseAdapter<BaseCheckEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_payment_check
    }

    /**
     * Defaults to 0, which shows the generic pending label. A change made after binding appears
     * only once rows are rebound.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: BaseCheckEntity) {
        // Payment rows carry no type or channel line, only the amount and the applicant with the
        // time joined by a slash.
        helper.setText(R.id.tv_house_name, entity.roomName)
            .setText(R.id.tv_price, "付款金额：${entity.applyFeeStr}")
            .setText(R.id.tv_operator, "申请人：${entity.applyerName}/${entity.applyTime}")
        // Statuses 2 and 3 are shown as approved and rejected; all other values fall through to
        // the pending branch.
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
                    .setText(R.id.tv_check_state, if (type == 1) entity.auditRoleName else "待审核")
            }
        }
    }

}
