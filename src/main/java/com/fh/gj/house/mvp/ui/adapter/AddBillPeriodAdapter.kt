/*
 * Shows period numbers as rows labelled with a "期" suffix, each with a check icon whose state is
 * kept in a SparseBooleanArray keyed by position. toggle flips one position and refreshes the
 * whole list, while setChecked only records the state, so callers must refresh the list
 * themselves.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.util.SparseBooleanArray
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.utils.AbstractBaseAdapter

class AddBillPeriodAdapter : AbstractBaseAdapter<Int>() {

    /**
     * Keyed by adapter position, not by period value, so the state stays with the slot; positions
     * never set read as false.
     */
    private val mCheckedMap = SparseBooleanArray()

    fun setChecked(position: Int, checked: Boolean) {
        mCheckedMap.put(position, checked)
    }

    fun toggle(position: Int) {
        mCheckedMap.put(position, !isChecked(position))
        notifyDataSetChanged()
    }

    fun isChecked(position: Int): Boolean {
        return mCheckedMap.get(position);
    }

    override fun convert(helper: BaseViewHolder?, period: Int?) {
        helper?.setText(R.id.tv_add_bill_periodName, "${period}期")
        // For example, period 3 at layoutPosition 2 renders "3期", with the checked icon only if
        // position 2 is stored as true.
        if (mCheckedMap.get(helper?.layoutPosition!!)) {
            helper?.setImageResource(R.id.iv_add_bill_checked, R.mipmap.ic_item_checked)
        } else {
            helper?.setImageResource(R.id.iv_add_bill_checked, R.mipmap.ic_item_unchecked)
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_add_bill_period
    }
}
