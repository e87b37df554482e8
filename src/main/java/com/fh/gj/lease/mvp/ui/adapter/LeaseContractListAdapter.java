/*
 * Binds lease orders into item_lease rows and sends taps on a rejected move-out audit notice back
 * to the list view. convert sets the room, the status label and color, the order-type badge
 * through setStateImg, the delay note, the contract icon, the period, the lessee and the audit
 * notice. setCallBack supplies the view that receives the tap. It must be called before such a
 * tap, because the listener uses the field without a null check.
 */
package com.fh.gj.lease.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.lease.R;
import com.fh.gj.lease.mvp.contract.LeaseListContract;
import com.fh.gj.res.entity.LeaseEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.XmlUtils;
import com.jess.arms.utils.DeviceUtils;

public class LeaseContractListAdapter extends AbstractBaseAdapter<LeaseEntity> {

    /**
     * Receiver of goRestart calls; it is set only through setCallBack.
     */
    private LeaseListContract.View callBack;

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_lease;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseEntity item) {
        helper.setText(R.id.tv_house_name, item.getRoomName());
        // Active states 1, 2 and 3 get blue text and the highlighted badge. Closed 98 and
        // moved-out 99 get grey text and the dimmed badge. Any other status hides the badge and
        // clears the label.
        switch (item.getOrderStatus()) {
            case 1:
                helper.setText(R.id.tv_house_lease_state, "签约中").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 2:
                helper.setText(R.id.tv_house_lease_state, "将搬入").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 3:
                helper.setText(R.id.tv_house_lease_state, "在住中").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_4680FF));
                setStateImg(helper, item, true);
                break;
            case 98:
                helper.setText(R.id.tv_house_lease_state, "已关闭").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                setStateImg(helper, item, false);
                break;
            case 99:
                helper.setText(R.id.tv_house_lease_state, "已退租").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                setStateImg(helper, item, false);
                break;
            default:
                helper.setGone(R.id.iv_house_lease_state, false);
                helper.setText(R.id.tv_house_lease_state, "").setTextColor(R.id.tv_house_lease_state, mContext.getResources().getColor(R.color.font_999999));
                break;
        }
        // The delay note is visible only when isDelay is 1, but its text is always set. A delay of
        // 5 gives the delay prefix, then 5, then the day unit.
        helper.setGone(R.id.tv_delay_info, item.isDelay() == 1)
                .setText(R.id.tv_delay_info, "租约延期" + item.getDelayDays() + "天");


        // 签约类型 1-电子 2-纸质
        if (item.getSignType() == 1) {
            helper.setImageResource(R.id.iv_contract_type, R.mipmap.ic_contract_online);
        } else {
            helper.setImageResource(R.id.iv_contract_type, R.mipmap.ic_contract_offline);
        }
        helper.setText(R.id.tv_house_lease_time, item.getStartDate() + "-" + item.getEndDate());
        helper.setText(R.id.tv_house_keeper, item.getLesseeName());
        helper.setText(R.id.tv_phone, item.getLesseeMobile());

        // A rejection takes priority over an ongoing audit, so when both flags are 3 the red
        // rejected notice shows. Each branch resets the text, color, background and icon, because
        // rows are recycled.
        TextView tvCheckInfo = helper.getView(R.id.tv_check_info);
        //退租订单审核被驳回
        if (item.getHasAuditReject() == 3) {
            helper.setGone(R.id.tv_check_info, true);
            tvCheckInfo.setText("退租审核被驳回 >>");
            tvCheckInfo.setTextColor(mContext.getResources().getColor(R.color.font_FF4949));
            // The rounded background comes from XmlUtils with a 4dp corner radius converted to
            // device pixels; the color strings carry an alpha channel.
            tvCheckInfo.setBackground(XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 4), "#33FF4949"));
            tvCheckInfo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_generalize_error, 0, 0, 0);
        } else if (item.getHasAudit() == 3) {
            helper.setGone(R.id.tv_check_info, true);
            tvCheckInfo.setText("退租审核中");
            tvCheckInfo.setTextColor(mContext.getResources().getColor(R.color.font_8C8EA4));
            tvCheckInfo.setBackground(XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 4), "#F7F9FA"));
            tvCheckInfo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checking, 0, 0, 0);
        }else {
            helper.setGone(R.id.tv_check_info, false);
        }
        // The listener is replaced on every bind and reads the item captured for this row. It acts
        // only for a rejected audit. It passes xorderNo when that is non-empty and otherwise falls
        // back to orderNo.
        tvCheckInfo.setOnClickListener(v -> {
            if (item.getHasAuditReject() == 3) {
                if (!TextUtils.isEmpty(item.getXorderNo())) {
                    callBack.goRestart(item.getXorderNo());
                }else {
                   callBack.goRestart(item.getOrderNo());
                }
            }
        });
    }

    public void setCallBack(LeaseListContract.View callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the order-type badge, with isSelect choosing the highlighted or dimmed icon of each
     * pair for types 1 to 4. For an unknown type the badge is hidden, and the starting ic_un_new
     * id is still set on it.
     */
    private void setStateImg(BaseViewHolder helper, LeaseEntity item, boolean isSelect) {
        helper.setGone(R.id.iv_house_lease_state, true);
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
                helper.setGone(R.id.iv_house_lease_state, false);
                break;
        }
        helper.setImageResource(R.id.iv_house_lease_state, id);
    }
}
