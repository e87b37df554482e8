/*
 * Single-choice list of zones: the selected layout position is held in mCheckPosition, and a row
 * shows the checked icon only when its position matches.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class BoardAdapter : AbstractBaseAdapter<BoardEntity>() {

    /**
     * -1 means nothing selected, and any negative value behaves the same.
     */
    private var mCheckPosition: Int = -1

    fun setCheckPosition(position: Int) {
        // A full refresh is needed so the previously checked row also redraws as unchecked.
        mCheckPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_page_user
    }

    override fun convert(helper: BaseViewHolder?, entity: BoardEntity?) {

        if (mCheckPosition >= 0) {
            if (helper != null && mCheckPosition == helper.layoutPosition) {
                helper.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_checked)
            } else {
                helper?.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
            }
        } else {
            helper?.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
        }

        helper?.setText(R.id.tv_item_page_user_name, entity?.zoneName)
        // The layout's mobile field is always hidden here, and each row shows only the zone name.
        helper?.setVisible(R.id.tv_item_page_user_mobile, false)
    }
}
