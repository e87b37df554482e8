/*
 * Binds each row of the private customer list from a CustomerEntity: name and phone, need level,
 * signing status and four labelled detail lines. convert runs each time a row is bound and reads
 * only the item and mContext, so every row is styled from its own data. The name and level
 * branches set their colour, icon or visibility in both directions, and the status views are reset
 * before the switch, so a recycled row does not keep styling from an earlier customer. Four child
 * views are registered for taps, which the host handles through the adapter's child-click
 * listener.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class PrivateCustomerAdapter extends AbstractBaseAdapter<CustomerEntity> {


    /**
     * Every row uses the same layout, and the type argument is not read.
     */
    @Override
    public int getLayoutResId(int type) {
        return R.layout.item_customer_private;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerEntity item) {
        TextView tvNamePhone = holder.getView(R.id.tv_namephone);
        TextView tvLevel = holder.getView(R.id.tv_level);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvNeed = holder.getView(R.id.tv_need);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvUpdate = holder.getView(R.id.tv_update);
        TextView tvSign = holder.getView(R.id.tv_sign);
        TextView tvFollow = holder.getView(R.id.tv_follow);

        // Name and phone are joined with a hyphen, and a null on either side is written as the
        // text null by string concatenation.
        tvNamePhone.setText(item.getCustomerName() + "-" + item.getCustomerPhone());
        // isUnaltered chooses between two pairs of colour and icon, and each branch sets both, so
        // a recycled row never keeps the other pair.
        if (item.isUnaltered()) {
            tvNamePhone.setTextColor(Color.parseColor("#51B7B4"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_phone_green);/// 这一步必须要做,否则不会显示.
            // setCompoundDrawables draws with the drawable's own bounds, and those are empty until
            // set here, so the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNamePhone.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvNamePhone.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_phone);/// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNamePhone.setCompoundDrawables(drawable, null, null, null);
        }

        // The level text is set before the emptiness check, so an empty level also clears old text
        // before the badge is hidden.
        tvLevel.setText(item.getCustNeedLevel());
        if (!TextUtils.isEmpty(item.getCustNeedLevel())) {
            tvLevel.setVisibility(View.VISIBLE);
            // Any non-empty level other than the three listed falls to the default and gets the
            // same background as the third case.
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
        // If the status is empty or matches none of the three cases, tvSign and tvFollow show as
        // the layout has them and the state uses the grey colour, so a recycled row keeps nothing
        // from before.
        tvSign.setVisibility(View.VISIBLE);
        tvFollow.setVisibility(View.VISIBLE);
        tvState.setTextColor(Color.parseColor("#999999"));
        // On 未签约 both action views stay visible, on 签约中 only tvFollow remains, and on 已签约 both are
        // hidden, leaving the row without actions.
        if (!TextUtils.isEmpty(item.getSignStatus())) {
            switch (item.getSignStatus()) {
                case "未签约":
                    tvSign.setVisibility(View.VISIBLE);
                    tvFollow.setVisibility(View.VISIBLE);
                    tvSign.setTextColor(Color.parseColor("#2F3038"));
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                    break;
                case "签约中":
                    tvSign.setVisibility(View.GONE);
                    tvFollow.setVisibility(View.VISIBLE);
                    tvSign.setTextColor(Color.parseColor("#AEB5CD"));
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                    break;
                case "已签约":
                    tvSign.setVisibility(View.GONE);
                    tvFollow.setVisibility(View.GONE);
                    tvState.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }

        // Each detail line keeps its label and shows -- when the value is null or empty.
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

        if (!TextUtils.isEmpty(item.getUpdateTime())) {
            tvUpdate.setText("更新:  " + item.getUpdateTime());
        } else {
            tvUpdate.setText("更新:  --");
        }

        // Taps on the sign, follow and name-phone views and on ll_private are reported to the
        // child-click listener, which tells them apart by view id.
        holder.addOnClickListener(R.id.tv_sign).addOnClickListener(R.id.tv_follow).addOnClickListener(R.id.tv_namephone)
                .addOnClickListener(R.id.ll_private);

    }
}
