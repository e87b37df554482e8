/*
 * Binds the price check fragment's list, pull-to-refresh layout and filter menu from its inflated
 * root view, and clears them again on unbind. A target reference kept between the two calls lets
 * unbind reach the fields and detect a repeat call.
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

public final class PriceCheckFragment_ViewBinding implements Unbinder {
  private PriceCheckFragment target;

  @UiThread
  public PriceCheckFragment_ViewBinding(PriceCheckFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // The layout id swipeToLoadLayout fills the field swipeRefreshLayout, so renaming either side
    // needs this line kept in step.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceCheckFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
