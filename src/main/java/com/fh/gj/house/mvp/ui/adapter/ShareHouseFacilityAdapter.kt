/*
 * Shows shared-house facilities from a list of string codes. One when block maps each code to a
 * display title and an icon, and both are bound at the end of convert.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.utils.AbstractBaseAdapter

class ShareHouseFacilityAdapter : AbstractBaseAdapter<String>() {
    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_share_house_facility

    override fun convert(helper: BaseViewHolder, code: String) {
        // These defaults are always overwritten, because every when branch, the else branch
        // included, assigns both values.
        var title = ""
        var iconRes = R.mipmap.ic_gd
        // Matching is exact string equality, and the recognised codes run from "1" to "27". For
        // example, "14" gives "冰箱" with ic_refrigerator, while "014", " 14" or any unknown code
        // falls into the else branch.
        when (code) {
            "1" -> {
                title = "Wifi"
                iconRes = R.mipmap.ic_wifi
            }
            "2" -> {
                title = "电梯"
                iconRes = R.mipmap.ic_dt
            }
            "3" -> {
                title = "健身房"
                iconRes = R.mipmap.ic_jsf
            }
            "4" -> {
                title = "游泳池"
                iconRes = R.mipmap.ic_ylc
            }
            "5" -> {
                title = "停车位"
                iconRes = R.mipmap.ic_tcc
            }
            "6" -> {
                title = "超市"
                iconRes = R.mipmap.ic_cs
            }
            "7" -> {
                title = "厨房"
                iconRes = R.mipmap.ic_cf
            }
            "8" -> {
                title = "电磁炉"
                iconRes = R.mipmap.ic_dcl
            }
            "9" -> {
                title = "橱柜"
                iconRes = R.mipmap.ic_cg
            }
            "10" -> {
                title = "油烟机"
                iconRes = R.mipmap.ic_yyj
            }
            "11" -> {
                title = "洗衣机"
                iconRes = R.mipmap.ic_xyj
            }
            "12" -> {
                title = "烘干机"
                iconRes = R.mipmap.ic_hgj
            }
            "13" -> {
                title = "空调"
                iconRes = R.mipmap.ic_kt
            }
            "14" -> {
                title = "冰箱"
                iconRes = R.mipmap.ic_refrigerator
            }
            "15" -> {
                title = "热水器"
                iconRes = R.mipmap.ic_rs
            }
            "16" -> {
                title = "电视"
                iconRes = R.mipmap.ic_dsj
            }
            "17" -> {
                title = "微波炉"
                iconRes = R.mipmap.ic_wbl
            }
            "18" -> {
                title = "烤箱"
                iconRes = R.mipmap.ic_kx
            }
            "19" -> {
                title = "吹风机"
                iconRes = R.mipmap.ic_dcf
            }
            "20" -> {
                title = "床"
                iconRes = R.mipmap.ic_c
            }
            "21" -> {
                // This code reuses the same icon as code "1".
                title = "宽带"
                iconRes = R.mipmap.ic_wifi
            }
            "22" -> {
                title = "沙发"
                iconRes = R.mipmap.ic_sf
            }
            "23" -> {
                title = "茶几"
                iconRes = R.mipmap.ic_cj
            }
            "24" -> {
                title = "书桌"
                iconRes = R.mipmap.ic_sz
            }
            "25" -> {
                title = "餐桌"
                iconRes = R.mipmap.ic_cz
            }
            "26" -> {
                title = "独卫"
                iconRes = R.mipmap.ic_dw
            }
            "27" -> {
                title = "暖气"
                iconRes = R.mipmap.ic_nuan
            }
            else -> {
                title = "更多"
                iconRes = R.mipmap.ic_gd
            }
        }
        // The text and the icon are both set on every bind, so a recycled holder never shows a
        // previous facility.
        helper.setText(R.id.tv_facility_name, title).setImageResource(R.id.iv_facility_name, iconRes)
    }

}
