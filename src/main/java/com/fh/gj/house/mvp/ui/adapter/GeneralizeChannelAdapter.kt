/*
 * Lists channels by name, coloring the name blue when the entity's isSelected flag is set and dark
 * gray otherwise. The flag is only read here, so changing the selection means updating the entity
 * and rebinding the row.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class GeneralizeChannelAdapter : AbstractBaseAdapter<ChannelEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_generalize_channel
    }

    override fun convert(helper: BaseViewHolder, item: ChannelEntity) {
        helper.setText(R.id.tv_generalize_channel_name, item.channelName)
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_generalize_channel_name, mContext.resources.getColor(R.color.font_4680FF))
        } else {
            helper.setTextColor(R.id.tv_generalize_channel_name, mContext.resources.getColor(R.color.font_2F3038))
        }

    }
}
