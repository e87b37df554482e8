/*
 * Binds the second cancel-rent screen's containers, fee and subsidy text views, and four clickable
 * views to the activity's fields. Clicks on the refund add, meter read, deduction add and submit
 * views all go to the one onViewClick handler, which must tell them apart by the clicked view. The
 * four private View fields keep those clickable views reachable so that unbind can detach their
 * listeners after it clears the activity's fields. unbind can succeed only once.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class CancelRent2Activity_ViewBinding implements Unbinder {
  private CancelRent2Activity target;

  /**
   * Holds the same view as mTvAddRefund, kept separately so unbind can still reach it after that
   * field is cleared.
   */
  private View tvAddRefundView;

  private View civMeterReadView;

  private View tvAddDeductionView;

  private View btnSubmitView;

  /**
   * Uses the decor view as the lookup root for every id below.
   */
  public CancelRent2Activity_ViewBinding(CancelRent2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners capture it.
   */
  public CancelRent2Activity_ViewBinding(final CancelRent2Activity target, View source) {
    this.target = target;

    target.mRefundContainer = Utils.findRequiredViewAsType(source, R.id.rl_cancel_rent_fees_refund, "field 'mRefundContainer'", ViewGroup.class);
    View view;
    // The untyped lookup comes first so the same View can both take a listener and be cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_rent_add_refund, "field 'mTvAddRefund' and method 'onViewClick'");
    // castView fails with the quoted field name if the view is not a TextView.
    target.mTvAddRefund = Utils.castView(view, R.id.tv_cancel_rent_add_refund, "field 'mTvAddRefund'", TextView.class);
    tvAddRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The meter-read row is clickable and also bound as a ClickItemView, so it shares the common
    // click handler.
    view = Utils.findRequiredView(source, R.id.civ_cancel_rent_meterRead, "field 'mCivMeterRead' and method 'onViewClick'");
    target.mCivMeterRead = Utils.castView(view, R.id.civ_cancel_rent_meterRead, "field 'mCivMeterRead'", ClickItemView.class);
    civMeterReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The deduction container is bound between the clickable views, following the order in which
    // the fields are declared.
    target.mDeductionContainer = Utils.findRequiredViewAsType(source, R.id.rl_cancel_rent_fees_deduction, "field 'mDeductionContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_rent_add_deduction, "field 'mTvAddDeduction' and method 'onViewClick'");
    target.mTvAddDeduction = Utils.castView(view, R.id.tv_cancel_rent_add_deduction, "field 'mTvAddDeduction'", TextView.class);
    tvAddDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These fee views are display-only and get no listeners.
    target.mCivTotalPrice = Utils.findRequiredViewAsType(source, R.id.civ_cancel_rent_bill, "field 'mCivTotalPrice'", ClickItemView.class);
    target.mTvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rent_fees_price, "field 'mTvPriceName'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rent_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvOtherFess = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rent_other_fees, "field 'mTvOtherFess'", TextView.class);
    target.mTvDepositFees = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rent_deposit_fees, "field 'mTvDepositFees'", TextView.class);
    // The submit button shares onViewClick with the other three clickable views.
    view = Utils.findRequiredView(source, R.id.btn_cancel_rent_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_cancel_rent_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The iv_ id is bound as a LinearLayout, so the layout element for it must be a LinearLayout,
    // whatever its id prefix suggests.
    target.llRule = Utils.findRequiredViewAsType(source, R.id.iv_subsidy_rule, "field 'llRule'", LinearLayout.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.rlSubsidy = Utils.findRequiredViewAsType(source, R.id.rl_subsidy, "field 'rlSubsidy'", RelativeLayout.class);
    target.tvSubsidyAmt = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_amt, "field 'tvSubsidyAmt'", TextView.class);
    target.tvSubsidyFormula = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_formula, "field 'tvSubsidyFormula'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelRent2Activity target = this.target;
    // The null check stops a second unbind from reaching the listener removals, which would
    // otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed, and the private view fields still hold
    // the views that need detaching.
    target.mRefundContainer = null;
    target.mTvAddRefund = null;
    target.mCivMeterRead = null;
    target.mDeductionContainer = null;
    target.mTvAddDeduction = null;
    target.mCivTotalPrice = null;
    target.mTvPriceName = null;
    target.mTvTotalPrice = null;
    target.mTvOtherFess = null;
    target.mTvDepositFees = null;
    target.mBtnSubmit = null;
    target.llRule = null;
    target.tvRuleTitle = null;
    target.rlSubsidy = null;
    target.tvSubsidyAmt = null;
    target.tvSubsidyFormula = null;

    // Detaching each listener drops its captured reference to the activity.
    tvAddRefundView.setOnClickListener(null);
    tvAddRefundView = null;
    civMeterReadView.setOnClickListener(null);
    civMeterReadView = null;
    tvAddDeductionView.setOnClickListener(null);
    tvAddDeductionView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
