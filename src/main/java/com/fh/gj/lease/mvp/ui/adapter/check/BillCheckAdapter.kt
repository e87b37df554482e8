/*
 * Renders one bill audit record per row, turning the numeric bill type and audit status into
 * labelled text and a status colour. The text for pending records depends on the value passed to
 * setType, which convert reads each time a row is bound.
 */
package com.fh.gj.lease.mvp.ui.adapter.check

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

/**
 * 账单
 */
class BillCheckAdapter : AbstractBaseAdapter<BaseCheckEntity>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_bill_check
    }

    /**
     * With type 1, pending rows show the record's flowNode instead of the generic pending label.
     * Set it before data is bound, because rows already on screen keep their old text until they
     * are rebound.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: BaseCheckEntity) {
        // Bill types 1 to 6 map to add, edit, reschedule, discard, discount and close; any other
        // value, such as 0, shows the none label.
        helper.setText(R.id.tv_house_name, entity.roomName)
            .setText(R.id.tv_bill_price, "账单金额: ${entity.billFee}")
            .setText(R.id.tv_bill_type, "账单类型: ${when (entity.type) {
                1 -> "新增"
                2 -> "编辑"
                3 -> "改期"
                4 -> "废弃"
                5 -> "优惠"
                6 -> "关闭"
                else -> "无"
            }}")
            .setText(R.id.tv_operator, "申请人：${entity.createUserName}/${entity.auditApplyTime}")
        // Status 2 means approved and 3 means rejected, and rejected alone gets the second colour.
        // Every other status is treated as pending.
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
                    .setText(
                        R.id.tv_check_state,
                        if (type == 1) entity.flowNode else "待审核"
                    )
            }
        }
    }


}
