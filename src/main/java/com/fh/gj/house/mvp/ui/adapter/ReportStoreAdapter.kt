/*
 * Lists stores by deptName and colours each name by the entity's isSelected flag. Selection is
 * kept on the entity, so the caller flips isSelected and refreshes the list to restyle the rows.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class ReportStoreAdapter : AbstractBaseAdapter<StoreEntity>() {

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_generalize_channel

    override fun convert(helper: BaseViewHolder, item: StoreEntity) {
        helper.setText(R.id.tv_generalize_channel_name, item.deptName)
        // Both branches set a colour, so a recycled holder never keeps the previous row's
        // highlight.
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_generalize_channel_name, mContext.resources.getColor(R.color.font_4680FF))
        } else {
            helper.setTextColor(R.id.tv_generalize_channel_name, mContext.resources.getColor(R.color.font_2F3038))
        }
    }
}
