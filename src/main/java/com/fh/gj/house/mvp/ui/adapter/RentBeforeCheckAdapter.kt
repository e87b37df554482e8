/*
 * Lists pre-lease audit applications. Each row shows the room, the tenant with lease start and end
 * dates, and the applicant with the creation time. auditStatus picks the state text and its
 * colour, and auditType picks a badge icon or hides the badge. setType only stores a flag read
 * during binding, so it affects rows bound after the call.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class RentBeforeCheckAdapter : AbstractBaseAdapter<BaseCheckEntity>() {
    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_before_check

    /**
     * When this is 1, pending rows show auditInfo in place of "待审核".
     */
    private var type = 0
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, entity: BaseCheckEntity) {
        helper.setText(R.id.tv_house_name, entity.roomName)
            .setText(
                R.id.tv_renter,
                "承租人：${entity.signName}（${entity.leaseStartDate}至${entity.leaseEndDate}）"
            )
            .setText(R.id.tv_operator, "申请人：${entity.createUserName}/${entity.createTime}")
        // Only statuses 2 and 3 have fixed labels. Any other status is shown as pending.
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
                        R.id.tv_check_state, if (type == 1)
                            entity.auditInfo else "待审核"
                    )
            }
        }
        // setGone(id, true) makes the badge visible, and types 1 to 4 each set their own icon; for
        // example, type 2 shows ic_continue.
        when (entity.auditType) {
            1 -> {
                helper.setGone(R.id.iv_house_lease_state, true)
                    .setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_new)
            }
            2 -> {
                helper.setGone(R.id.iv_house_lease_state, true)
                    .setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_continue)
            }
            3 -> {
                helper.setGone(R.id.iv_house_lease_state, true)
                    .setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_turn)
            }
            4 -> {
                helper.setGone(R.id.iv_house_lease_state, true)
                    .setImageResource(R.id.iv_house_lease_state, R.mipmap.ic_change)
            }
            else -> {
                // Holders are reused, so without hiding the badge here, a badge from an earlier
                // row could stay visible.
                helper.setGone(R.id.iv_house_lease_state, false)
            }
        }

    }
}
