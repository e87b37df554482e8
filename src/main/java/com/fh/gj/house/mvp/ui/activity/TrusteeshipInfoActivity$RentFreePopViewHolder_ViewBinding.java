/*
 * Binds the two input rows of the rent-free popup holder, rent-free days and amount, and routes
 * clicks on both to its onViewClick through debounced listeners. unbind nulls both fields,
 * detaches both listeners, and throws if the binding was already cleared.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.CommonInputLinearLayout;

/**
 * <pre>
 *     desc   : 托管信息
 * </pre>
 */

public class TrusteeshipInfoActivity$RentFreePopViewHolder_ViewBinding implements Unbinder {
  private TrusteeshipInfoActivity.RentFreePopViewHolder target;

  /**
   * Held so unbind can remove the listener even after target's field is nulled.
   */
  private View viewRentFreeDay;

  private View viewRentFreeAmt;

  public TrusteeshipInfoActivity$RentFreePopViewHolder_ViewBinding(
      final TrusteeshipInfoActivity.RentFreePopViewHolder target, View source) {
    this.target = target;

    View view;
    // Ids are resolved only beneath source, so the same id elsewhere in the screen does not
    // interfere.
    view = Utils.findRequiredView(source, R.id.cil_rentFree_day, "field 'rentFreeDay' and method 'onViewClick'");
    target.rentFreeDay = Utils.castView(view, R.id.cil_rentFree_day, "field 'rentFreeDay'", CommonInputLinearLayout.class);
    viewRentFreeDay = view;
    // A debounced listener drops further clicks on any debounced view until the main thread has
    // run its posted re-enable, which stops a double tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_rentFree_amt, "field 'rentFreeAmt' and method 'onViewClick'");
    target.rentFreeAmt = Utils.castView(view, R.id.cil_rentFree_amt, "field 'rentFreeAmt'", CommonInputLinearLayout.class);
    viewRentFreeAmt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrusteeshipInfoActivity.RentFreePopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rentFreeDay = null;
    target.rentFreeAmt = null;

    viewRentFreeDay.setOnClickListener(null);
    viewRentFreeDay = null;
    viewRentFreeAmt.setOnClickListener(null);
    viewRentFreeAmt = null;
  }
}
