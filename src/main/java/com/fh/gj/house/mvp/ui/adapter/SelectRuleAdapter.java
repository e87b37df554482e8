/*
 * Binds one rule row showing its name, the platform, operator and landlord ratios, and a selected
 * or unselected icon taken from the item's flag. Taps on rl_select go to the child-click listener,
 * and the owner flips the flag and rebinds.
 */
package com.fh.gj.house.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class SelectRuleAdapter extends AbstractBaseAdapter<LightInitEntity.RuleListBean> {


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_select_rule;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightInitEntity.RuleListBean item) {
        helper.setText(R.id.tv_name, item.getRuleName());
        // Each ratio value is concatenated as given and followed by "%", so a value of 30 reads
        // "平台: 30%".
        helper.setText(R.id.tv_stage, "平台: "+item.getRatioPlatform() + "%");
        helper.setText(R.id.tv_operator, "运营商: "+item.getRatioTenant() + "%");
        helper.setText(R.id.tv_landlord, "房东: "+item.getRatioLeaser() + "%");
        helper.setImageDrawable(R.id.iv_selected_state,
                mContext.getResources().getDrawable(item.isSelected() ? R.mipmap.ic_selected_house_generalize : R.mipmap.ic_un_selected_house_generalize));
        helper.addOnClickListener(R.id.rl_select);
    }
}
