/*
 * Points DeleteHouseRecordActivity's RecyclerView and SwipeRefreshLayout fields at views in its
 * layout, and nulls them again on unbind. Build it only after the content view is set, because a
 * missing view makes the lookup throw.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class DeleteHouseRecordActivity_ViewBinding implements Unbinder {
  private DeleteHouseRecordActivity target;

  public DeleteHouseRecordActivity_ViewBinding(DeleteHouseRecordActivity target) {
    // The single-argument form searches the window's decor view, which covers the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteHouseRecordActivity_ViewBinding(DeleteHouseRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type. The quoted text names the
    // field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeleteHouseRecordActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
