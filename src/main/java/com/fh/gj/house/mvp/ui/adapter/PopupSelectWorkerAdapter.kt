/*
 * Binds a popup list of workers, each row showing a check icon, a name, and a phone number with a
 * task count. The caller picks a row through setCheckPosition, which stores the position and
 * redraws every row. convert then compares each holder's adapter position with the stored one, so
 * at most one row shows the checked icon. Any negative position leaves every row unchecked.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class PopupSelectWorkerAdapter : AbstractBaseAdapter<WorkerInfoEntity>() {

    //记录选中的位置
    private var mCheckPosition = -1

    /**
     * Both the old and the new row must be rebound, so the whole list is refreshed. Pass the
     * adapter position of the tapped row, or -1 to clear the check.
     */
    fun setCheckPosition(position: Int) {
        mCheckPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_select_worker

    override fun convert(helper: BaseViewHolder?, item: WorkerInfoEntity?) {
        //点击“选中”
        if (mCheckPosition >= 0) {
            if (helper != null && mCheckPosition == helper.adapterPosition) {
                //显示选中对勾
                helper.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_checked)
            } else {
                //显示未选中
                helper?.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
            }
        } else {
            //显示未选中
            helper?.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
        }
        // setGone(id, true) makes the view visible, so the bottom divider shows on every row
        // except the last one in data.
        helper?.setGone(R.id.v_bottom, helper?.adapterPosition != data.size - 1)


        helper?.setText(R.id.tv_item_page_user_name, item?.userName)
        // Null fields print as "null". With processing 3, the text ends in "（3个任务）".
        helper?.setText(R.id.tv_item_page_user_mobile, "${item?.phone}（${item?.processing}个任务）")
    }
}
