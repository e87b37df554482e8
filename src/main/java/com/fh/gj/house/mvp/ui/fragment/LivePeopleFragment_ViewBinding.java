/*
 * Binds three views of a LivePeopleFragment's layout to its fields and later clears them. The
 * constructor looks each view up by id under the given root view, and unbind nulls the fields once
 * and refuses a second call.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class LivePeopleFragment_ViewBinding implements Unbinder {
  private LivePeopleFragment target;

  public LivePeopleFragment_ViewBinding(LivePeopleFragment target, View source) {
    this.target = target;

    // The refresh layout is found by the swipeToLoadLayout id, so the layout must use that id; the
    // quoted string names the field in the error raised if the view is missing.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    LivePeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv = null;
    target.dropDownMenu = null;
  }
}
