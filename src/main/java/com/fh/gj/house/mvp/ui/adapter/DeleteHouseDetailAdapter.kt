/*
 * Shows one per-room result of a batch house deletion: the room code, the house mode joined to the
 * full address with a middle dot, and a success or failure badge. Success hides the reason line,
 * and failure shows it with failMsg.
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

class DeleteHouseDetailAdapter : AbstractBaseAdapter<DeleteHouseRecordEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_delete_house_detail
    }

    override fun convert(helper: BaseViewHolder, item: DeleteHouseRecordEntity) {
        helper.setText(R.id.tv_room_code, "房间编号: ${item.roomCode}")

        helper.setText(R.id.tv_house_address, "${item.houseModeStr}·${item.fullQueryAddress}")

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        if (item.isSuccess) {
            tvStatus.text = "成功"
            // setGone takes a visibility flag, so false hides the reason and true on the failure
            // path shows it. Both paths set it because holders are reused.
            helper.setGone(R.id.tv_reason, false)
            helper.setTextColor(R.id.tv_status, Color.parseColor("#00CC00"))
            // The badge border and text share one color and sit on a paler fill, built from 1dp
            // and 20dp values converted to pixels.
            tvStatus.background = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 1f),
                    "#00CC00", DeviceUtils.dp2Px(mContext, 20f), "#E6FAF0")
        } else {
            tvStatus.text = "失败"
            helper.setGone(R.id.tv_reason, true)
            helper.setText(R.id.tv_reason, item.failMsg)
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF0000"))
            tvStatus.background = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 1f),
                    "#FF0000", DeviceUtils.dp2Px(mContext, 20f), "#FFCACA")
        }
    }
}
