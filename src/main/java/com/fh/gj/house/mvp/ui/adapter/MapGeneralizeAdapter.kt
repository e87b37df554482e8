/*
 * Binds one house listing row for a map-mode promotion list. It loads the rounded cover image,
 * fills the title, price, detail and audit-status text, picks a type label from two codes and
 * colours the status chip by audit code. The constructor's type decides whether the selection box
 * or v_one is shown. Selection comes only from each item's isSelected flag, and taps on the
 * selection box and the card are passed out as child clicks.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.GlideRoundTransform
import com.jess.arms.utils.DeviceUtils

/**
 * type is fixed at construction, and only the values 1, 2 and 3 change the selection-box
 * visibility in convert; any other value leaves those two views as the layout or a previous bind
 * left them.
 */
class MapGeneralizeAdapter(private val type: Int) :
    AbstractBaseAdapter<MapGeneralizeListEntity>() {

    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_map_generalize
    }

    override fun convert(helper: BaseViewHolder, item: MapGeneralizeListEntity) {
        val ivIcon = helper.getView<ImageView>(R.id.iv)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvTypeTag = helper.getView<TextView>(R.id.tv_type)
        //图片
        Glide.with(mContext)
            .load(item.mainPic)
            .error(R.mipmap.ic_empty_promotion)
            .transform(GlideRoundTransform(mContext))
            .into(ivIcon)
        helper.setText(R.id.tv_title, item.fullQueryAddress)
        helper.setText(R.id.tv_price, item.price)
        //驳回理由（没有就不显示）
        if (!TextUtils.isEmpty(item.auditMsg) && item.auditMsg != "-") {
            // setGone(id, true) makes the view visible and false hides it as GONE, so the tip row
            // appears only for a non-empty auditMsg other than "-"; the else branch is needed
            // because rows are recycled.
            helper.setGone(R.id.ll_tip, true)
            helper.setText(R.id.tv_hint, item.auditMsg)
        } else {
            helper.setGone(R.id.ll_tip, false)
        }
        //类型
        when {
            // The label is chosen from the businessType and buildingHouseType pair, each 1 or 2;
            // for example, businessType 2 with buildingHouseType 1 gives the second label. Any
            // other pair sets no text here.
            item.businessType == 1 && item.buildingHouseType == 1 -> {
                tvTypeTag.text = "租房"
            }
            item.businessType == 2 && item.buildingHouseType == 1 -> {
                tvTypeTag.text = "二手房"
            }
            item.businessType == 1 && item.buildingHouseType == 2 -> {
                tvTypeTag.text = "写字楼出租"
            }
            item.businessType == 2 && item.buildingHouseType == 2 -> {
                tvTypeTag.text = "写字楼出售"
            }
        }
        // The tag background is rebuilt on every bind from dp sizes converted to pixels for the
        // current screen density.
        tvTypeTag.background = XmlUtils.getCornerShape(
            DeviceUtils.dp2Px(mContext, 6F),
            DeviceUtils.dp2Px(mContext, 6F),
            0,
            0,
            "#55000000"
        )

        //审核状态
        when (item.auditStatus) {
            "1" -> {
                // auditStatus is compared as a string: "1" gets this style, "2", "8" and "9" share
                // the next one, and any other value, null included, falls to the last one.
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
                tvStatus.background =
                    XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 20F), "#1A4680FF")
            }
            "2", "8", "9" -> {

                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_DF7575))
                tvStatus.background =
                    XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 20F), "#1ADF7575")
            }
            else -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_2F3038))
                tvStatus.background =
                    XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 20F), "#F7F9FA")
            }
        }
        //根据不同类型处理
        when (type) {
            1 -> {
                helper.setGone(R.id.rl_selected_state, false)
                helper.setGone(R.id.v_one, true)
            }
            2 -> {
                // In mode 2 the selection box replaces v_one only for status "0" or "16", and in
                // mode 3 only for status "1"; otherwise v_one is shown, so exactly one of the two
                // is visible for types 1 to 3.
                if (item.auditStatus == "0" || item.auditStatus == "16") {
                    helper.setGone(R.id.rl_selected_state, true)
                    helper.setGone(R.id.v_one, false)
                } else {
                    helper.setGone(R.id.rl_selected_state, false)
                    helper.setGone(R.id.v_one, true)
                }
            }
            3 -> {
                if (item.auditStatus == "1") {
                    helper.setGone(R.id.rl_selected_state, true)
                    helper.setGone(R.id.v_one, false)
                } else {
                    helper.setGone(R.id.rl_selected_state, false)
                    helper.setGone(R.id.v_one, true)
                }
            }
        }
        //详情
        helper.setText(R.id.tv_detail, item.houseSimpleInfo)
        //审核状态
        tvStatus.text = item.auditStatusName
        //是否选中
        helper.setImageResource(
            R.id.iv_selected_state,
            if (item.isSelected) R.mipmap.ic_selected_house_generalize else R.mipmap.ic_un_selected_house_generalize
        )
        // Both ids are registered as child-click targets, so taps reach the item-child click
        // listener. Nothing here changes isSelected, so the flag must be updated and the row
        // rebound for the tick icon to change.
        helper.addOnClickListener(R.id.rl_selected_state).addOnClickListener(R.id.cl_generalize)
    }
}
