/*
 * Binds the three views of CustomerRecordListFragment from a source hierarchy into the fragment's
 * fields, then clears them in unbind. The constructor must run before unbind, and each binding can
 * be unbound only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class CustomerRecordListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so a repeated unbind is caught and the fragment is no longer
   * referenced from here.
   */
  private CustomerRecordListFragment target;

  public CustomerRecordListFragment_ViewBinding(CustomerRecordListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted field name goes into that error message.
    target.customerRv = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'customerRv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerRecordListFragment target = this.target;
    // A second unbind lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
  }
}
