/*
 * Binds vacant-house records into item_generalize_house cards. Each card has a rent-type title, a
 * layout/area/price summary, a sync-failure message, vacancy days and a main picture loaded with
 * Glide. Every bind forces the same visibility for the error, push and selection views. Taps on
 * the card root are reported through the adapter's child-click callback.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.GeneralizeHouseEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.jess.arms.utils.DeviceUtils;

public class CompleteHouseAdapter extends AbstractBaseAdapter<GeneralizeHouseEntity.RecordsBean> {
    private String channelType = "1";

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_generalize_house;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeHouseEntity.RecordsBean item) {
        // House type 1, 2 and 3 prefix the name with whole-rent, shared-rent and
        // standalone-building labels; any other type shows the bare name.
        switch (item.getHouseType()) {
            case 1:
                helper.setText(R.id.tv_house_title, "整租·" + item.getHouseName());
                break;
            case 2:
                helper.setText(R.id.tv_house_title, "合租·" + item.getHouseName());
                break;
            case 3:
                helper.setText(R.id.tv_house_title, "独栋·" + item.getHouseName());
                break;
            default:
                helper.setText(R.id.tv_house_title, item.getHouseName());
                break;
        }
        // The room count is always shown, while hall, kitchen and toilet counts appear only when
        // positive. For example, 2 rooms, 1 hall, 0 kitchens, 1 toilet and 80 area give
        // "2室1厅1卫|80m²|" followed by the monthly price formatted with R.string.decimal.
        helper.setText(R.id.tv_house_detail_info, item.getRoomNum() + "室" + (item.getHallNum() > 0 ? item.getHallNum() + "厅" : "") +
                (item.getKitchenNum() > 0 ? item.getKitchenNum() + "厨" : "") + (item.getToiletNum() > 0 ? item.getToiletNum() + "卫" : "") + "|" + item.getRoomArea() + "m²|" +
                String.format(mContext.getResources().getString(R.string.decimal), item.getRentMonthPrice()));
        // setGone(id, true) shows the view: the error block is always visible, while the push
        // button and the selection icon are hidden.
        helper.setGone(R.id.ll_error, true);
        helper.setGone(R.id.tv_push,false);
        helper.setGone(R.id.iv_selected_state, false);
        helper.setText(R.id.tv_error_info, item.getSyncFailReason());
        helper.setText(R.id.tv_house_generalize_state, "空置" + item.getVacantDays() + "天");
        // Fixes the selection container's width at 20dp, converted to pixels for the current
        // device, on every bind.
        RelativeLayout rl = helper.getView(R.id.rl_selected_state);
        ViewGroup.LayoutParams params = rl.getLayoutParams();
        params.width = DeviceUtils.dp2Px(mContext, 20);
        rl.setLayoutParams(params);
        ImageView iv = helper.getView(R.id.iv_house);
        // A failed image load shows ic_empty_promotion in place of the main picture.
        Glide.with(mContext).load(item.getMainPic()).error(R.mipmap.ic_empty_promotion).into(iv);
        // Registers the root for child clicks, so taps go to the adapter's item-child click
        // listener rather than the item click listener.
        helper.addOnClickListener(R.id.cl_generalize_house_root);
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
