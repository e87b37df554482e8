/*
 * Finds the eight views of a WaitPayDetailActivity by resource id and assigns them to the
 * activity's fields; unbind clears them again. No click listeners are set here, so unbind only has
 * fields to null.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.ClickItemView;

public class WaitPayDetailActivity_ViewBinding implements Unbinder {
  private WaitPayDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public WaitPayDetailActivity_ViewBinding(WaitPayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the required lookup throw
   * IllegalStateException naming the quoted field, so a layout change shows up at binding time.
   */
  public WaitPayDetailActivity_ViewBinding(WaitPayDetailActivity target, View source) {
    this.target = target;

    target.mLlFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_fees_container, "field 'mLlFeesContainer'", ViewGroup.class);
    target.billTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_title, "field 'billTitle'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.feesTv = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'feesTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.addressCiv = Utils.findRequiredViewAsType(source, R.id.civ_address, "field 'addressCiv'", ClickItemView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw instead of running again.
    WaitPayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFeesContainer = null;
    target.billTitle = null;
    target.nameTv = null;
    target.feesTv = null;
    target.statusTv = null;
    target.totalTv = null;
    target.timeTv = null;
    target.addressCiv = null;
  }
}
