/*
 * Looks up six views of a LandlordLeaseListFragment under a given root and assigns them to fields:
 * a RecyclerView, a DropDownMenu, a SwipeRefreshLayout, and a search RelativeLayout with its
 * EditText and cancel TextView. It has no listeners, so unbind only nulls these fields, and a
 * second unbind throws because target is already null.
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

public final class LandlordLeaseListFragment_ViewBinding implements Unbinder {
  private LandlordLeaseListFragment target;

  public LandlordLeaseListFragment_ViewBinding(LandlordLeaseListFragment target, View source) {
    this.target = target;

    target.rlLease = Utils.findRequiredViewAsType(source, R.id.rl_lease, "field 'rlLease'", RecyclerView.class);
    // The ids dropDownMenu, swipeRefreshLayout and search differ from the ones the contract check
    // record binding uses for the same fields, so this fragment's layout must use these exact ids.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    // The fragment's view must already be inflated; each required lookup throws on a missing id or
    // a wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    LandlordLeaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call throw.
    this.target = null;

    target.rlLease = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
