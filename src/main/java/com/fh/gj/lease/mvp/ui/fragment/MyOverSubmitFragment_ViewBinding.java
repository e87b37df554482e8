/*
 * Wires a list and its pull-to-refresh container into MyOverSubmitFragment. There is only a
 * two-argument constructor, which takes the fragment's root view as source. unbind() nulls both
 * fields.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds MyOverSubmitFragment's views to its fields. unbind() clears them and may run once.
 */
public final class MyOverSubmitFragment_ViewBinding implements Unbinder {
  private MyOverSubmitFragment target;

  public MyOverSubmitFragment_ViewBinding(MyOverSubmitFragment target, View source) {
    this.target = target;

    // Throws with the field named if rl_submit is missing under source or is not a RecyclerView.
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOverSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSubmit = null;
    target.swipeRefreshLayout = null;

  }
}
