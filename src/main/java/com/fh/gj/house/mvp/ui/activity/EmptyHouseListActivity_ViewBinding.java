/*
 * Points EmptyHouseListActivity's rv and swipeRefreshLayout fields at their layout views, and
 * nulls them on unbind. The activity's null checks on swipeRefreshLayout cover calls made after
 * unbind.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class EmptyHouseListActivity_ViewBinding implements Unbinder {
  private EmptyHouseListActivity target;

  public EmptyHouseListActivity_ViewBinding(EmptyHouseListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EmptyHouseListActivity_ViewBinding(EmptyHouseListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in the error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmptyHouseListActivity target = this.target;
    // Unbinding twice throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
