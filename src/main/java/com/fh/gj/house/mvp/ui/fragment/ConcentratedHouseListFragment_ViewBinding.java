/*
 * Connects the fragment's view fields to views of its inflated layout: the constructor looks up
 * each field by id under source and checks its class, and unbind nulls the same six fields again,
 * so a binding can be unbound only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

/**
 * Binds the search bar, list, filter menu and refresh views of ConcentratedHouseListFragment. All
 * six must exist in the inflated layout or construction throws.
 */
public class ConcentratedHouseListFragment_ViewBinding implements Unbinder {
  private ConcentratedHouseListFragment target;

  @UiThread
  public ConcentratedHouseListFragment_ViewBinding(ConcentratedHouseListFragment target, View source) {
    this.target = target;

    // Lookups run in this order; the first missing id or wrong class throws at that line, so the
    // fields bound before it stay set and the later ones stay unset.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.rlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'rlHouse'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcentratedHouseListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the binding's own reference to the fragment, as well as the
    // fragment's references to its views below.
    this.target = null;

    target.search = null;
    target.rlHouse = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
