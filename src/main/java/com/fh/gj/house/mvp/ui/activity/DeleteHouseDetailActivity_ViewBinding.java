/*
 * Finds DeleteHouseDetailActivity's list and refresh layout under a root view, by default the
 * window's decor view, and stores them in the activity. unbind nulls both fields and the target,
 * and a second unbind throws.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class DeleteHouseDetailActivity_ViewBinding implements Unbinder {
  private DeleteHouseDetailActivity target;

  public DeleteHouseDetailActivity_ViewBinding(DeleteHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteHouseDetailActivity_ViewBinding(DeleteHouseDetailActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a view of a different class throws
    // here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeleteHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
