/*
 * Assigns a MeterCheckFragment's list, refresh layout and drop-down menu from its layout and
 * clears them on unbind, which may run only once per binding.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class MeterCheckFragment_ViewBinding implements Unbinder {
  private MeterCheckFragment target;

  public MeterCheckFragment_ViewBinding(MeterCheckFragment target, View source) {
    this.target = target;

    // The list is found by the rv id although the field is mRecyclerView; the quoted name only
    // labels the lookup error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // As in LivePeopleFragment, the refresh layout comes from the swipeToLoadLayout id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    MeterCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
