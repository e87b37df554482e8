/*
 * Binds the history screen's swipe-refresh container and its list to two activity fields and nulls
 * both on unbind. The constructor searches the decor view by default, so the content must be set
 * before it runs. unbind throws if it is called a second time.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class ContractHistoryActivity_ViewBinding implements Unbinder {
  private ContractHistoryActivity target;

  public ContractHistoryActivity_ViewBinding(ContractHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractHistoryActivity_ViewBinding(ContractHistoryActivity target, View source) {
    this.target = target;

    // Typed lookups throw if either id is absent or holds another widget type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_contract_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
