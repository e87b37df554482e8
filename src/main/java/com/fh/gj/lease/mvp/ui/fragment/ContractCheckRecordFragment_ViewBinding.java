/*
 * Looks up six views of a ContractCheckRecordFragment under a given root and assigns them to the
 * fragment's fields: a RecyclerView, a DropDownMenu, a SwipeRefreshLayout, and a search
 * RelativeLayout with its EditText and cancel TextView. No click listeners are attached, so unbind
 * only nulls those fields. Binding must happen after the fragment's view exists, and unbind may
 * run only once.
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

public final class ContractCheckRecordFragment_ViewBinding implements Unbinder {
  private ContractCheckRecordFragment target;

  public ContractCheckRecordFragment_ViewBinding(ContractCheckRecordFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so construction
    // fails instead of leaving a field null.
    target.rlLease = Utils.findRequiredViewAsType(source, R.id.rl_lease, "field 'rlLease'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The ids used here differ from those in the landlord lease list binding, so the two fragments
    // need separate layouts even though their fields match.
    target.search = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'search'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractCheckRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so a second unbind throws IllegalStateException rather
    // than clearing again.
    this.target = null;

    target.rlLease = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
