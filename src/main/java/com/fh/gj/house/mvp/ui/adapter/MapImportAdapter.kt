/*
 * Binds a house row for the map-mode import list and reuses the promotion layout. The status chip,
 * the v_one view and the reject tip are always hidden, and the selection box is always shown. Then
 * the type tag, rounded cover image, address, price, detail and selection icon are filled from the
 * item. Only the selection box is forwarded as a child click.
 */
package com.fh.gj.house.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.res.utils.AbstractBaseAdapter
import com.fh.gj.res.utils.XmlUtils
import com.fh.gj.res.widget.GlideRoundTransform
import com.jess.arms.utils.DeviceUtils

/**
 * @Title: 地图模式导入列表
 */

class MapImportAdapter : AbstractBaseAdapter<MapImportListEntity>() {
    override fun getLayoutResId(itemType: Int): Int {
        return R.layout.item_map_generalize
    }

    override fun convert(helper: BaseViewHolder, item: MapImportListEntity) {
        val ivIcon = helper.getView<ImageView>(R.id.iv)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        // These four visibilities are set on every bind because item_map_generalize is also bound
        // by MapGeneralizeAdapter, whose convert shows and hides the same views item by item.
        helper.setGone(R.id.tv_status, false)
        helper.setGone(R.id.v_one, false)
        helper.setGone(R.id.ll_tip, false)
        helper.setGone(R.id.rl_selected_state, true)

        //类型
        when {
            // Unlike the promotion adapter, the second code here is buildingType; the same four
            // 1/2 pairs give the same labels, and other pairs set nothing.
            item.businessType == 1 && item.buildingType == 1 -> {
                tvType.text = "租房"
            }
            item.businessType == 2 && item.buildingType == 1 -> {
                tvType.text = "二手房"
            }
            item.businessType == 1 && item.buildingType == 2 -> {
                tvType.text = "写字楼出租"
            }
            item.businessType == 2 && item.buildingType == 2 -> {
                tvType.text = "写字楼出售"
            }
        }
        tvType.background = XmlUtils.getCornerShape(
            DeviceUtils.dp2Px(mContext, 6F),
            DeviceUtils.dp2Px(mContext, 6F),
            0,
            0,
            "#55000000"
        )
        //图片
        Glide.with(mContext)
            .load(item.mainPic)
            .error(R.mipmap.ic_empty_promotion)
            .transform(GlideRoundTransform(mContext))
            .into(ivIcon)
        helper.setText(R.id.tv_title, item.address)
        helper.setText(R.id.tv_price, item.price)
        //详情
        helper.setText(R.id.tv_detail, item.houseSimpleInfo)
        //是否选中
        helper.setImageResource(
            R.id.iv_selected_state,
            if (item.isSelected) R.mipmap.ic_selected_house_generalize else R.mipmap.ic_un_selected_house_generalize
        )
        // Here only the selection box is registered for child clicks, not the card itself.
        helper.addOnClickListener(R.id.rl_selected_state)
    }
}
