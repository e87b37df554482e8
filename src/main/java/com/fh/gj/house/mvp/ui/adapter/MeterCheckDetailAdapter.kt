/*
 * Binds one room's meter reading in an audit detail. It shows the address, meter type, billing
 * flag, last and current reading dates and values, and the unit price text. Usage and bill amount
 * are computed from the readings and the unit price. A coloured link shows how many pictures are
 * attached and is forwarded as a child click.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.Html
import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.StringUtils

class MeterCheckDetailAdapter : AbstractBaseAdapter<MeterCheckDetailEntity.RoomMeterReadVoListBean>() {
    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_meter_check_detail
    }

    override fun convert(helper: BaseViewHolder, item: MeterCheckDetailEntity.RoomMeterReadVoListBean) {
        helper.setText(R.id.tv_address, item.address)
            .setText(R.id.tv_type, item.meterTypeStr)
            .setText(R.id.tv_bill, "是否出账单: ${item.billStatusStr}")
            .setText(R.id.tv_time,
                "抄表时间: 上次${DateUtils.getSimpleDateString(item.lastMeterDate)}/本次${DateUtils.getSimpleDateString(
                    item.currMeterDate)}")
            .setText(R.id.tv_device, "仪表读数: 上次${item.lastMeter}/本次${item.currMeter}")
        // Usage is current reading minus last reading, and the bill is usage times unit price. For
        // example, 130.5 − 120.5 = 10, and at 1.2 that gives 12.00. If a value is empty or not a
        // number, the exception is caught and these two lines show no figure.
        helper.setText(R.id.tv_count, "用量: ")
            .setText(R.id.tv_bill_count, "账单金额: ")
        // The labels are set without figures before the try, so a recycled row never keeps the
        // previous item's numbers when parsing fails part way.
        try {
            if (!TextUtils.isEmpty(item.currMeter) && !TextUtils.isEmpty(item.lastMeter)) {
                val d = item.currMeter.toDouble() - item.lastMeter.toDouble()
                helper.setText(R.id.tv_count, "用量: ${StringUtils.getDouble2PointSplit(d)}")
                // The amount is computed only when a unit price exists; without one, the row keeps
                // the bare amount label while usage is still shown.
                if (!TextUtils.isEmpty(item.unitPrice)) {
                    val d1 = d * item.unitPrice.toDouble()
                    helper.setText(R.id.tv_bill_count, "账单金额: ${StringUtils.getDouble2PointSplit(d1)}")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        helper.setText(R.id.tv_price, "单价: ${item.unitPrice}${item.unit}")
        // The count comes from pictureList.size, and Html.fromHtml turns the font tag into a
        // coloured span, so three pictures show a blue 查看(3) after the label.
        val s = "<font color=#4680FF>查看(${item.pictureList.size})</font>"
        helper.setText(R.id.tv_pic, Html.fromHtml("附件图片: $s"))
        helper.addOnClickListener(R.id.tv_pic)
    }
}
