/*
 * Binds the private customer list fragment's list, filter menu and pull-to-refresh layout to views
 * found in its inflated root, and nulls them again on unbind. The fragment's annotations name
 * R2.id entries, while the ids read here come from R.id. A target reference held between the calls
 * lets unbind reach the fields and detect a repeat call.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class PrivateCustomerListFragment_ViewBinding implements Unbinder {
  private PrivateCustomerListFragment target;

  @UiThread
  public PrivateCustomerListFragment_ViewBinding(PrivateCustomerListFragment target, View source) {
    this.target = target;

    // Each view must exist with the given type, or binding throws, naming the quoted field.
    target.customerRv = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'customerRv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateCustomerListFragment target = this.target;
    // Unbind works once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
  }
}
