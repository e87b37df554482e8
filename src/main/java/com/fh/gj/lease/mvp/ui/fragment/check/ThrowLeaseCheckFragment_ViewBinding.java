/*
 * Wires a ThrowLeaseCheckFragment to its layout. The constructor stores three views from the
 * source view: a RecyclerView found under R.id.recyclerView, a SwipeRefreshLayout and a
 * DropDownMenu. unbind clears those fields and the target reference so the views can be released
 * with the layout.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class ThrowLeaseCheckFragment_ViewBinding implements Unbinder {
  private ThrowLeaseCheckFragment target;

  public ThrowLeaseCheckFragment_ViewBinding(ThrowLeaseCheckFragment target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks this id or holds another view type there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    ThrowLeaseCheckFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice always fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
