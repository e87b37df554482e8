/*
 * Binds resident applications to item_live_people rows, showing the address, an audit-state label,
 * the applicant with creation time, the co-resident and the phone. Each text field falls back to
 * "--" when empty. The type field is set by the caller and only changes how pending applications
 * are labelled.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

/**
 * @Description 查看入住人
 */
public class LivePeopleAdapter extends AbstractBaseAdapter<LivePeopleEntity> {


    /**
     * 为 1 时待审核项显示流程节点
     */
    private int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_live_people;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePeopleEntity item) {

        if (!TextUtils.isEmpty(item.getHouseAddr())) {
            helper.setText(R.id.tv_address, item.getHouseAddr());
        } else {
            helper.setText(R.id.tv_address, "--");
        }
        // Status 2 is approved and 3 is rejected. Every other value, including unknown ones,
        // reaches default and is treated as pending.
        switch (item.getAuditStatus()){

            default://待审核
                // With type 1 a pending row shows the item's current flow node instead of the
                // fixed pending text, in the same blue.
                if (type == 1) {
                    helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                            .setText(R.id.tv_check_state, item.getFlowNode());
                } else {
                    helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                            .setText(R.id.tv_check_state, "待审核");
                }

                break;
            case 2://已通过
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                        .setText(R.id.tv_check_state, "已通过");
                break;
            case 3://已驳回
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949"))
                        .setText(R.id.tv_check_state, "已驳回");
                break;
        }


        // Creator and time are joined with "/". A missing creator becomes "--" and a missing time
        // drops the slash; for example, an empty creator and time "T" give "申请人:  --/T".
        if(!TextUtils.isEmpty(item.getCreator())  ){
            if(!TextUtils.isEmpty(item.getCreateTime())){
                helper.setText(R.id.tv_operator, "申请人:  " + item.getCreator() + "/"+ item.getCreateTime());

            }else {
                helper.setText(R.id.tv_operator, "申请人:  " + item.getCreator() );

            }
        }else {
            if(!TextUtils.isEmpty(item.getCreateTime())){
                helper.setText(R.id.tv_operator, "申请人:  " + "--" + "/"+ item.getCreateTime());

            }else {
                helper.setText(R.id.tv_operator, "申请人:  " + "--");

            }
        }

        // reserve3 is shown as the co-resident and reserve4 as the phone number.
        if(!TextUtils.isEmpty(item.getReserve3())){
            helper.setText(R.id.tv_live, "同住人:  " + item.getReserve3());

        }else {
            helper.setText(R.id.tv_live, "同住人:  " + "--");

        }
        if(!TextUtils.isEmpty(item.getReserve4())){
            helper.setText(R.id.tv_phone, "手机号:  " + item.getReserve4());

        }else {
            helper.setText(R.id.tv_phone, "手机号:  " + "--");

        }



    }



}
