/*
 * Wires the history screen's list and its pull-to-refresh container into the activity. The
 * one-argument constructor searches the window's decor view, so the layout must be set first,
 * while the two-argument one searches the given root. unbind() nulls both fields.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;

/**
 * Binds RenterReservationHistoryListActivity's views to its fields. unbind() clears them and may run once.
 */
public final class RenterReservationHistoryListActivity_ViewBinding implements Unbinder {
  private RenterReservationHistoryListActivity target;

  public RenterReservationHistoryListActivity_ViewBinding(RenterReservationHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenterReservationHistoryListActivity_ViewBinding(RenterReservationHistoryListActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view found has another type.
    target.rlRenterReservation = Utils.findRequiredViewAsType(source, R.id.rl_renter_reservation, "field 'rlRenterReservation'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RenterReservationHistoryListActivity target = this.target;
    // A second unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRenterReservation = null;
    target.swipeRefreshLayout = null;

  }
}
