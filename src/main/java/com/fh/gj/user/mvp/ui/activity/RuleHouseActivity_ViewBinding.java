/*
 * Looks up a RecyclerView and a SwipeRefreshLayout in the activity's decor view, stores them on a
 * RuleHouseActivity and clears them again in unbind. No listeners are attached, so unbinding only
 * nulls the two fields. A second unbind throws because the target is cleared first.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class RuleHouseActivity_ViewBinding implements Unbinder {
  private RuleHouseActivity target;

  public RuleHouseActivity_ViewBinding(RuleHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleHouseActivity_ViewBinding(RuleHouseActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the found view is of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RuleHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
