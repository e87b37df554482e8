/*
 * Binds day-based renter entries into item_renter_withday rows. convert fills in the address, the
 * lessee name and mobile, the contract period, the order status with an order-type badge, the
 * contract-type icon and the overdue-day text. The status and badge codes match those of the lease
 * contract list, but here they drive tv_status and iv_status.
 */
package com.fh.gj.lease.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.lease.R;
import com.fh.gj.lease.entity.RenterWithDayEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class RenterWithDayAdapter extends AbstractBaseAdapter<RenterWithDayEntity> {
    /**
     * Kept for callers through the getter and setter; nothing in this adapter reads it.
     */
    private int renterType;

    public int getRenterType() {
        return renterType;
    }

    public void setRenterType(int renterType) {
        this.renterType = renterType;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_renter_withday;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenterWithDayEntity item) {

        // A null or empty address shows a double-dash placeholder, so the row never shows blank or
        // stale text.
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_address, item.getAddress());
        } else {
            helper.setText(R.id.tv_address,  "--");
        }

        helper.setText(R.id.tv_name, item.getLeaseName() + "-" + item.getLeaseMobile());
        // The period is the start and end dates joined by a single separator character.
        helper.setText(R.id.tv_time, item.getContractStartDate() + "至" + item.getContractEndDate());

        // Codes 1, 2 and 3 are active and get blue text with the highlighted badge. 98 and 99 get
        // grey text with the dimmed badge. Anything else hides the badge and clears the label so
        // recycled rows reset.
        switch (item.getOrderStatus()) {
            case 1:
                helper.setText(R.id.tv_status, "签约中").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 2:
                helper.setText(R.id.tv_status, "将搬入").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 3:
                helper.setText(R.id.tv_status, "在住中").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 98:
                helper.setText(R.id.tv_status, "已关闭").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_999999));
                setStateImg(helper, item, false);
                break;
            case 99:
                helper.setText(R.id.tv_status, "已退租").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_999999));
                setStateImg(helper, item, false);
                break;
            default:
                helper.setGone(R.id.iv_status, false);
                helper.setText(R.id.tv_status, "").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_999999));
                break;
        }

        // 签约类型: 电子 / 纸质
        if (!TextUtils.isEmpty(item.getOrderTypeCn())) {
            if (item.getOrderTypeCn().equals("电子")) {
                helper.setImageDrawable(R.id.iv_contract_type, mContext.getResources().getDrawable(R.mipmap.ic_contract_online));
            } else {
                helper.setImageDrawable(R.id.iv_contract_type, mContext.getResources().getDrawable(R.mipmap.ic_contract_offline));
            }
        } else {
            helper.setImageDrawable(R.id.iv_contract_type, null);
        }
        // The overdue-day text is shown as given, with no placeholder when it is missing.
        helper.setText(R.id.tv_day, item.getOverdueDayName());
    }

    /**
     * Maps order types the same way as the lease contract badge, with isSelect choosing the
     * highlighted or dimmed icon for types 1 to 4. An unknown type hides iv_status, and the
     * starting ic_un_new id is still set on it.
     */
    private void setStateImg(BaseViewHolder helper, RenterWithDayEntity item, boolean isSelect) {
        helper.setGone(R.id.iv_status, true);
        int id = R.mipmap.ic_un_new;
//        1 新签 2 续签 3 转租 4 改租
        switch (item.getOrderType()) {
            case 1:
                id = isSelect ? R.mipmap.ic_new : R.mipmap.ic_un_new;
                break;
            case 2:
                id = isSelect ? R.mipmap.ic_continue : R.mipmap.ic_un_continue;
                break;
            case 3:
                id = isSelect ? R.mipmap.ic_turn : R.mipmap.ic_un_turn;
                break;
            case 4:
                id = isSelect ? R.mipmap.ic_change : R.mipmap.ic_un_change;
                break;
            default:
                helper.setGone(R.id.iv_status, false);
                break;
        }
        helper.setImageResource(R.id.iv_status, id);
    }
}
