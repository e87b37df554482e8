/*
 * Finds six views in IntelligentDeviceActivity's layout and assigns them to the activity's fields:
 * a list, its swipe refresh container, a search bar with its text and cancel items, and a
 * DropDownMenu. unbind nulls them again. No click handlers are attached here.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class IntelligentDeviceActivity_ViewBinding implements Unbinder {
  private IntelligentDeviceActivity target;

  /**
   * The decor view is the search root, so the activity's content must be set before this runs.
   */
  public IntelligentDeviceActivity_ViewBinding(IntelligentDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentDeviceActivity_ViewBinding(IntelligentDeviceActivity target, View source) {
    this.target = target;

    target.rlIntelligentDevice = Utils.findRequiredViewAsType(source, R.id.rl_intelligent_device, "field 'rlIntelligentDevice'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    // The found view must be a TextView or a subclass, and the activity's field must accept a
    // TextView for this assignment.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    IntelligentDeviceActivity target = this.target;
    // A null target means the bindings were already cleared; the check makes a second unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIntelligentDevice = null;
    target.swipeRefreshLayout = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.dropDownMenu = null;
  }
}
