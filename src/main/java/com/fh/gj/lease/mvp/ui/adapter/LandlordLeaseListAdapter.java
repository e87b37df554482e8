/*
 * Binds a landlord's lease entries into item_lease rows for a list. The base adapter asks
 * getLayoutResId for the row layout and calls convert once for each row. convert fills in the
 * property, the contract period, the signer and the phone. It then maps the string sign status to
 * a label and color, and the sign type to an online or offline contract icon.
 */
package com.fh.gj.lease.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.lease.R;
import com.fh.gj.res.entity.LandlordLeaseEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

/**
 * @desc 房东的合约订单适配器
 */

public class LandlordLeaseListAdapter extends AbstractBaseAdapter<LandlordLeaseEntity> {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_lease;
    }

    @Override
    protected void convert(BaseViewHolder helper, LandlordLeaseEntity item) {
        // The community name and flat number are joined with no separator. The period is the start
        // and end dates joined by a double dash, so start A and end B show as A--B.
        helper.setText(R.id.tv_house_name, item.getCommunityName() + item.getFlatNo())
                .setText(R.id.tv_house_lease_time, item.getContractStartDate() + "--" + item.getContractEndDate());
        helper.setText(R.id.tv_house_keeper, item.getSignUserName());
        helper.setText(R.id.tv_phone, item.getSignUserTel());
//        0-待签约 1-已签约 2-已废弃 3-已退租
        switch (item.getSignStatus()) {
            case "0":
                helper.setText(R.id.tv_house_lease_state, "待签约").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_4680FF));
                break;
            case "1":
                helper.setText(R.id.tv_house_lease_state, "已签约").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_4680FF));
                break;
            case "2":
                helper.setText(R.id.tv_house_lease_state, "已废弃").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                break;
            case "3":
                helper.setText(R.id.tv_house_lease_state, "已退租").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                break;
            default:
                helper.setText(R.id.tv_house_lease_state, "").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                break;
        }

        // 签约类型 1-电子 2-纸质
        if (item.getSignType() == 1) {
            // Only sign type 1 gets the online icon; every other value, including ones outside 1
            // and 2, gets the offline icon.
            helper.setImageDrawable(R.id.iv_contract_type, mContext.getResources().getDrawable(R.mipmap.ic_contract_online));
        } else {
            helper.setImageDrawable(R.id.iv_contract_type, mContext.getResources().getDrawable(R.mipmap.ic_contract_offline));
        }
    }
}
