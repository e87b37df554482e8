/*
 * Binds one lock in a selection popup. It shows the lock's name, link status and current status as
 * text, and colours the current status by whether it equals the literal "低电量". The whole row is
 * forwarded as a child click.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class PopupSelectLockAdapter : AbstractBaseAdapter<LockItemEntity>() {
    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_select_lock
    }

    override fun convert(helper: BaseViewHolder?, entity: LockItemEntity?) {
        // toString on a null value yields the text "null", so a missing field shows that word
        // rather than an empty label.
        helper?.setText(R.id.tv_lock_name, entity?.deviceName.toString())?.setText(R.id.tv_lock_link,
                entity?.deviceLinkStatusStr.toString())?.setText(R.id.tv_lock_state,
                entity?.deviceCurrentStatusStr.toString())

        if (TextUtils.equals(entity?.deviceCurrentStatusStr, "低电量")) {
            helper?.setTextColor(R.id.tv_lock_state, mContext.resources.getColor(R.color.font_FF4646))
        } else {
            helper?.setTextColor(R.id.tv_lock_state, mContext.resources.getColor(R.color.font_303133))
        }
        helper?.addOnClickListener(R.id.ll_root)
    }
}
