/*
 * Fills a landlord info card from one landlord entity: name, mobile number, certificate type and
 * certificate number, each written as the right-hand hint text of its item view.
 */
package com.fh.gj.lease.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.res.entity.LandlordEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.widget.ClickItemView

class LandlordListAdapter : AbstractBaseAdapter<LandlordEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_landlord_info
    }

    override fun convert(helper: BaseViewHolder?, entity: LandlordEntity) {
        // 姓名
        helper?.getView<ClickItemView>(R.id.civ_li_landlord_name)?.setRightHintText(entity.ownerName)
        // 手机号码
        helper?.getView<ClickItemView>(R.id.civ_li_landlord_phone)?.setRightHintText(entity.ownerMobile)
        // 证件类型
        val ownerType = when(entity.ownerCardType){
            "1" -> "身份证"
            "2" -> "护照"
            "3" -> "港澳通行证"
            "4" -> "台湾通行证"
            else -> ""
        }
        // The certificate type arrives as a string code: "1" to "4" map to ID card, passport, Hong
        // Kong/Macau pass and Taiwan pass, and any other code, null included, shows an empty hint.
        helper?.getView<ClickItemView>(R.id.civ_li_certificate_type)?.setRightHintText(ownerType)
        // 证件号码
        helper?.getView<ClickItemView>(R.id.civ_li_certificate_number)?.setRightHintText(entity.ownerCardNo)

    }
}
