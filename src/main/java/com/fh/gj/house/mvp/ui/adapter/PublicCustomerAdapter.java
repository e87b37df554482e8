/*
 * Binds each row of the public customer list from a CustomerEntity: an optional selection control,
 * the customer code, need level, signing status and three labelled detail lines. The show flag is
 * fixed in the constructor and decides for every row whether rl_check or view_left is displayed.
 * Selection is read from item.isSelected() on every bind, so the host changes that flag and
 * rebinds the row to change the icon. Taps on rl_check and rl_public reach the host through the
 * child-click listener.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class PublicCustomerAdapter extends AbstractBaseAdapter<CustomerEntity> {
    /**
     * Set only by the constructor: true shows rl_check and hides view_left, and false does the
     * reverse.
     */
    private boolean show;

    public PublicCustomerAdapter(boolean show) {
        this.show = show;
    }

    @Override
    public int getLayoutResId(int type) {
        return R.layout.item_customer_public;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerEntity item) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvLevel = holder.getView(R.id.tv_level);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvNeed = holder.getView(R.id.tv_need);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvTime = holder.getView(R.id.tv_time);
        RelativeLayout rlCheck = holder.getView(R.id.rl_check);
        View viewLeft = holder.getView(R.id.view_left);
        if (show) {
            rlCheck.setVisibility(View.VISIBLE);
            viewLeft.setVisibility(View.GONE);
        } else {
            rlCheck.setVisibility(View.GONE);
            viewLeft.setVisibility(View.VISIBLE);
        }
        // The icon is set on every bind for both states, so a recycled row never shows another
        // item's selection.
        holder.setImageDrawable(R.id.iv_selected_state, mContext.getResources().getDrawable(
                item.isSelected() ? R.mipmap.ic_selected_house_generalize : R.mipmap.ic_un_selected_house_generalize));

        holder.addOnClickListener(R.id.rl_check).addOnClickListener(R.id.rl_public);

        tvNumber.setText(item.getCustomerCode());
        tvLevel.setText(item.getCustNeedLevel());
        // Level styling follows the same rules as the private list: an empty level hides the
        // badge, and an unknown non-empty value gets the third background.
        if (!TextUtils.isEmpty(item.getCustNeedLevel())) {
            tvLevel.setVisibility(View.VISIBLE);
            switch (item.getCustNeedLevel()) {
                case "紧急":
                    tvLevel.setBackgroundResource(R.drawable.shape_level_one);
                    break;
                case "暂缓":
                    tvLevel.setBackgroundResource(R.drawable.shape_level_two);
                    break;
                case "一般":
                    tvLevel.setBackgroundResource(R.drawable.shape_level_three);
                    break;
                default:
                    tvLevel.setBackgroundResource(R.drawable.shape_level_three);
                    break;
            }
        } else {
            tvLevel.setVisibility(View.GONE);
        }

        tvState.setText(item.getSignStatus());
        // A null status is mapped to the empty string because switching on a null String throws
        // NullPointerException; the empty string matches no case, so no colour is set.
        switch (item.getSignStatus() == null ? "" : item.getSignStatus()) {
            case "未签约":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                break;
            case "已签约":
                tvState.setTextColor(Color.parseColor("#999999"));
                break;
            case "签约中":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                break;
        }

        // Empty or null detail values show -- after the label.
        if (!TextUtils.isEmpty(item.getRequireDesc())) {
            tvNeed.setText("租房需求:  " + item.getRequireDesc());
        } else {
            tvNeed.setText("租房需求:  --");
        }


        if (!TextUtils.isEmpty(item.getRentRange())) {
            tvMoney.setText("租金范围:  " + item.getRentRange());
        } else {
            tvMoney.setText("租金范围:  --");
        }

        if (!TextUtils.isEmpty(item.getShowingsTime())) {
            tvTime.setText("看房时间:  " + item.getShowingsTime());
        } else {
            tvTime.setText("看房时间:  --");
        }
    }
}
