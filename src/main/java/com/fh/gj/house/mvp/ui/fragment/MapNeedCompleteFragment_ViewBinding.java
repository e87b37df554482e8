/*
 * Connects eight views of a MapNeedCompleteFragment's layout to its fields and disconnects them on
 * unbind. It matches the MapNeedGeneralize binding but adds llSelectedHouse. Lookups run in field
 * order under the source view, and unbind nulls every field it set after detaching the fragment.
 */
package com.fh.gj.house.mvp.ui.fragment;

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

public final class MapNeedCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by the first unbind, which is how a repeat call is detected.
   */
  private MapNeedCompleteFragment target;

  public MapNeedCompleteFragment_ViewBinding(MapNeedCompleteFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // Uses the swipeRefreshLayout id; a view with that id but a different class fails the type
    // check.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
    // The only view this binding has beyond the seven shared with the other map fragments; this
    // layout needs the ll_selected_house id.
    target.llSelectedHouse = Utils.findRequiredViewAsType(source, R.id.ll_selected_house, "field 'llSelectedHouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapNeedCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.tvUpOrDown = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.llAllSelected = null;
    target.llSelectedHouse = null;
  }
}
