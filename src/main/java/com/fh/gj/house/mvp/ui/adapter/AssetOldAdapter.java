/*
 * Renders asset depreciation history as a vertical timeline in item_detail_record rows. Each row
 * shows the net value after depreciation and its time. The connector line and the dot drawable
 * depend on the row's position in the adapter data.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.AssetOldEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;
import com.fh.gj.res.utils.StringUtils;

public class AssetOldAdapter extends AbstractBaseAdapter<AssetOldEntity> {

    public AssetOldAdapter() {
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_detail_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetOldEntity item) {
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        // setGone(id, true) shows the view and false hides it. With three items (positions 0, 1,
        // 2) the line is shown on 0 and 1 and hidden on 2. A single item keeps its line.
        if (getData().size() > 1) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setGone(R.id.view_line, false);
            } else {
                helper.setGone(R.id.view_line, true);
            }
        } else {
            helper.setGone(R.id.view_line, true);
        }
        // Only the first row gets the blue concentric-circle dot; every later row gets the gray
        // one.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageDrawable(R.id.iv, mContext.getResources().getDrawable(com.fh.gj.res.R.drawable.shape_concentric_circles_blue));
        } else {
            helper.setImageDrawable(R.id.iv, mContext.getResources().getDrawable(com.fh.gj.res.R.drawable.shape_concentric_circles_gray));
        }
        // The net value is formatted by StringUtils.getDouble2Point and appended directly after
        // the label, with no separator.
        tvContent.setText("资产折旧后净值"+ StringUtils.getDouble2Point(item.getNetValue()));
        tvTime.setText(item.getCreateTime());
    }
}
