/*
 * Draws a ranked list of sources as bars. Each row shows its rank, name, count, a percentage and a
 * bar whose width is proportional to the count over the adapter's total. The host sets total
 * through setTotal before rows are bound, and rows bound earlier keep their old widths until they
 * are rebound. Rank and badge styling come from the row's layout position, so the rank shown is
 * the item's place in the list, not a value from the item.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.ScreenUtils;
import com.fh.gj.res.utils.StringUtils;

public class ReportCustomerAdapter extends AbstractBaseAdapter<ReportPictureEntity.SourceRankListBean> {

    //总数
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    @Override
    public int getLayoutResId(int type) {
        return R.layout.item_report_repair;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportPictureEntity.SourceRankListBean item) {
        // The bar is sized through its RelativeLayout params, so view_progress must sit inside a
        // RelativeLayout for the cast below to succeed.
        View viewProgress = holder.getView(R.id.view_progress);

        //不需要消失
        holder.setGone(R.id.tv_percent, true);
        //排序
        holder.setText(R.id.tv_sort, String.valueOf(holder.getLayoutPosition() + 1));
        //进度条
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) viewProgress.getLayoutParams();
        // A zero total skips the division entirely. The bar is then collapsed and the percent
        // text shows zero.
        if (total > 0) {
            //进度条宽度
            int progressMaxWidth = ScreenUtils.widthPixels(mContext) * 290 / 375;
            para.width = progressMaxWidth * item.getSourceRenterNum() / total;
            viewProgress.setLayoutParams(para);
            //百分比
            holder.setText(R.id.tv_percent, StringUtils.getIntValue(item.getSourceRenterNum() * 100, total) + "%");
        } else {
            para.width = 0;
            viewProgress.setLayoutParams(para);
            holder.setText(R.id.tv_percent, "0%");
        }
        holder.setText(R.id.tv_name, item.getSourceName());
        // Concatenating with an empty string turns the int count into text for setText.
        holder.setText(R.id.tv_count, "" + item.getSourceRenterNum());
        // Ranks 1 to 3 get dark text with their own badge and bar shapes. Ranks 4 and 5 share the
        // grey badge and shape_progress_four. Later positions share the same grey styling.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                holder.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_one);
                viewProgress.setBackgroundResource(R.drawable.shape_progress_one);
                break;
            case 1:
                holder.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                holder.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_two);
                viewProgress.setBackgroundResource(R.drawable.shape_progress_two);
                break;
            case 2:
                holder.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                holder.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_three);
                viewProgress.setBackgroundResource(R.drawable.shape_progress_three);
                break;
            case 3:
                holder.setTextColor(R.id.tv_sort, Color.parseColor("#8C8EA4"));
                holder.setBackgroundRes(R.id.rl_sort, R.drawable.shape_record_gray);
                viewProgress.setBackgroundResource(R.drawable.shape_progress_four);
                break;
            case 4:
            default:
                holder.setTextColor(R.id.tv_sort, Color.parseColor("#8C8EA4"));
                holder.setBackgroundRes(R.id.rl_sort, R.drawable.shape_record_gray);
                viewProgress.setBackgroundResource(R.drawable.shape_progress_four);
                break;
        }
    }
}
