/*
 * Binds a selectable person row showing name, phone and an icon picked from the item's selected
 * flag. Taps on cl_select go to the adapter's child-click listener, so the owner has to change the
 * flag and rebind for the icon to update.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class SelectPersonAdapter extends AbstractBaseAdapter<UserEntity> {


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_select_person;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        // The bottom divider shows on every row except the last one.
        helper.setGone(R.id.view_bottom,helper.getLayoutPosition() != (getData().size()-1));
        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone());
        helper.setImageDrawable(R.id.iv_selected_state,
                mContext.getResources().getDrawable(item.isSelected() ? R.mipmap.ic_selected_house_generalize : R.mipmap.ic_un_selected_house_generalize));
        helper.addOnClickListener(R.id.cl_select);
    }
}
