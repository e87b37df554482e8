/*
 * Wires the same two ids as the other submission fragment, a list and its pull-to-refresh
 * container, into this fragment from its root view. unbind() sets both fields to null.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds MyUnderwaySubmitFragment's views to its fields. unbind() clears them and may run once.
 */
public final class MyUnderwaySubmitFragment_ViewBinding implements Unbinder {
  private MyUnderwaySubmitFragment target;

  public MyUnderwaySubmitFragment_ViewBinding(MyUnderwaySubmitFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view found has another
    // type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyUnderwaySubmitFragment target = this.target;
    // A second unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rlSubmit = null;

  }
}
