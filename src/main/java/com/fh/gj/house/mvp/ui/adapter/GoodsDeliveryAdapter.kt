/*
 * Supplies the goods-delivery room-info row layout for a list of strings. The convert method binds
 * nothing, so each row shows only the layout's own content.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.utils.AbstractBaseAdapter

class GoodsDeliveryAdapter : AbstractBaseAdapter<String>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_goods_delivery_room_info
    }

    override fun convert(helper: BaseViewHolder, name: String) {

    }
}
