/*
 * Fills a house row with address, store and landlord text, using "--" for any null or empty field.
 */
package com.fh.gj.user.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.user.R
import com.fh.gj.user.entity.RuleHouseEntity

class RuleHouseAdapter : AbstractBaseAdapter<RuleHouseEntity>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rule_house
    }


    override fun convert(helper: BaseViewHolder, item: RuleHouseEntity) {
        // A null or empty flatInfo shows "--" in place of the address.
        if (item.flatInfo == null || item.flatInfo!!.isEmpty()) {
            helper.setText(R.id.tv_address, "--")
        } else {
            helper.setText(R.id.tv_address, item.flatInfo)
        }
        if (item.storeName == null || item.storeName!!.isEmpty()) {
            helper.setText(R.id.tv_store, "门店: " + "--")
        } else {
            helper.setText(R.id.tv_store, "门店: " + item.storeName)
        }
        // The landlord line is built as "房东: name/phone", and each missing part becomes "--". For
        // example, no name with phone 123 gives "房东: --/123".
        val stringBuffer = StringBuffer()
        stringBuffer.append("房东: ")
        if (item.ownerName == null || item.ownerName!!.isEmpty()) {
            stringBuffer.append("--")
        } else {
            stringBuffer.append(item.ownerName)
        }
        stringBuffer.append("/")
        if (item.ownerPhone == null || item.ownerPhone!!.isEmpty()) {
            stringBuffer.append("--")
        } else {
            stringBuffer.append(item.ownerPhone)
        }
        helper.setText(R.id.tv_landlord, stringBuffer.toString())
    }
}
