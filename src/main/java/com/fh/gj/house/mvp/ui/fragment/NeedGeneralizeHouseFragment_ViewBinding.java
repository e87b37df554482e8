/*
 * Looks up nine views in a fragment's inflated layout, stores each in a field of the fragment, and
 * later clears those fields again. The constructor must run on the UI thread with the fragment's
 * root view, and unbind must run once afterwards. The held target reference lets unbind reach the
 * fields and also records whether the bindings are still live.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class NeedGeneralizeHouseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private NeedGeneralizeHouseFragment target;

  @UiThread
  public NeedGeneralizeHouseFragment_ViewBinding(NeedGeneralizeHouseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type, so the layout must hold all nine ids.
    target.rlGeneralizeHouse = Utils.findRequiredViewAsType(source, R.id.rl_generalize_house, "field 'rlGeneralizeHouse'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvBoardSet = Utils.findRequiredViewAsType(source, R.id.tv_board_set, "field 'tvBoardSet'", TextView.class);
    target.tvTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_title_set, "field 'tvTitleSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedGeneralizeHouseFragment target = this.target;
    // A second unbind call lands here and throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so they are not reached or
    // kept after the view is torn down.
    target.rlGeneralizeHouse = null;
    target.swipeToLoadLayout = null;
    target.tvUpOrDown = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.llAllSelected = null;
    target.dropDownMenu = null;
    target.tvBoardSet = null;
    target.tvTitleSet = null;
  }
}
