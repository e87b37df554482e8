/*
 * Binds tenant reservations into item_renter_reservation rows. convert fills in the room name, the
 * reserver name and phone joined by a dash, and the deposit validity date, then maps the numeric
 * status to a label and color.
 */
package com.fh.gj.lease.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.lease.R;
import com.fh.gj.lease.entity.ReservationListEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class RenterReservationListAdapter extends AbstractBaseAdapter<ReservationListEntity> {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_renter_reservation;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationListEntity item) {
        helper.setText(R.id.tv_house_name, item.getRoomName());
        helper.setText(R.id.tv_renter, item.getReserveName() + "-" + item.getReservePhone());
        helper.setText(R.id.tv_failure_time, item.getEarnestValidDate());
        // Each branch sets both text and color, so recycled rows never keep an earlier state.
        // Unknown statuses get an empty label in the dark color.
        switch (item.getStatus()) {
            case 1:
                // For status 1, a positive reserveMin shows a countdown, so 15 gives 15 followed
                // by the minutes-until-expiry suffix. Zero or a negative value leaves the label
                // empty, and the red color is applied either way.
                if (item.getReserveMin() > 0) {
                    helper.setText(R.id.tv_reservation_state, item.getReserveMin()+"分钟之后失效");
                }else {
                    helper.setText(R.id.tv_reservation_state, "");
                }

                helper.setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_FF4949));
                break;
            case 2:
                // Statuses 2, 3 and 6 share the blue color; 4 and 5 share the dark color.
                helper.setText(R.id.tv_reservation_state, "生效中").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_4680FF));
                break;
            case 3:
                helper.setText(R.id.tv_reservation_state, "已签约").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_4680FF));
                break;
            case 4:
                helper.setText(R.id.tv_reservation_state, "已过期").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_2F3038));
                break;
            case 5:
                helper.setText(R.id.tv_reservation_state, "已取消").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_2F3038));
                break;
            case 6:
                helper.setText(R.id.tv_reservation_state, "签约中").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_4680FF));
                break;
            default:
                helper.setText(R.id.tv_reservation_state, "").setTextColor(R.id.tv_reservation_state, mContext.getResources().getColor(R.color.font_2F3038));
                break;
        }
    }
}
