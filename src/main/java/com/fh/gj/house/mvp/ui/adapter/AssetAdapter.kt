/*
 * Renders asset rows: the name and asset number are bound directly, then four labelled attributes
 * follow. Each attribute falls back to "--" when its source string is null or empty, so a row
 * never shows a bare label.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.AssetEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class AssetAdapter : AbstractBaseAdapter<AssetEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_asset
    }

    override fun convert(helper: BaseViewHolder, item: AssetEntity) {
        helper.setText(R.id.tv_asset_name, item.name)
        helper.setText(R.id.tv_assetNo, item.assetNo)
        // The label and value are joined after a colon and two spaces, so typeStr "X" gives "资产类型:
        // X", and null or "" gives "资产类型:  --". The three blocks below follow the same pattern.
        if (item.typeStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_asset_type, "资产类型:  --")
        } else {
            helper.setText(R.id.tv_asset_type, "资产类型:  " + item.typeStr)
        }

        if (item.assetStatusStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_asset_status, "资产状态:  --")
        } else {
            helper.setText(R.id.tv_asset_status, "资产状态:  " + item.assetStatusStr)
        }

        if (item.sourceStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_source, "资产来源:  --")
        } else {
            helper.setText(R.id.tv_source, "资产来源:  " + item.sourceStr)
        }

        if (item.isPledgeStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_pledge, "是否抵押:  --")
        } else {
            helper.setText(R.id.tv_pledge, "是否抵押:  " + item.isPledgeStr)
        }
    }
}
