/*
 * Connects the five @BindView fields of NeedCompleteHouseFragment to views in an inflated layout,
 * and releases them again. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type. unbind
 * nulls every field and the held target.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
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

public class NeedCompleteHouseFragment_ViewBinding implements Unbinder {
  private NeedCompleteHouseFragment target;

  @UiThread
  public NeedCompleteHouseFragment_ViewBinding(NeedCompleteHouseFragment target, View source) {
    this.target = target;

    target.rlGeneralizeHouse = Utils.findRequiredViewAsType(source, R.id.rl_generalize_house, "field 'rlGeneralizeHouse'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.llSelectedHouse = Utils.findRequiredViewAsType(source, R.id.ll_selected_house, "field 'llSelectedHouse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedCompleteHouseFragment target = this.target;
    // target also serves as the bound flag, so unbind may run only once per binding and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGeneralizeHouse = null;
    target.swipeToLoadLayout = null;
    target.tvSelectedCount = null;
    target.dropDownMenu = null;
    target.llSelectedHouse = null;
  }
}
