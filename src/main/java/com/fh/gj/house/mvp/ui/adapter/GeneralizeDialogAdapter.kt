/*
 * Renders one channel option inside a dialog. isSelected drives three things together: the check
 * icon, the root background and the text color.
 */
package com.fh.gj.house.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.utils.AbstractBaseAdapter

class GeneralizeDialogAdapter : AbstractBaseAdapter<ChannelEntity>(){
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.dialog_generalize_item
    }

    override fun convert(helper: BaseViewHolder, item: ChannelEntity) {
        helper.setText(R.id.tv_channel,item.channelName)
        // Both branches set all three views, so a reused holder never mixes a selected icon with
        // an unselected background. Toggling selection means changing isSelected and rebinding the
        // row.
        if(item.isSelected){
            helper.setImageDrawable(R.id.iv_check,mContext.resources.getDrawable(R.mipmap.ic_selected_house_generalize))
            helper.setBackgroundRes(R.id.cl_channel_root,R.drawable.shape_tag_item_bg_common_selected)
            helper.setTextColor(R.id.tv_channel,mContext.resources.getColor(R.color.font_4680FF))
        }else{
            helper.setImageDrawable(R.id.iv_check,mContext.resources.getDrawable(R.mipmap.ic_un_selected_house_generalize))
            helper.setBackgroundRes(R.id.cl_channel_root,R.drawable.shape_tag_item_bg_common_unselected)
            helper.setTextColor(R.id.tv_channel,mContext.resources.getColor(R.color.font_2F3038))
        }
    }
}
