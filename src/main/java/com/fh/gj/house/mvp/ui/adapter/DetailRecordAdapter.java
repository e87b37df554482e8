/*
 * Renders customer follow-up records as a timeline in item_detail_record rows. The connector line
 * and dot logic matches the depreciation timeline. Each row's content and time lines are built
 * from optional fields, and every empty field is skipped.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class DetailRecordAdapter
  extends AbstractBaseAdapter<CustomerDetailEntity.FollowVOSBean> {

  public DetailRecordAdapter() {
  }

  @Override
  public int getLayoutResId(int viewType) {
    return R.layout.item_detail_record;
  }

  @Override
  protected void convert(BaseViewHolder helper, CustomerDetailEntity.FollowVOSBean item) {
    TextView tvContent = (TextView) helper.getView(R.id.tv_content);
    TextView tvTime = (TextView) helper.getView(R.id.tv_time);
    // With more than one item, only the last row hides its connector line; a single item keeps it.
    if (getData().size() > 1) {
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
    // Wraps the follow type in 【】 before the message. A type "visit" with an empty message gives
    // "【visit】"; when both are empty the text is blank.
    StringBuffer stringBuffer = new StringBuffer();
    if (!TextUtils.isEmpty(item.getFollowType())) {
      stringBuffer.append("【").append(item.getFollowType()).append("】");
    }
    if (!TextUtils.isEmpty(item.getFollowMessage())) {
      stringBuffer.append(item.getFollowMessage());
    }
    tvContent.setText(stringBuffer.toString().trim());

    // Joins time and creator with "-". A missing time with creator "Li" gives "-Li", and a missing
    // creator leaves only the time.
    StringBuffer stringBufferTime = new StringBuffer();
    if (!TextUtils.isEmpty(item.getCreateTime())) {
      stringBufferTime.append(item.getCreateTime());
    }
    if (!TextUtils.isEmpty(item.getCreateName())) {
      stringBufferTime.append("-").append(item.getCreateName());
    }
    tvTime.setText(stringBufferTime.toString().trim());
  }
}
