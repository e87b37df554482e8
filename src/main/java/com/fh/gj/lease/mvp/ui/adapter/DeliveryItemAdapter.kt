/*
 * Lists delivery dictionary items, each as a clickable item view with its name on the left and an
 * optional count on the right. The count map is shared state filled by either setDeliveryCount
 * overload, and each overload redraws the whole list; convert reads the map on each bind. The
 * click listener goes on the item view, so the host receives taps through the adapter's child
 * click callback.
 */
package com.fh.gj.lease.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.widget.ClickItemView

import java.util.HashMap

class DeliveryItemAdapter : AbstractBaseAdapter<DictItemEntity>() {
    val map = HashMap<String, Int>()
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_delivery
    }
    /**
     * Replaces all counts at once; clearing first drops keys absent from the new map.
     */
    fun setDeliveryCount(map: HashMap<String, Int>) {
        this.map.clear()
        this.map.putAll(map)
        notifyDataSetChanged()
    }

    fun setDeliveryCount(itemCode: String, count: Int) {
        map[itemCode] = count
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, entity: DictItemEntity) {
        val itemView: ClickItemView = helper?.getView(R.id.civ_item) ?: throw NullPointerException("null cannot be cast to non-null type com.fh.gj.res.widget.ClickItemView")
        itemView.setLeftText(entity.dictItemName)
        // Counts are looked up by the item's dictItemName; a missing, null, zero or negative count
        // blanks the right text, while a count of 3 shows 共3项.
        if (map.containsKey(entity.dictItemName)) {
            val integer = map[entity.dictItemName]
            if (integer != null && integer > 0) {
                itemView.setRightText("共${integer}项")
            } else {
                itemView.setRightText("")
            }
        } else {
            itemView.setRightText("")
        }
        val position = helper.adapterPosition
        val nextPosition = position + 1
        // The divider marks the boundary before an inputType 4 item: for input types [1, 1, 4]
        // only position 1 shows it, and the last row or an unbound position of -1 hides it.
        if (position < 0 || nextPosition >= data.size) {
            helper.setVisible(R.id.item_divider, false)
        } else {
            helper.setVisible(R.id.item_divider, false)
            val entity1 = data[position]
            if (entity1.inputType != 4) {
                val entity2 = data[nextPosition]
                if (entity2.inputType == 4) {
                    helper.setVisible(R.id.item_divider, true)
                }
            }
        }
        helper.addOnClickListener(R.id.civ_item)
    }

}
