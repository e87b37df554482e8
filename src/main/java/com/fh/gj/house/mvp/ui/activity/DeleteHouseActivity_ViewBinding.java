/*
 * Resolves the seven views of DeleteHouseActivity from a root view into the activity's fields: the
 * list, the drop-down menu, the refresh layout, and the delete, select-state, count and select-all
 * controls. unbind clears them again. Every lookup is required, so a layout lacking any of these
 * ids, or holding a view of another class under one, throws at bind time.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class DeleteHouseActivity_ViewBinding implements Unbinder {
  private DeleteHouseActivity target;

  public DeleteHouseActivity_ViewBinding(DeleteHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteHouseActivity_ViewBinding(DeleteHouseActivity target, View source) {
    this.target = target;

    // rv and swipeRefreshLayout use the same ids as the DeleteHouseDetailActivity binding, so each
    // of those layouts must define both ids.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeleteHouseActivity target = this.target;
    // A repeated unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.tvDel = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.llAllSelected = null;
  }
}
