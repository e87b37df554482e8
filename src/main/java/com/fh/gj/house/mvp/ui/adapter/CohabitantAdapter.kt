/*
 * Lists cohabiting renters with name and mobile. It registers child clicks on the row content and
 * on the delete button, so the screen's item-child click listener can tell opening a row from
 * deleting it by view id.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class CohabitantAdapter : AbstractBaseAdapter<CohabitantRenterEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_cohabitant
    }

    override fun convert(helper: BaseViewHolder?, entity: CohabitantRenterEntity?) {
        helper?.setText(R.id.tv_item_cohabitant_name, entity?.realName)
        helper?.setText(R.id.tv_item_cohabitant_mobile, entity?.mobile)
        helper?.addOnClickListener(R.id.content)
        helper?.addOnClickListener(R.id.btn_item_cohabitant_del)
    }

}
