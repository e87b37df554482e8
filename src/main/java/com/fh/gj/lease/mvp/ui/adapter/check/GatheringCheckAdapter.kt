/*
 * Renders one collection audit record per row, showing amount, payment channel, applicant and
 * audit status. Pending records fall back to a generic label, or to flowNode after setType(1).
 */
package com.fh.gj.lease.mvp.ui.adapter.check

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

/**
 * 收款
 */
class GatheringCheckAdapter : AbstractBaseAdapter<BaseCheckEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_gathering_check
    }

    /**
     * Read on every bind, so a change only affects rows bound after the next refresh; the default
     * 0 keeps the generic pending text.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: BaseCheckEntity) {
        // The amount comes from applyFeeStr as already-formatted text, with no number handling
        // here.
        helper.setText(R.id.tv_house_name, entity.roomName)
            .setText(R.id.tv_gathering_price, "收款金额：${entity.applyFeeStr}")
            .setText(R.id.tv_pay_way, "支付方式：${entity.payChannelName}")
            .setText(R.id.tv_operator, "申请人：${entity.applyerName}/${entity.applyTime}")
        // Only 2 and 3 are final states; any other auditStatus value, including unknown ones, is
        // shown as pending in the approved colour.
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
                    .setText(R.id.tv_check_state, if (type == 1) entity.flowNode else "待审核")
            }
        }
    }

}
