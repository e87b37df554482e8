/*
 * Shows asset detail as key/value rows. A row flagged as changed is drawn entirely in red, and an
 * unchanged row uses a grey key with a dark or blue value.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.AssetDetailItemEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class AssetHouseDetailAdapter : AbstractBaseAdapter<AssetDetailItemEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_asset_house_detail
    }

    override fun convert(helper: BaseViewHolder, item: AssetDetailItemEntity) {
        helper.setText(R.id.tv_key, item.key)
        // A value of just "㎡" counts as empty (an area unit with no number), so it shows "--" like
        // a null value.
        if (item.value.isNullOrEmpty() || item.value == "㎡") {
            helper.setText(R.id.tv_value, "--")
        } else {
            helper.setText(R.id.tv_value, item.value)
        }
        if (item.isChange) {
            helper.setTextColor(R.id.tv_key, Color.parseColor("#FF4949"))
            helper.setTextColor(R.id.tv, Color.parseColor("#FF4949"))
            helper.setTextColor(R.id.tv_value, Color.parseColor("#FF4949"))
        } else {
            helper.setTextColor(R.id.tv_key, Color.parseColor("#8C8EA4"))
            helper.setTextColor(R.id.tv, Color.parseColor("#8C8EA4"))
            // Only these two exact key texts get the blue value color, so renaming either key in
            // the data drops the highlight.
            if (item.key == "图片资料" || item.key == "资产附件") {
                helper.setTextColor(R.id.tv_value, Color.parseColor("#4680FF"))
            } else {
                helper.setTextColor(R.id.tv_value, Color.parseColor("#2F3038"))
            }

        }
    }
}
