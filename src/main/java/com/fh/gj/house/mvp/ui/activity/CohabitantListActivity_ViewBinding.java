/*
 * Binds the single list view of the cohabitant screen into CohabitantListActivity.mRecyclerView
 * and nulls it again in unbind, which may run only once per binding.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class CohabitantListActivity_ViewBinding implements Unbinder {
  private CohabitantListActivity target;

  public CohabitantListActivity_ViewBinding(CohabitantListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CohabitantListActivity_ViewBinding(CohabitantListActivity target, View source) {
    this.target = target;

    // Throws if rcv_cohabitant_list is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_cohabitant_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CohabitantListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
