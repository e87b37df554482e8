/*
 * Finds the record list, its pull-to-refresh layout and the drop-down filter menu by id and
 * assigns them to the appeal-record activity's fields. unbind later nulls the same three fields,
 * so the activity stops holding those views.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public final class AppealRecordActivity_ViewBinding implements Unbinder {
  private AppealRecordActivity target;

  public AppealRecordActivity_ViewBinding(AppealRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealRecordActivity_ViewBinding(AppealRecordActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has a different class, and names the field in the
    // message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AppealRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
    target.dropDownMenu = null;
  }
}
