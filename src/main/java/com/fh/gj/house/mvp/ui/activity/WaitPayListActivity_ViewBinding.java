/*
 * Assigns WaitPayListActivity's five view fields from views looked up by id, and sets them back to
 * null on unbind.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.drop.DropDownMenu;

public class WaitPayListActivity_ViewBinding implements Unbinder {
  private WaitPayListActivity target;

  public WaitPayListActivity_ViewBinding(WaitPayListActivity target) {
    // Without a given source view, the lookup runs against the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WaitPayListActivity_ViewBinding(WaitPayListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, reporting the quoted field name, when an id is missing from
    // the layout or its view has a different type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitPayListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.swipeRefreshLayout = null;
    target.rv = null;
    target.totalTv = null;
    target.moneyTv = null;
  }
}
