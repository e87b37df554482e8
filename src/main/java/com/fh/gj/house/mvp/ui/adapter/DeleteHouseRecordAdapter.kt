/*
 * Shows one batch deletion task: the task number, content, creator with creation time, and a
 * status badge with a hint chosen by resultStatus. Statuses 1 and 2 both read as finished and
 * differ only in color and hint; status 3 reads as in progress.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.XmlUtils
import com.jess.arms.utils.DeviceUtils

class DeleteHouseRecordAdapter : AbstractBaseAdapter<DeleteHouseRecordEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_delete_house_record
    }

    override fun convert(helper: BaseViewHolder, item: DeleteHouseRecordEntity) {
        helper.setText(R.id.tv_no, "编号: ${item.taskId}")

        helper.setText(R.id.tv_content, item.content)

        helper.setText(R.id.tv_time, "${item.createUser}  ${item.createTime}")

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        // Status 1 is a clean finish in green with an empty hint. Status 2 is a finish with
        // failures in red, with the failed count as its hint, so failedNum 3 gives "失败3". Status 3
        // is processing, in orange. Values outside 1 to 3 change neither the badge nor the hint.
        when (item.resultStatus) {
            1 -> {
                tvStatus.text = "已完成"
                // The hint is cleared because a reused holder may still carry a failure count from
                // a status-2 row.
                helper.setText(R.id.tv_hint, "")
                helper.setTextColor(R.id.tv_status, Color.parseColor("#00CC00"))
                tvStatus.background = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 1f),
                        "#00CC00", DeviceUtils.dp2Px(mContext, 20f), "#E6FAF0")
            }
            2 -> {
                tvStatus.text = "已完成"
                helper.setText(R.id.tv_hint, "失败${item.failedNum}")
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF0000"))
                tvStatus.background = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 1f),
                        "#FF0000", DeviceUtils.dp2Px(mContext, 20f), "#FFCACA")
            }
            3 -> {
                tvStatus.text = "处理中"
                helper.setText(R.id.tv_hint, "")
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF9900"))
                tvStatus.background = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 1f),
                        "#FF9900", DeviceUtils.dp2Px(mContext, 20f), "#FFEACA")
            }
        }
    }
}
