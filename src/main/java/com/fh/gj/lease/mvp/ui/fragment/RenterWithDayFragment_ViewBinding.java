/*
 * Looks up two views under the passed root and stores them in the fragment's fields when
 * constructed. unbind() later nulls both fields and drops the fragment, so one binding covers one
 * view lifetime.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds RenterWithDayFragment's views to its fields. unbind() clears them and may run once.
 */
public final class RenterWithDayFragment_ViewBinding implements Unbinder {
  private RenterWithDayFragment target;

  public RenterWithDayFragment_ViewBinding(RenterWithDayFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is missing or the
    // view has another type, so a layout without these views fails at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RenterWithDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so a second unbind() fails the check above
    // instead of running again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

  }
}
