/*
 * Looks up the four views that PreviewBillActivity reads from its layout, a price label, a
 * confirm-add label, a total container and a total label, and stores them in the activity's
 * fields. unbind later sets those fields back to null. Binding happens once in the constructor.
 * unbind may run only once, and afterwards the activity must not touch these fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public final class PreviewBillActivity_ViewBinding implements Unbinder {
  private PreviewBillActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this constructor runs, or every lookup below fails.
   */
  public PreviewBillActivity_ViewBinding(PreviewBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewBillActivity_ViewBinding(PreviewBillActivity target, View source) {
    this.target = target;

    target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
    target.tvConfirmAdd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_add, "field 'tvConfirmAdd'", TextView.class);
    target.llBillTotal = Utils.findRequiredViewAsType(source, R.id.ll_bill_total, "field 'llBillTotal'", LinearLayout.class);
    target.tvBillTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_total, "field 'tvBillTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillPrice = null;
    target.tvConfirmAdd = null;
    target.llBillTotal = null;
    target.tvBillTotal = null;
  }
}
