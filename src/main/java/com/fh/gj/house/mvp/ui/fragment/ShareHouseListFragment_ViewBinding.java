/*
 * Connects the share-house-list layout to its fragment. The constructor looks up six views by id
 * and stores each in a fragment field: the list, a drop-down filter menu, a pull-to-refresh
 * layout, and a search box with a cancel label. unbind nulls all six and may run only once. No
 * listeners are attached here, so the fragment must set up any click or text handling itself.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class ShareHouseListFragment_ViewBinding implements Unbinder {
  private ShareHouseListFragment target;

  /**
   * Throws IllegalStateException at the first id that is missing from source or whose view has the
   * wrong class.
   */
  public ShareHouseListFragment_ViewBinding(ShareHouseListFragment target, View source) {
    this.target = target;

    target.rlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'rlHouse'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // This requires the AndroidX SwipeRefreshLayout class or a subclass for the view with this id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareHouseListFragment target = this.target;
    // Rejects a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHouse = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
