/*
 * Wires the postpone form into the activity: a switch, three item views and the confirm button.
 * The constructor fills the fields and attaches a click listener to the button. unbind() nulls the
 * fields and then uses its own saved button reference to detach that listener, because the target
 * is cleared first.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

/**
 * Binds RenterPostponeActivity's views to its fields and sends the clicks to onViewClick(). unbind() clears them and may run once.
 */
public final class RenterPostponeActivity_ViewBinding implements Unbinder {
  private RenterPostponeActivity target;

  /**
   * Same view as target.btnConfirm, held here so the listener can still be removed after target is
   * gone.
   */
  private View btnConfirmView;

  public RenterPostponeActivity_ViewBinding(RenterPostponeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenterPostponeActivity_ViewBinding(final RenterPostponeActivity target, View source) {
    this.target = target;

    View view;
    target.swtUnPay = Utils.findRequiredViewAsType(source, R.id.swt_un_pay, "field 'swtUnPay'", Switch.class);
    target.civPostponeDay = Utils.findRequiredViewAsType(source, R.id.civ_postpone_day, "field 'civPostponeDay'", ClickItemView.class);
    target.civContractPostponeDeadline = Utils.findRequiredViewAsType(source, R.id.civ_contract_postpone_deadline, "field 'civContractPostponeDeadline'", ClickItemView.class);
    target.civBillPrice = Utils.findRequiredViewAsType(source, R.id.civ_bill_price, "field 'civBillPrice'", ClickItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    // castView throws, naming the field, when the view under btn_confirm is not a Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced, so a fast double tap on confirm reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenterPostponeActivity target = this.target;
    // Fails fast with a clear message when unbind() is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swtUnPay = null;
    target.civPostponeDay = null;
    target.civContractPostponeDeadline = null;
    target.civBillPrice = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
