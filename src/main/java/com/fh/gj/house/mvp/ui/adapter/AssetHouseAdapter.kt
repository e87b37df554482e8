/*
 * Renders house asset rows with the location address as the title and the asset number below it,
 * followed by six labelled attributes. Each attribute uses the same pattern: a fixed label prefix
 * plus the value, with "--" in place of the value when it is null or empty, so every label always
 * appears.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.entity.AssetHouseEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class AssetHouseAdapter : AbstractBaseAdapter<AssetHouseEntity>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_asset_house
    }

    override fun convert(helper: BaseViewHolder, item: AssetHouseEntity) {
        // The title comes from locationAddress, not from a name field.
        helper.setText(R.id.tv_house_name, item.locationAddress)
        helper.setText(R.id.tv_houseNo, item.assetNo)
        if (item.propertyTypeStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_asset_type, "资产类型:  --")
        } else {
            helper.setText(R.id.tv_asset_type, "资产类型:  " + item.propertyTypeStr)
        }

        // storeName fills the area label.
        if (item.storeName.isNullOrEmpty()) {
            helper.setText(R.id.tv_store, "所在区域:  --")
        } else {
            helper.setText(R.id.tv_store, "所在区域:  " + item.storeName)
        }

        if (item.typeStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_type, "房屋类别:  --")
        } else {
            helper.setText(R.id.tv_type, "房屋类别:  " + item.typeStr)
        }

        if (item.rightsStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_rights, "权利性质:  --")
        } else {
            helper.setText(R.id.tv_rights, "权利性质:  " + item.rightsStr)
        }

        if (item.purposeStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_use, "房屋用途:  --")
        } else {
            helper.setText(R.id.tv_use, "房屋用途:  " + item.purposeStr)
        }

        if (item.useStatusStr.isNullOrEmpty()) {
            helper.setText(R.id.tv_status, "使用状态:  --")
        } else {
            helper.setText(R.id.tv_status, "使用状态:  " + item.useStatusStr)
        }
    }
}
