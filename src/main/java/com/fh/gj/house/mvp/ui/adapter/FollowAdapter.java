/*
 * Binds customer follow-up records to one layout: name and phone, signing status, combined follow
 * text, a time-and-author line, requirement and rent range. The signing status decides which
 * action buttons appear and the status colour, and permission 289 gates the turn-public button.
 * The whole row, the abandon button and the turn-public button are all reported through child
 * clicks.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.AbstractBaseAdapter;

/**
 * 委托客户
 */
public class FollowAdapter extends AbstractBaseAdapter<FollowRecordEntity> {
    @Override
    public int getLayoutResId(int itemType) {
        return R.layout.item_customer_follow;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowRecordEntity item) {
        TextView tvNameAndPhone = helper.getView(R.id.tv_namephone);
        TextView tvSchedule = helper.getView(R.id.tv_schedule);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvNeeds = helper.getView(R.id.tv_need);
        TextView tvPrice = helper.getView(R.id.tv_money);
        TextView tvTime = helper.getView(R.id.tv_update);
        TextView tvAbandon = helper.getView(R.id.tv_abandon);
        TextView tvTurnPublic = helper.getView(R.id.tv_turn_public);//转公客


        tvNameAndPhone.setText(item.getCustomerName() + "-" + item.getCustomerPhone());
        tvState.setText(item.getSignStatus());
        // The layout's original colours are stored in a view tag the first time this view is bound
        // and restored on every bind. A colour set for a previous record therefore does not carry
        // over when this record's status leaves the colour untouched.
        if (tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
        // Abandon starts hidden on each bind; only the "未签约" and "签约中" branches can show it again.
        tvAbandon.setVisibility(View.GONE);
        //判断跟进状态
        if (!TextUtils.isEmpty(item.getSignStatus())) {
            // "未签约" and "签约中" follow the same rules: abandon follows isWaive() and turn-public
            // needs permission 289. "已签约" hides both buttons. Any other status sets only
            // turn-public; abandon stays hidden and the colour stays at the layout default.
            switch (item.getSignStatus()) {
                case "未签约":
                    //废除按钮根据接口返回判断
                    if (item.isWaive()) {
                        tvAbandon.setVisibility(View.VISIBLE);
                    } else {
                        tvAbandon.setVisibility(View.GONE);
                    }
                    //客户流转权限判断
                    if (PermissionManager.getInstance().hasPermission(289)) {
                        tvTurnPublic.setVisibility(View.VISIBLE);
                    } else {
                        tvTurnPublic.setVisibility(View.GONE);
                    }
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                    break;
                case "已签约":
                    tvTurnPublic.setVisibility(View.GONE);
                    tvAbandon.setVisibility(View.GONE);
                    tvState.setTextColor(Color.parseColor("#999999"));
                    break;
                case "签约中":
                    if (item.isWaive()) {
                        tvAbandon.setVisibility(View.VISIBLE);
                    } else {
                        tvAbandon.setVisibility(View.GONE);
                    }
                    if (PermissionManager.getInstance().hasPermission(289)) {
                        tvTurnPublic.setVisibility(View.VISIBLE);
                    } else {
                        tvTurnPublic.setVisibility(View.GONE);
                    }
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                    break;
                default:
                    if (PermissionManager.getInstance().hasPermission(289)) {
                        tvTurnPublic.setVisibility(View.VISIBLE);
                    } else {
                        tvTurnPublic.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        //处理跟进方式和内容
        //首选检验两个字段
        StringBuffer followBuffer = new StringBuffer();
        // The follow type is wrapped in 【】 ahead of the message, so type "电话" with message "约看房"
        // gives "【电话】约看房". If both are empty, the trimmed result is empty and "--" is shown.
        if (!TextUtils.isEmpty(item.getCustFollowType())) {
            followBuffer.append("【");
            followBuffer.append(item.getCustFollowType());
            followBuffer.append("】");
        }
        if (!TextUtils.isEmpty(item.getFollowMessage())) {
            followBuffer.append(item.getFollowMessage());
        }
        String followMessage = followBuffer.toString().trim();
        if (!TextUtils.isEmpty(followMessage)) {
            tvSchedule.setText(followMessage);
        } else tvSchedule.setText("--");

        StringBuffer stringBuffer = new StringBuffer();
        // The dash is added only when both time and author are present, giving "time-author". If
        // only one is present it stands alone, and if both are empty the text is empty, with no
        // "--" fallback here.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            stringBuffer.append(item.getCreateTime());
        }
        if (!TextUtils.isEmpty(item.getCreateTime()) && !TextUtils.isEmpty(item.getCreateName())) {
            stringBuffer.append("-");
        }
        if (!TextUtils.isEmpty(item.getCreateName())) {
            stringBuffer.append(item.getCreateName());
        }
        String time = stringBuffer.toString().trim();
        tvTime.setText(time);

        // Both labelled fields keep their prefix and fall back to "--" when the value is empty.
        if (!TextUtils.isEmpty(item.getRequireDesc())) {//租房需求
            tvNeeds.setText("租房需求" + ":  " + item.getRequireDesc());
        } else tvNeeds.setText("租房需求" + ":  " + "--");
        if (!TextUtils.isEmpty(item.getRentRange())) {
            tvPrice.setText("租金范围" + ":  " + item.getRentRange());
        } else tvPrice.setText("租金范围" + ":  " + "--");
        // These three ids reach the adapter's item-child click listener, which tells a row tap
        // apart from the two buttons.
        helper.addOnClickListener(R.id.ll_follow).
                addOnClickListener(R.id.tv_abandon).
                addOnClickListener(R.id.tv_turn_public);
    }
}
