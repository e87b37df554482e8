/*
 * Binds the RecyclerView and SwipeRefreshLayout of DeletePasswordListActivity's layout into its
 * fields and nulls them in unbind. No listeners are set, so unbind only clears the two fields.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class DeletePasswordListActivity_ViewBinding implements Unbinder {
  private DeletePasswordListActivity target;

  public DeletePasswordListActivity_ViewBinding(DeletePasswordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws IllegalStateException if its id is missing under source or the view is of
   * another class.
   */
  public DeletePasswordListActivity_ViewBinding(DeletePasswordListActivity target, View source) {
    this.target = target;

    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeletePasswordListActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPwd = null;
    target.swipeRefreshLayout = null;
  }
}
