/*
 * Attaches a BillCheckFragment to its inflated layout. The constructor finds the list, the refresh
 * container and the drop-down filter menu in the source view and stores them on the fragment.
 * unbind later nulls those fields so the fragment drops its views. Each binding is meant to be
 * unbound once.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class BillCheckFragment_ViewBinding implements Unbinder {
  private BillCheckFragment target;

  public BillCheckFragment_ViewBinding(BillCheckFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class;
    // the quoted field name appears in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    BillCheckFragment target = this.target;
    // target is cleared before the fields, so any second unbind reaches this check and fails
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
