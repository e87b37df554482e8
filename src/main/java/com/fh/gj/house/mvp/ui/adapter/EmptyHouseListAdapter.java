/*
 * Fills item_empty_house_list rows for vacant houses with address, vacancy days, store and rent.
 * Any field that is null or empty shows "--".
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.EmptyHouseListEntity;
import com.fh.gj.res.utils.AbstractBaseAdapter;

public class EmptyHouseListAdapter extends AbstractBaseAdapter<EmptyHouseListEntity> {

  public EmptyHouseListAdapter() {
  }

  @Override
  public int getLayoutResId(int viewType) {
    return R.layout.item_empty_house_list;
  }

  @Override protected void convert(BaseViewHolder helper, EmptyHouseListEntity item) {
    if (!TextUtils.isEmpty(item.getAddress())) {
      helper.setText(R.id.tv_address, item.getAddress());

    }else {
      helper.setText(R.id.tv_address, "--");
    }
    // vacantDay is a string, so it is inserted as-is. The fallback drops the vacancy wording
    // entirely, unlike store and rent below, which keep their labels before "--".
    if (!TextUtils.isEmpty(item.getVacantDay())) {
      helper.setText(R.id.tv_day, "空置"+item.getVacantDay()+"天");
    }else {
      helper.setText(R.id.tv_day, "--");
    }
    // Store and rent follow the same pattern: the label, then the value or "--".
    if (!TextUtils.isEmpty(item.getStoreName())) {
      helper.setText(R.id.tv_store, "门店: "+item.getStoreName());
    }else {
      helper.setText(R.id.tv_store, "门店: --");
    }
    if (!TextUtils.isEmpty(item.getRentPrice())) {
      helper.setText(R.id.tv_money, "租金: "+item.getRentPrice());
    }else {
      helper.setText(R.id.tv_money, "租金: --");
    }
  }

}
