/*
 * Looks up MapPageUserActivity's swipe-refresh layout and RecyclerView with ButterKnife and
 * assigns them to its fields, then sets those fields back to null on unbind.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class MapPageUserActivity_ViewBinding implements Unbinder {
  private MapPageUserActivity target;

  /**
   * The search starts at the window's decor view, so the activity's content view must already be
   * set, or the required lookups below throw.
   */
  public MapPageUserActivity_ViewBinding(MapPageUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapPageUserActivity_ViewBinding(MapPageUserActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapPageUserActivity target = this.target;
    // Because the first unbind nulls target, a second unbind fails here instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rv = null;
  }
}
