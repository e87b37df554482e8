/*
 * Binds rows of a receivable bill list from OverdueReceiveListEntity: bill type, address, lessee
 * name, amount, due date and a day line. The type field is set by the host through setType and
 * shared by all rows. It decides both the colour and the content of tv_day, so rows show a new
 * type only after they are rebound.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.OverdueReceiveListEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.ScreenUtils;
import com.fh.gj.res.widget.indicator.buildins.UIUtil;

public class ReceiveDetailAdapter extends AbstractBaseAdapter<OverdueReceiveListEntity> {
    /**
     * The values 1 and 3 have their own tv_day colour, and 3 also changes the text; any other
     * value uses the #4680FF colour and the overdue-day name.
     */
    private int type;
    private int screenWidth;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public int getLayoutResId(int type) {
        return R.layout.item_receive_detail;
    }

    @Override
    protected void convert(BaseViewHolder holder, OverdueReceiveListEntity item) {
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvName = holder.getView(R.id.tv_name);

        // Usable width is the screen width minus 40dp, and the address is capped at 127/160 of it.
        // For example, a 1080px screen at density 3 gives 1080 - 120 = 960, and 960 * 127 / 160 =
        // 762 px.
        screenWidth = ScreenUtils.widthPixels(mContext) - UIUtil.dip2px(mContext, 40);
        tvAddress.setMaxWidth(screenWidth * 127 / 160);
        //类型
        tvType.setText(item.getBillTypeName());
        //地址
        if (!TextUtils.isEmpty(item.getAddress())) {
            tvAddress.setText(item.getAddress());
        } else {
            tvAddress.setText("--");
        }
        //名字
        if (!TextUtils.isEmpty(item.getLeaseName())) {
            tvName.setText(item.getLeaseName());
        } else {
            tvName.setText("--");
        }

        //金额
        holder.setText(R.id.tv_money, item.getBillFeeStr());

        //时间
        holder.setText(R.id.tv_time, "应付日期:" + item.getDeadlineDate());
        //颜色
        if (type == 1) {
            holder.setTextColor(R.id.tv_day, Color.parseColor("#FF4949"));
        } else if (type == 3) {
            holder.setTextColor(R.id.tv_day, Color.parseColor("#8C8EA4"));
        } else {
            holder.setTextColor(R.id.tv_day, Color.parseColor("#4680FF"));
        }

        //线条
        if (holder.getLayoutPosition() != 0) {
            // The last row hides its divider. Position 0 always shows it, so a one-item list
            // keeps the divider.
            holder.setVisible(R.id.view_line, holder.getLayoutPosition() == (getData().size() - 1) ? false : true);
        } else {
            holder.setVisible(R.id.view_line, true);
        }

        // Type 3 shows the latest pay date with a label instead of the overdue-day name.
        if (type == 3) {
            holder.setText(R.id.tv_day, "支付日期: " + item.getLatestPayDate());
        } else {
            holder.setText(R.id.tv_day, item.getOverdueDayName());
        }
    }
}
