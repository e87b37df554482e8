/*
 * Finds the fragment's swipe layout, list and filter menu by id in the root view at construction
 * and stores them in its bound fields. A missing view or a wrong type makes findRequiredViewAsType
 * throw with the quoted field description. unbind nulls the fields and can succeed only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class AssetCheckFragment_ViewBinding implements Unbinder {
  private AssetCheckFragment target;

  @UiThread
  public AssetCheckFragment_ViewBinding(AssetCheckFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AssetCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv = null;
    target.dropDownMenu = null;
  }
}
