/*
 * Draws one ranked row per maintenance/clean entry: a rank number taken from the row position, the
 * entry's name and count, and a horizontal bar whose width is the entry's share of a total set by
 * the caller. convert reads total on every bind, so setTotal must be called before the rows are
 * bound or rebound. The rank also picks the badge and bar drawables and the rank text colour.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.ScreenUtils;

public class ReportRepairCleanAdapter extends AbstractBaseAdapter<ReportRepairEntity.MaintainCleanRankListBean> {
    /**
     * Denominator for every bar width; zero or a negative value draws every bar at width 0.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_report_repair;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportRepairEntity.MaintainCleanRankListBean item) {
        View view_progress = helper.getView(R.id.view_progress);
        // setGone with false hides the percent label on every row.
        helper.setGone(R.id.tv_percent, false);
        // The rank shown is 1-based, so the first row reads "1".
        helper.setText(R.id.tv_sort, String.valueOf(helper.getLayoutPosition() + 1));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view_progress.getLayoutParams();
        if (total > 0) {
            // The full bar is 290/375 of the screen width, and the count's share of total scales
            // it, multiplying before dividing to keep integer precision. Example: a 1080 px screen
            // gives 1080*290/375 = 835, and a count of 30 out of 60 gives 835*30/60 = 417 px.
            lp.width = ((ScreenUtils.widthPixels(mContext) * 290 / 375) * item.getMainCleanNum()) / total;
            view_progress.setLayoutParams(lp);
        } else {
            // Taking this branch avoids dividing by a zero total; the width is still reset because
            // a recycled view keeps the previous row's bar width.
            lp.width = 0;
            view_progress.setLayoutParams(lp);
        }
        helper.setText(R.id.tv_name, item.getMainCleanName());
        helper.setText(R.id.tv_count, item.getMainCleanNum() + "");
        // Ranks 1-3 get their own badge and bar drawables, and rank 4 and later share the gray ones.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                helper.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_one);
                view_progress.setBackgroundResource(R.drawable.shape_progress_one);
                break;
            case 1:
                helper.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                helper.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_two);
                view_progress.setBackgroundResource(R.drawable.shape_progress_two);
                break;
            case 2:
                helper.setTextColor(R.id.tv_sort, Color.parseColor("#303133"));
                helper.setBackgroundRes(R.id.rl_sort, R.drawable.shape_repair_three);
                view_progress.setBackgroundResource(R.drawable.shape_progress_three);
                break;
            case 3:
                helper.setTextColor(R.id.tv_sort, Color.parseColor("#8C8EA4"));
                helper.setBackgroundRes(R.id.rl_sort, R.drawable.shape_record_gray);
                view_progress.setBackgroundResource(R.drawable.shape_progress_four);

                break;
            case 4:
            default:
                helper.setTextColor(R.id.tv_sort, Color.parseColor("#8C8EA4"));
                helper.setBackgroundRes(R.id.rl_sort, R.drawable.shape_record_gray);
                view_progress.setBackgroundResource(R.drawable.shape_progress_four);
                break;
        }
    }
}
