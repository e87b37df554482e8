/*
 * Binds preview bills to item_preview_bill rows, switching between rent and deposit presentation
 * on billType, and registers the row root as a child-click target.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.PreviewBillEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class PreviewBillAdapter extends AbstractBaseAdapter<PreviewBillEntity> {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_preview_bill;
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewBillEntity item) {
          helper.setText(R.id.tv_bill_name, item.getBillName())
                .setText(R.id.tv_bill_price,item.getBillFeeStr())
                .setText(R.id.tv_start_time_detail, item.getStartDate())
                .setText(R.id.tv_end_time_detail, item.getEndDate())
                .setText(R.id.tv_pay_day, item.getDeadlineDate())
                .addOnClickListener(R.id.preview_root);
          // billType 1 is rent and shows its start and end dates; any other type is labelled
          // deposit and hides those four views.
          helper.setGone(R.id.tv_start_time,item.getBillType()==1)
                .setGone(R.id.tv_start_time_detail,item.getBillType()==1)
                .setGone(R.id.tv_end_time,item.getBillType()==1)
                .setGone(R.id.tv_end_time_detail,item.getBillType()==1);

          helper.setText(R.id.tv_price,item.getBillType()==1?"租金":"押金");
          // A subsidy is appended in parentheses; for example, fee "1000" and subsidy "200" give
          // "1000(含补贴: 200)".
          if(!TextUtils.isEmpty(item.getBillSubsidyFee())){
              helper.setText(R.id.tv_rent_price,item.getBillFeeStr()+"(含补贴: "+item.getBillSubsidyFee()+")");
          }else {
              helper.setText(R.id.tv_rent_price,item.getBillFeeStr());

          }

    }
}
