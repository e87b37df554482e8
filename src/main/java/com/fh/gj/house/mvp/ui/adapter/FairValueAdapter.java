/*
 * Shows fair-value report records as a vertical timeline in one fixed layout. Each row has the
 * same title, its publish date, and a picture button reported through the child-click listener.
 * The row at position 0 gets the blue concentric-circle marker and every later row gets the grey
 * one.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.FairValueEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

/**
 * 公允价值变动损益报表记录
 */
public class FairValueAdapter extends AbstractBaseAdapter<FairValueEntity.FairValuesBean> {
    @Override
    public int getLayoutResId(int itemType) {
        return R.layout.item_detail_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, FairValueEntity.FairValuesBean item) {
        TextView content = helper.getView(R.id.tv_content);
        TextView time = helper.getView(R.id.tv_time);
        helper.addOnClickListener(R.id.tv_pic);
        helper.setVisible(R.id.tv_pic, true);
        // With more than one record, only the last row hides view_line (setGone with false means
        // GONE); with 3 records, positions 0 and 1 show it and position 2 hides it. A single
        // record keeps it visible.
        if (getData().size() > 1) {
            //是最后一条
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setGone(R.id.view_line, false);
            } else {
                helper.setGone(R.id.view_line, true);
            }
        } else {
            helper.setGone(R.id.view_line, true);
        }
        if (helper.getLayoutPosition() == 0) {
            helper.setImageDrawable(R.id.iv, mContext.getResources().getDrawable(com.fh.gj.res.R.drawable.shape_concentric_circles_blue));
        } else {
            helper.setImageDrawable(R.id.iv, mContext.getResources().getDrawable(com.fh.gj.res.R.drawable.shape_concentric_circles_gray));
        }
        content.setText("公允价值变动损益报表");
        time.setText("评估日期" + ":  " + item.getPublishDate());
    }
}
