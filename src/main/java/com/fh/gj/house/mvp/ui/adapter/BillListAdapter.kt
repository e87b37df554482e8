/*
 * Multi-type bill list in which item type 1 is a section header and type 2 is a bill row. Each
 * entity's itemType picks both the layout registered in init and the branch in convert. Bill rows
 * turn grey when billStatus is 3 or 99 and black otherwise. The status label shows a fixed word
 * for those two codes, or the entity's deadlineDateTab in red for any other code. The adapter
 * starts with null data, so items are supplied later.
 */
package com.fh.gj.house.mvp.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.widget.CustomLoadMoreView
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil

/**
 *
 * @Description:    账单详情适配器
 */
class BillListAdapter : BaseMultiItemQuickAdapter<LeaseBillEntity, BaseViewHolder>(null) {
    /**
     * These type numbers must match the ones convert switches on; any other itemType gets a layout
     * lookup but binds nothing in convert.
     */
    init {
        addItemType(1, R.layout.item_house_head)
        addItemType(2, R.layout.item_bill_list)
        // Footer view shown while paging in more bills.
        setLoadMoreView(CustomLoadMoreView())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This hook and onViewAttachedToWindow both hand header type 1 to FullSpanUtil, so
        // changing the header type means updating both calls and addItemType.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        FullSpanUtil.onViewAttachedToWindow(holder, this, 1)
    }

    override fun convert(helper: BaseViewHolder?, entity: LeaseBillEntity?) {
        when (entity?.itemType) {
            1 -> {
                // The header text is fixed and the house number view is hidden, so header entities
                // need no fields beyond itemType.
                helper?.setText(R.id.tv_house_village_name, "待处理")
                helper?.setVisible(R.id.tv_house_number, false)
            }
            2 -> {
                // color (textGray) marks paid or discarded bills, and color1 (textBlack) marks all
                // others.
                val color = ContextCompat.getColor(mContext, R.color.textGray)
                val color1 = ContextCompat.getColor(mContext, R.color.textBlack)

                helper?.setText(R.id.tv_bill_list_title, entity.billTypeName)
                // Status 3 (paid) and 99 (discarded) share the grey treatment across title, fee
                // and date. For example, status 1 renders all three in black.
                if (entity.billStatus == 3 || entity.billStatus == 99) {
                    helper?.setTextColor(R.id.tv_bill_list_title, color)
                } else {
                    helper?.setTextColor(R.id.tv_bill_list_title, color1)
                }

                helper?.setText(R.id.tv_bill_list_fees, entity.billFeeStr)
                if (entity.billStatus == 3 || entity.billStatus == 99) {
                    helper?.setTextColor(R.id.tv_bill_list_fees, color)
                } else {
                    helper?.setTextColor(R.id.tv_bill_list_fees, color1)
                }

                helper?.setText(R.id.tv_bill_list_desc, "应支付日期:" + entity.deadlineDate)
                if (entity.billStatus == 3 || entity.billStatus == 99) {
                    helper?.setTextColor(R.id.tv_bill_list_desc, color)
                } else {
                    helper?.setTextColor(R.id.tv_bill_list_desc, color1)
                }

                when (entity.billStatus) {
                    99 -> {
                        helper?.setText(R.id.tv_bill_list_status, "废弃")
                        helper?.setTextColor(R.id.tv_bill_list_status, color)
                    }
                    3 -> {
                        helper?.setText(R.id.tv_bill_list_status, "已支付")
                        helper?.setTextColor(R.id.tv_bill_list_status, color)
                    }
                    else -> {
                        // For any other status the label is the entity's deadlineDateTab in red
                        // rather than a fixed word.
                        helper?.setText(R.id.tv_bill_list_status, entity.deadlineDateTab)
                        helper?.setTextColor(R.id.tv_bill_list_status, ContextCompat.getColor(mContext, R.color.red))
                    }
                }
            }
        }
    }
}
