/*
 * Draws each house type as a fixed tag of 86 by 32 dp, converted to pixels, with its name. The
 * background and text colour come from the item's selected flag. Nothing here changes that flag,
 * so a change in selection shows only after the owner updates the item and rebinds.
 */
package com.fh.gj.house.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.ShareHouseTypeEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.widget.ConfigurableTextView;
import com.jess.arms.utils.DeviceUtils;

public class ShareHouseTypeAdapter extends AbstractBaseAdapter<ShareHouseTypeEntity> {


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.tag_common_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareHouseTypeEntity item) {
        ConfigurableTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        tv_name.setWidthHeight(DeviceUtils.dpToPixel(mContext, 86f), DeviceUtils.dpToPixel(mContext, 32f));
        // Both branches set the background and the colour, because a recycled tag would otherwise
        // keep the previous item's style.
        if (item.isSelected()) {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tag_item_bg_common_selected));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.font_4680FF));
        } else {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tag_item_bg_common_unselected));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));

        }
    }
}
