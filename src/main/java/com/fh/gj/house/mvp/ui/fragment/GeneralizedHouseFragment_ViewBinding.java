/*
 * Binds eight views of GeneralizedHouseFragment into its fields: the list, a refresh layout, sync
 * and up-or-down labels, the select-all row with its icon and count, and a drop-down menu. The
 * constructor looks each one up by id and type, and unbind nulls all of them after dropping the
 * target. A binding can be unbound only once.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class GeneralizedHouseFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, so the binding does not keep the fragment reachable afterwards.
   */
  private GeneralizedHouseFragment target;

  public GeneralizedHouseFragment_ViewBinding(GeneralizedHouseFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another class, so the
    // layout must contain all eight ids.
    target.rlGeneralizeHouse = Utils.findRequiredViewAsType(source, R.id.rl_generalize_house, "field 'rlGeneralizeHouse'", RecyclerView.class);
    // The field is named swipeToLoadLayout but holds a SwipeRefreshLayout found under that id.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    target.tvHouseSync = Utils.findRequiredViewAsType(source, R.id.tv_house_sync, "field 'tvHouseSync'", TextView.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
    // The lookup expects the DropDownMenu class from the shared resource module, not a platform
    // widget.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    GeneralizedHouseFragment target = this.target;
    // A repeated unbind fails here instead of nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so any access to these views after unbind sees null.
    target.rlGeneralizeHouse = null;
    target.swipeToLoadLayout = null;
    target.tvHouseSync = null;
    target.tvUpOrDown = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.llAllSelected = null;
    target.dropDownMenu = null;
  }
}
