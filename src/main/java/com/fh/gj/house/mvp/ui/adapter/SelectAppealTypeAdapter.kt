/*
 * Renders appeal types as grouped rows. Type 1 headers show a title, and type 2 data rows show a
 * selection icon, a description and an optional divider.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.AppealTypeDataEntity

class SelectAppealTypeAdapter : BaseMultiItemQuickAdapter<AppealTypeDataEntity, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_appeal_head)
        addItemType(2, R.layout.item_appeal_data)
    }

    override fun convert(helper: BaseViewHolder, item: AppealTypeDataEntity) {
        // Any type other than 1 is bound as a data row, so the icon and divider state come from
        // the entity.
        if (item.itemType != 1) {
            if (item.isSelected) {
                helper.setImageResource(R.id.iv, R.mipmap.ic_selected_house_generalize)
            } else {
                helper.setImageResource(R.id.iv, R.mipmap.ic_un_selected_house_generalize)
            }
            // When isShowLine is true the divider is shown; when it is false the divider is
            // removed from layout.
            helper.setGone(R.id.view_line, item.isShowLine)
            helper.setText(R.id.tv_desc, item.appealDesc)
        } else {
            helper.setText(R.id.tv_title, item.name)
        }
    }
}
