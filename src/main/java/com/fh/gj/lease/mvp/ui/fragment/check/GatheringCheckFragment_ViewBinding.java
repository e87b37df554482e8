/*
 * Binds a GatheringCheckFragment's list, refresh container and filter menu from a layout view into
 * the fragment's fields. unbind releases them again. Unlike the bill and payment bindings, the
 * list here is found under R.id.recyclerView, not R.id.mRecyclerView.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class GatheringCheckFragment_ViewBinding implements Unbinder {
  private GatheringCheckFragment target;

  public GatheringCheckFragment_ViewBinding(GatheringCheckFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the message names the field
    // mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    GatheringCheckFragment target = this.target;
    // After one unbind, target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
