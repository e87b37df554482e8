/*
 * Binds one pending-payment row with the room name, the payee and a role suffix, the applicant and
 * a trimmed creation time, and the amount with its sign flipped. An empty room name, payee or
 * applicant falls back to "--" in its label, and an empty amount leaves the amount text blank.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.WaitPayListEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class WaitPayListAdapter extends AbstractBaseAdapter<WaitPayListEntity> {


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_waitpay_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPayListEntity item) {
        // setVisible hides the divider on the last row but keeps its space, because it makes the
        // view invisible rather than gone.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != (getData().size() - 1));
        if (!TextUtils.isEmpty(item.getRoomName())) {
            helper.setText(R.id.tv_address, item.getRoomName());
        } else {
            helper.setText(R.id.tv_address, "--");
        }

        if (!TextUtils.isEmpty(item.getReceiptName())) {
            // A businessSource of 3 labels the payee as landlord (房东), and any other value labels
            // the payee as tenant (租客).
            if (item.getBusinessSource() == 3) {
                helper.setText(R.id.tv_receive, "收款人: " + item.getReceiptName() + "/房东");
            } else {
                helper.setText(R.id.tv_receive, "收款人: " + item.getReceiptName() + "/租客");
            }
        } else {
            if (item.getBusinessSource() == 3) {
                helper.setText(R.id.tv_receive, "收款人: --/房东");
            } else {
                helper.setText(R.id.tv_receive, "收款人: --/租客");
            }
        }

        if (!TextUtils.isEmpty(item.getApplyerName())) {
            String createTime = "";
            // Keeps only the first 10 characters of the creation time and shows shorter values
            // whole. createTime has to be non-null whenever an applicant name is present, because
            // length() is called on it.
            if (item.getCreateTime().length() >= 10) {
                createTime = item.getCreateTime().substring(0, 10);
            } else {
                createTime = item.getCreateTime();
            }
            helper.setText(R.id.tv_apply, "申请人: " + item.getApplyerName() + "/" + createTime);
        } else {
            helper.setText(R.id.tv_apply, "申请人: --");
        }

        if (!TextUtils.isEmpty(item.getApplyFeeStr())) {
            // Flips the sign for display: "-120.00" becomes "120.00" and "120.00" becomes
            // "-120.00". replace removes every hyphen in the string, not only a leading one.
            if (item.getApplyFeeStr().contains("-")) {
                helper.setText(R.id.tv_money, item.getApplyFeeStr().replace("-", ""));
            } else {
                helper.setText(R.id.tv_money, "-" + item.getApplyFeeStr());
            }
        } else {
            helper.setText(R.id.tv_money, "");
        }
    }
}
