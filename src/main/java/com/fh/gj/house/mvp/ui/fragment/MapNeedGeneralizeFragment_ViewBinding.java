/*
 * Binds the same seven views as the MapGeneralizedFragment binding, here onto a
 * MapNeedGeneralizeFragment. Each view is found by id and class under the source view, and unbind
 * releases the fragment and nulls those fields. A view missing from the layout makes construction
 * throw after the earlier fields are already set.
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

public final class MapNeedGeneralizeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the fields were already released.
   */
  private MapNeedGeneralizeFragment target;

  public MapNeedGeneralizeFragment_ViewBinding(MapNeedGeneralizeFragment target, View source) {
    this.target = target;

    // Ids are resolved against the source view's hierarchy, so source must be the inflated
    // fragment layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.llAllSelected = Utils.findRequiredViewAsType(source, R.id.ll_all_selected, "field 'llAllSelected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapNeedGeneralizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the binding order, and every field assigned in the constructor is reset
    // here.
    target.rv = null;
    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.tvUpOrDown = null;
    target.ivSelectedState = null;
    target.tvSelectedCount = null;
    target.llAllSelected = null;
  }
}
