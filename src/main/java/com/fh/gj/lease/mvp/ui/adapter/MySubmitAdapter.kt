/*
 * Shows the audit requests the user submitted: the room name and creation time, a type label built
 * from auditType plus an optional business flag, and a status label with its color. The status
 * color is first set to the default and is replaced only for rejections, so recycled rows are
 * reset on every bind.
 */
package com.fh.gj.lease.mvp.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class MySubmitAdapter : AbstractBaseAdapter<ApplyEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_submit
    }

    override fun convert(helper: BaseViewHolder, item: ApplyEntity) {
        helper.setText(R.id.tv_submit_name, item.roomName)
            .setText(R.id.tv_time, item.createTime)

        // An empty or null bizFlagStr adds nothing; otherwise it follows a dash, so auditType 2
        // with flag A gives 付款审核-A, and an unknown type gives an empty label without the flag.
        val desc = if (TextUtils.isEmpty(item.bizFlagStr)) {
            ""
        } else {
            "-" + item.bizFlagStr
        }
        val text = when (item.auditType) {
            1 -> {
                "收款审核" + desc
            }
            2 -> {
                "付款审核" + desc
            }
            3 -> {
                "合同审核" + desc
            }
            4 -> {
                "账单审核" + desc
            }
            5 -> {
                "退租审核" + desc
            }
            else -> {
                ""
            }
        }
        helper.setText(R.id.tv_type, text)
        // 审核状态(1:待审核,2:审核通过,3:审核驳回)
        helper.setTextColor(R.id.tv_submit_state, mContext.resources.getColor(R.color.font_4680FF))
        when (item.auditStatus) {
            1 -> {
                // A pending request names the role that must review next when one is known, so
                // role R gives 待R审核.
                if (TextUtils.isEmpty(item.auditRoleName)) {
                    helper.setText(R.id.tv_submit_state, "待审核")
                } else {
                    helper.setText(R.id.tv_submit_state, "待${item.auditRoleName}审核")
                }
            }
            2 -> {
                helper.setText(R.id.tv_submit_state, "审核通过")
            }
            3 -> {
                helper.setText(R.id.tv_submit_state, "审核驳回")
                helper.setTextColor(R.id.tv_submit_state, mContext.resources.getColor(R.color.font_FF4949))
            }
            else -> {
                helper.setText(R.id.tv_submit_state, "")
            }
        }
    }
}
