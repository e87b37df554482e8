/*
 * Finds the swipe-refresh layout and the RecyclerView of a LandlordListActivity by id under a root
 * view and stores them in its fields; a missing id or wrong type throws. No listeners are
 * attached, so unbind() only nulls the two fields.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds LandlordListActivity's views to its fields. unbind() clears them and may run once.
 */
public final class LandlordListActivity_ViewBinding implements Unbinder {
  private LandlordListActivity target;

  public LandlordListActivity_ViewBinding(LandlordListActivity target) {
    // The decor view is the root, so the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LandlordListActivity_ViewBinding(LandlordListActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LandlordListActivity target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

  }
}
