/*
 * Shows a room picker made of header rows of type 1 and address rows of type 3, with a
 * CustomLoadMoreView footer for paging. The null constructor argument starts the list empty, so
 * data is supplied later. Both attach hooks pass header type 1 to FullSpanUtil, once for the
 * recycler view and once per attached holder.
 */
package com.fh.gj.house.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.res.widget.CustomLoadMoreView
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil

class QuickAddRenterAdapter : BaseMultiItemQuickAdapter<HouseItemEntity?, BaseViewHolder?>(null) {
    init {
        addItemType(1, R.layout.item_search_head)
        addItemType(3, R.layout.item_quick_add_renter)
        setLoadMoreView(CustomLoadMoreView())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1)
    }

    override fun convert(helper: BaseViewHolder?, entity: HouseItemEntity?) {
        // Any entity that is not type 1, including a null entity, binds the address text. Only
        // types 1 and 3 have layouts registered.
        when (entity?.itemType) {
            1 -> {
                helper?.setText(R.id.tv_search_header_name, "请选择入住房间")
            }

            else -> {
                helper?.setText(R.id.tv_item_quick_add_renter, entity?.address)
            }
        }
    }
}
