/*
 * Wires six views of the lease list fragment: a drop-down menu, a search row with its text field
 * and cancel label, and the list with its pull-to-refresh container. The constructor takes the
 * fragment's root view as source. unbind() nulls all six fields.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

/**
 * Binds RenterLeaseListFragment's views to its fields. unbind() clears them and may run once.
 */
public final class RenterLeaseListFragment_ViewBinding implements Unbinder {
  private RenterLeaseListFragment target;

  public RenterLeaseListFragment_ViewBinding(RenterLeaseListFragment target, View source) {
    this.target = target;

    // Every lookup here throws, naming the field, if its id is absent under source or the view
    // found has another type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlLease = Utils.findRequiredViewAsType(source, R.id.rl_lease, "field 'rlLease'", RecyclerView.class);
    // This id is camel-cased, unlike the swipe_refresh_layout id used by the other list screens,
    // so the layout must use exactly this name.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RenterLeaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.tvCancel = null;
    target.search = null;
    target.etSearch = null;
    target.rlLease = null;
    target.swipeRefreshLayout = null;

  }
}
