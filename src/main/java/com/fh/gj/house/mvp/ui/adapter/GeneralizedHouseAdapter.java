/*
 * Binds promotable house records into item_generalize_house rows, showing a title prefixed by
 * house type, a room layout summary, vacancy days and the sync state of one listing channel. The
 * channel key in channelType is "1" unless setChannelType changes it. It selects the entry of each
 * record's roomSyncChannelMap that drives the error row, the push label and the error text.
 * Selection state is read from the record itself, and taps on the selector and the row root are
 * registered as child clicks of the adapter.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.GeneralizeHouseEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

/**
 * 功能描述: 推广房源列表适配器
 * ════════════════════════════
 */
public class GeneralizedHouseAdapter extends AbstractBaseAdapter<GeneralizeHouseEntity.RecordsBean> {

    /**
     * Key into roomSyncChannelMap; every sync-related view in convert reads the entry stored under
     * this key.
     */
    private String channelType = "1";

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_generalize_house;
    }

    @Override
    protected void convert(BaseViewHolder holder, GeneralizeHouseEntity.RecordsBean item) {
        // House types 1, 2 and 3 prefix the name with a rent-mode label; any other value shows the
        // bare name.
        int houseType = item.getHouseType();
        switch (houseType) {

            case 1:
                holder.setText(R.id.tv_house_title, "整租·" + item.getHouseName())
                ;
                break;
            case 2:
                holder.setText(R.id.tv_house_title, "合租·" + item.getHouseName())
                ;
                break;
            case 3:
                holder.setText(R.id.tv_house_title, "独栋·" + item.getHouseName())
                ;
                break;
            default:
                holder.setText(R.id.tv_house_title, item.getHouseName())
                ;
                break;
        }
        // Hall, kitchen and toilet parts are left out when zero. For example, 2 rooms, 1 hall, 0
        // kitchens, 1 toilet and area 50 give "2室1厅1卫|50m²|", followed by the monthly price
        // formatted with R.string.decimal.
        holder.setText(R.id.tv_house_detail_info, item.getRoomNum() + "室" + (item.getHallNum() > 0 ? item.getHallNum() + "厅" : "")
                +       (item.getKitchenNum() > 0 ? item.getKitchenNum() + "厨" : "") + (item.getToiletNum() > 0 ? item.getToiletNum() + "卫" : "")
                + "|" + item.getRoomArea() + "m²" + "|" + String.format(mContext.getResources().getString(R.string.decimal), item.getRentMonthPrice()))
        ;
        holder.setText(R.id.tv_house_generalize_state,"空置"+item.getVacantDays()+"天")
        ;
        // The error row shows only when the channel entry exists and its syncStatus is 2. The
        // helper runs first, so get(channelType) is never dereferenced when there is no map or no
        // entry.
        boolean isError = channelMapIsNull(item) && item.getRoomSyncChannelMap().get(channelType).getSyncStatus()==2;
        // BaseViewHolder.setGone makes the view VISIBLE for true and GONE for false.
        holder.setGone(R.id.ll_error,isError)
        ;
        // Statuses 1, 30, 3 and 6 show a fixed label on tv_push. Every other status hides it, and
        // so does a record with no entry for the channel.
        if(channelMapIsNull(item)){
            switch (item.getRoomSyncChannelMap().get(channelType).getSyncStatus()) {

                case 1:
                    holder.setGone(R.id.tv_push,true)
                    .setText(R.id.tv_push,"已发布")
                    ;
                    break;
                case 30:
                    holder.setGone(R.id.tv_push,true)
                            .setText(R.id.tv_push,"审核中")
                    ;
                    break;
                case 3:
                    holder.setGone(R.id.tv_push,true)
                            .setText(R.id.tv_push,"发布中")
                    ;
                    break;
                case 6:
                    holder.setGone(R.id.tv_push,true)
                            .setText(R.id.tv_push,"下架中")
                    ;
                    break;
                case 0:
                case 2:
                case 5:
                default:
                    holder.setGone(R.id.tv_push,false)
                    ;
                    break;
            }
        }else{
            holder.setGone(R.id.tv_push,false)
            ;
        }

        if(channelMapIsNull(item) && item.getRoomSyncChannelMap().get(channelType).getSyncFailReason()!=null){
            holder.setText(R.id.tv_error_info,item.getRoomSyncChannelMap().get(channelType).getSyncFailReason())
            ;
        }else{
            // Clearing the text keeps a recycled row from showing the failure reason of the record
            // it showed before.
            holder.setText(R.id.tv_error_info,"")
            ;
        }
        ImageView ivHouse = holder.getView(R.id.iv_house);
        // Falls back to the empty-promotion image when the main picture fails to load.
        Glide.with(mContext).load(item.getMainPic()).error(R.mipmap.ic_empty_promotion).into(ivHouse)
        ;
        // The icon follows item.isSelected(), so a selection change must update the record and
        // rebind the row before it shows.
        holder.setImageDrawable(R.id.iv_selected_state,item.isSelected()?mContext.getResources().getDrawable(R.mipmap.ic_selected_house_generalize):mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize))
        .addOnClickListener(R.id.rl_selected_state)
        .addOnClickListener(R.id.cl_generalize_house_root)
        ;
    }

    /**
     * Returns true when the record has a map and that map holds an entry for channelType, that is,
     * when the channel entry can be read.
     */
    private boolean channelMapIsNull(GeneralizeHouseEntity.RecordsBean item){
       return ( item.getRoomSyncChannelMap()!=null && item.getRoomSyncChannelMap().get(channelType)!=null);
    }

    /**
     * Does not refresh any rows itself; rows already bound keep the old channel's state until they
     * are bound again.
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
