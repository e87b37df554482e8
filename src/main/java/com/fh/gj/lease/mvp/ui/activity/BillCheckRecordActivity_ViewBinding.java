/*
 * Finds the bill check record screen's list, drop-down menu, refresh wrapper and search widgets,
 * and stores them on the activity's fields. unbind sets the same fields back to null. Every view
 * is bound only to a field, with no listeners. Layout ids here use camelCase names that match the
 * field names.
 */
package com.fh.gj.lease.mvp.ui.activity;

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

public final class BillCheckRecordActivity_ViewBinding implements Unbinder {
  private BillCheckRecordActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public BillCheckRecordActivity_ViewBinding(BillCheckRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must be present and of the declared class, or construction throws with the quoted
   * field name.
   */
  public BillCheckRecordActivity_ViewBinding(BillCheckRecordActivity target, View source) {
    this.target = target;

    // A RecyclerView is stored in a field whose name suggests a layout, so check the type before
    // changing it.
    target.rlLease = Utils.findRequiredViewAsType(source, R.id.rlLease, "field 'rlLease'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BillCheckRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLease = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
