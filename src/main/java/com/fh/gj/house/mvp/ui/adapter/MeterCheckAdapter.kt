/*
 * Binds one meter-reading audit row. It shows the meter type, the house type, and the applicant
 * with the creation time as text, then a status label and colour chosen from auditStatus. The mode
 * set through setType decides what rows with any other status show.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class MeterCheckAdapter : AbstractBaseAdapter<MeterCheckEntity>() {
    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_meter_check
    }

    /**
     * setType does not notify the adapter, so it must be called before the list is shown, or
     * followed by a refresh, for bound rows to pick it up; only the value 1 changes the output.
     */
    private var type = 0
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: MeterCheckEntity) {
        helper.setText(R.id.tv_house_name, entity.meterTypeStr)
            .setText(R.id.tv_house_type, "房源类型: ${entity.houseTypeStr}")
            .setText(R.id.tv_operator, "申请人：${entity.createUserName}/${entity.createTime}")
        when (entity.auditStatus) {
            2 -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF")).setText(R.id.tv_check_state, "已通过")
            }
            3 -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949")).setText(R.id.tv_check_state, "已驳回")
            }
            else -> {
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                    .setText(R.id.tv_check_state,
                        if (type == 1) entity.auditInfo else "待审核")
            }
        }

    }
}
