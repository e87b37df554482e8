/*
 * Shows each picture type name as one text row in a popup list; a null helper throws at !!.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.utils.AbstractBaseAdapter

class PopupPictureTypeAdapter : AbstractBaseAdapter<String>() {
    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_picture_type
    }

    override fun convert(helper: BaseViewHolder?, name: String?) {
        helper!!.setText(R.id.tv_picture_type_name, name)
    }
}
