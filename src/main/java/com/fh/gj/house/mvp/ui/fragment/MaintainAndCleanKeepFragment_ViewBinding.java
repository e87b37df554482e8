/*
 * Attaches the refresh layout and recycler view of a MaintainAndCleanKeepFragment's layout to its
 * fields, and unbind detaches them; the binding holds the fragment only until that first unbind.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class MaintainAndCleanKeepFragment_ViewBinding implements Unbinder {
  private MaintainAndCleanKeepFragment target;

  public MaintainAndCleanKeepFragment_ViewBinding(MaintainAndCleanKeepFragment target,
      View source) {
    this.target = target;

    // Looked up by the swipeToLoadLayout id; a missing or wrongly typed view stops binding with an
    // error naming mSwipeToLoadLayout.
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeRefreshLayout.class);
    target.rlMaintainOrClean = Utils.findRequiredViewAsType(source, R.id.rl_maintain_or_clean, "field 'rlMaintainOrClean'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintainAndCleanKeepFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeToLoadLayout = null;
    target.rlMaintainOrClean = null;
  }
}
