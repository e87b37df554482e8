/*
 * Shows community search results as a list that mixes two row types. Type 1 rows are section
 * headers and type 2 rows are communities. Load-more uses CustomLoadMoreView.
 */
package com.fh.gj.house.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.res.entity.CommunityEntity;
import com.fh.gj.res.widget.CustomLoadMoreView;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public class CommunityListAdapter
  extends BaseMultiItemQuickAdapter<CommunityEntity, BaseViewHolder> {
  public CommunityListAdapter(List<CommunityEntity> data) {
    super(data);
    // The integer keys must match the values CommunityEntity.getItemType() returns, because the
    // base adapter chooses the layout from them.
    addItemType(1, R.layout.item_search_head);
    addItemType(2, R.layout.item_search_community_data);
    setLoadMoreView(new CustomLoadMoreView());
  }

  /**
   * Passes header type 1 to FullSpanUtil when the adapter attaches to a RecyclerView.
   */
  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
  }

  /**
   * Repeats the FullSpanUtil call for type 1 each time a holder attaches to the window.
   */
  @Override public void onViewAttachedToWindow(BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
  }

  @Override protected void convert(BaseViewHolder helper, CommunityEntity item) {
    // Any item type other than 1 is filled as a community row, so an unregistered type would still
    // bind community fields.
    if (item.getItemType() != 1) {
      helper.setText(R.id.tv_community_name, item.getCommunityName());
      helper.setText(R.id.tv_community_address, item.getAddress());
    } else {
      helper.setText(R.id.tv_search_header_name, item.getHeaderName());
    }
  }
}
