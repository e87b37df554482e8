/*
 * Lists channels one row each, showing the channel name followed by "预计线索: " and the clue count
 * text, with no separator between the name and the label.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class ClueCountAdapter : AbstractBaseAdapter<ClueListEntity.ChannelClueListBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_clue_count
    }

    override fun convert(helper: BaseViewHolder, item: ClueListEntity.ChannelClueListBean) {
        helper.setText(R.id.tv, item.channelName + "预计线索: " + item.clueNumStr)
    }

}
