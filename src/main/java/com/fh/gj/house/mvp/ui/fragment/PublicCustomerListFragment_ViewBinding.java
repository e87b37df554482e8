/*
 * Connects PublicCustomerListFragment's eight view fields to views found by id in the given root
 * view and clears them again on unbind. Construction must happen after the layout is inflated, and
 * unbind may only run once per binding.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class PublicCustomerListFragment_ViewBinding implements Unbinder {
  private PublicCustomerListFragment target;

  @UiThread
  public PublicCustomerListFragment_ViewBinding(PublicCustomerListFragment target, View source) {
    this.target = target;

    target.customerRv = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'customerRv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.customerLl = Utils.findRequiredViewAsType(source, R.id.ll_selected_customer, "field 'customerLl'", LinearLayout.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.assignTv = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'assignTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice. After this the fragment's view fields are null, which the null checks in
    // showLoading and hideLoading guard against.
    PublicCustomerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.customerLl = null;
    target.llAllSelected = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.assignTv = null;
  }
}
