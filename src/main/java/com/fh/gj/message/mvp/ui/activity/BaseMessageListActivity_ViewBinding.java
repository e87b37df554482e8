/*
 * Binds BaseMessageListActivity's swipe-refresh layout and RecyclerView from its layout, then
 * clears both in unbind(). The one-argument constructor searches the window's decor view, so it
 * only finds the views once the activity's content view is set.
 */
package com.fh.gj.message.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.message.R;

public final class BaseMessageListActivity_ViewBinding implements Unbinder {
  private BaseMessageListActivity target;

  public BaseMessageListActivity_ViewBinding(BaseMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseMessageListActivity_ViewBinding(BaseMessageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_message, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseMessageListActivity target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
