/*
 * Attaches AssetHouseFragment's filter menu, search bar, cancel text, list and pull-to-refresh
 * container to its fields, and drops them in unbind so the fragment no longer holds its views.
 * Construction needs an inflated layout that contains all six ids.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fh.gj.res.widget.drop.DropDownMenu;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class AssetHouseFragment_ViewBinding implements Unbinder {
  private AssetHouseFragment target;

  @UiThread
  public AssetHouseFragment_ViewBinding(AssetHouseFragment target, View source) {
    this.target = target;

    // The filter menu comes from id ddm, not dropDownMenu as in AssetFragment's layout, so the two
    // layouts are not interchangeable for these bindings.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.ddm, "field 'dropDownMenu'", DropDownMenu.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException because this.target is nulled before the fields
    // are reset; a subclass that overrides unbind must call super, as @CallSuper marks.
    AssetHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.search = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
