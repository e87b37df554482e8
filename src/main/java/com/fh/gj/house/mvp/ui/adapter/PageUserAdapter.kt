/*
 * Single-choice user list. setCheckPosition stores the chosen row and rebinds every row. convert
 * shows the checked icon only on the row whose adapter position equals it, and the unchecked icon
 * elsewhere, beside the user's name and phone.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class PageUserAdapter : AbstractBaseAdapter<UserEntity>() {
    /**
     * Any negative value, -1 by default, means nothing is checked. It is compared with
     * helper.adapterPosition, so it must use the same position numbering as the RecyclerView.
     */
    private var mCheckPosition = -1

    fun setCheckPosition(checkPosition: Int) {
        this.mCheckPosition = checkPosition

        notifyDataSetChanged()
    }

    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_page_user
    }

    override fun convert(helper: BaseViewHolder?, entity: UserEntity?) {
        if (mCheckPosition >= 0) {
            if (helper != null) {
                if (mCheckPosition == helper.adapterPosition) {
                    helper.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_checked)
                } else {
                    helper.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
                }
            }
        } else {
            helper?.setImageResource(R.id.iv_item_page_user_checked, R.mipmap.ic_item_unchecked)
        }
        helper?.setText(R.id.tv_item_page_user_name, entity?.name)
        helper?.setText(R.id.tv_item_page_user_mobile, entity?.phone)
    }
}
