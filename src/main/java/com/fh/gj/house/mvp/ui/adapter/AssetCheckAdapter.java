/*
 * Binds asset audit records to item_asset_check rows. Each row shows a title, an audit-status
 * label, an audit-type badge, the asset type, a second line that depends on the audit type, and
 * the applicant. The type field changes only how records that are neither approved nor rejected
 * are labelled. Set it before the list is bound or refreshed, because convert reads it on every
 * bind.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.AssetCheckEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class AssetCheckAdapter extends AbstractBaseAdapter<AssetCheckEntity> {
    /**
     * Read only in convert's default status branch. When it is 1, pending records show their flow
     * node; for any other value, including the default 0, they show a fixed "pending review" text.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AssetCheckAdapter() {
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_asset_check;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetCheckEntity item) {
        // Picks the title by audit type. Type 5 (batch import) shows a fixed label, type 4 shows
        // reserve3, and every other type shows the house address, or "--" when the address is null
        // or empty.
        if (item.getAuditType() == 5) {
            helper.setText(R.id.tv_asset_name, "批量导入");
        } else if (item.getAuditType() == 4) {
            helper.setText(R.id.tv_asset_name, item.getReserve3());
        } else {
            if (!TextUtils.isEmpty(item.getHouseAddr())) {
                helper.setText(R.id.tv_asset_name, item.getHouseAddr());
            } else {
                helper.setText(R.id.tv_asset_name, "--");
            }
        }
        // Status 2 is shown as approved and 3 as rejected, each with its own colour. Any other
        // status, including 0, falls to the default branch.
        switch (item.getAuditStatus()) {
            case 2:
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                        .setText(R.id.tv_check_state, "已通过");
                break;
            case 3:
                helper.setTextColor(R.id.tv_check_state, Color.parseColor("#FF4949"))
                        .setText(R.id.tv_check_state, "已驳回");
                break;
            default:
                // Both branches use the same colour; only the text differs.
                if (type == 1) {
                    helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                            .setText(R.id.tv_check_state, item.getFlowNode());
                } else {
                    helper.setTextColor(R.id.tv_check_state, Color.parseColor("#4680FF"))
                            .setText(R.id.tv_check_state, "待审核");
                }
                break;
        }
        // Maps audit types 1 to 5 to a badge background and label. Types 2 and 4 share
        // shape_asset_change. Any other type matches no case, so tv_asset_state keeps whatever it
        // already shows.
        switch (item.getAuditType()){
            case 5:
                helper.setBackgroundRes(R.id.tv_asset_state, R.drawable.shape_asset_more);
                helper.setText(R.id.tv_asset_state, "批量");
                break;
            case 4:
                helper.setBackgroundRes(R.id.tv_asset_state, R.drawable.shape_asset_change);
                helper.setText(R.id.tv_asset_state, "类型变更");
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_asset_state, R.drawable.shape_asset_destroy);
                helper.setText(R.id.tv_asset_state, "核销");
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_asset_state, R.drawable.shape_asset_change);
                helper.setText(R.id.tv_asset_state, "变更");
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_asset_state, R.drawable.shape_asset_new);
                helper.setText(R.id.tv_asset_state, "新增");
                break;
        }
        if(!TextUtils.isEmpty(item.getBizTypeCn())){
            helper.setText(R.id.tv_asset_type, "资产类型:  "+item.getBizTypeCn());
        }else {
            helper.setText(R.id.tv_asset_type, "资产类型:  --");
        }
        // Batch imports (type 5) reuse reserve3 here as the imported quantity, while type 4 uses
        // the same field as the title above. All other types show reserve2 as the acquisition
        // method, falling back to "--".
        if(item.getAuditType()==5){
            helper.setText(R.id.tv_get_way, "导入数量：  " + item.getReserve3());
        }else {
            if(!TextUtils.isEmpty(item.getReserve2())){
                helper.setText(R.id.tv_get_way, "获取方式:  " + item.getReserve2());
            }else {
                helper.setText(R.id.tv_get_way, "获取方式:  --");
            }
        }
        // Needs both creator and create time; if either is empty, the whole value becomes "--",
        // for example a creator with no time.
        if(!TextUtils.isEmpty(item.getCreator()) && !TextUtils.isEmpty(item.getCreateTime())) {
           helper.setText(R.id.tv_operator, "申请人:  " + item.getCreator()+"/"+ item.getCreateTime());
        }else {
            helper.setText(R.id.tv_operator, "申请人:  --");
        }
    }
}
