/*
 * Recycler adapter that turns string codes "0" to "4" into a menu row with a label and an icon.
 * channelType is fixed at construction and only changes the row for code "0".
 */
package com.fh.gj.house.mvp.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.utils.AbstractBaseAdapter

class MapPopAdapter(private var channelType:Int) : AbstractBaseAdapter<String>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_map_pop
    }

    override fun convert(helper: BaseViewHolder, str: String) {
        // A code outside "0" to "4" matches no branch, so convert sets neither text nor image for
        // that row.
        when (str) {
            "0" -> {
                // channelType 15 selects one import target's text and icon; every other value
                // selects the alternative pair.
                if(channelType ==15){
                    helper.setText(R.id.tv,"导入房源到高德")
                    helper.setImageResource(R.id.iv,R.mipmap.ic_gd_import)
                }else{
                    helper.setText(R.id.tv,"导入房源到麦滴找房")
                    helper.setImageResource(R.id.iv,R.mipmap.ic_import_md)
                }
            }
            "1" -> {
                helper.setText(R.id.tv,"新增租房")
                helper.setImageResource(R.id.iv,R.mipmap.ic_gd_rent)
            }

            "2" -> {
                helper.setText(R.id.tv,"新增二手房")
                helper.setImageResource(R.id.iv,R.mipmap.ic_gd_old)
            }


            "3" -> {
                helper.setText(R.id.tv,"新增写字楼出租")
                helper.setImageResource(R.id.iv,R.mipmap.ic_gd_writing_rent)
            }

            "4" -> {
                helper.setText(R.id.tv,"新增写字楼出售")
                helper.setImageResource(R.id.iv,R.mipmap.ic_gd_writing_sale)
            }

        }
    }
}
