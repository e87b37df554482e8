/*
 * Looks up five TextViews of a RenewSetMealActivity layout by id and stores them in the activity's
 * fields. No listeners are attached, so unbind only nulls the five fields and throws on a second
 * call.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.user.R;

public final class RenewSetMealActivity_ViewBinding implements Unbinder {
  private RenewSetMealActivity target;

  public RenewSetMealActivity_ViewBinding(RenewSetMealActivity target) {
    // The decor view is used as the search root, so the layout must already be set on the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RenewSetMealActivity_ViewBinding(RenewSetMealActivity target, View source) {
    this.target = target;

    // Each lookup throws during construction if its id is missing or the found view is not a
    // TextView.
    target.tvGoRenew = Utils.findRequiredViewAsType(source, R.id.tv_go_renew, "field 'tvGoRenew'", TextView.class);
    target.tvSetMealName = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_name, "field 'tvSetMealName'", TextView.class);
    target.tvSetMealDays = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_days, "field 'tvSetMealDays'", TextView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvUseDeadline = Utils.findRequiredViewAsType(source, R.id.tv_use_deadline, "field 'tvUseDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewSetMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind trips the null check instead of running again.
    this.target = null;

    target.tvGoRenew = null;
    target.tvSetMealName = null;
    target.tvSetMealDays = null;
    target.tvBuyDate = null;
    target.tvUseDeadline = null;
  }
}
