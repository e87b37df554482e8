/*
 * Binds SubmitDetailActivity's nineteen view fields to views in its window, and clears them again
 * on unbind. The single-argument constructor searches the decor view, so the activity's layout has
 * to be in place first. These fields cover the check state text and icon, store and house names, a
 * renter container, the bill link, six ClickItemView rows for contract details, and deposit, other
 * fee and check record sections, each with its own info and container layout, plus a remark. Each
 * lookup is required and typed, so a missing id or a view of the wrong class throws instead of
 * leaving a field null.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.lease.R;
import com.fh.gj.res.widget.ClickItemView;

public final class SubmitDetailActivity_ViewBinding implements Unbinder {
  private SubmitDetailActivity target;

  @UiThread
  public SubmitDetailActivity_ViewBinding(SubmitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitDetailActivity_ViewBinding(SubmitDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.ivCheckState = Utils.findRequiredViewAsType(source, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    // This container is only looked up here; whatever it holds is added by the activity at run
    // time.
    target.llRenterContainer = Utils.findRequiredViewAsType(source, R.id.ll_renter_container, "field 'llRenterContainer'", LinearLayout.class);
    target.tvCheckBill = Utils.findRequiredViewAsType(source, R.id.tv_check_bill, "field 'tvCheckBill'", TextView.class);
    target.civContractType = Utils.findRequiredViewAsType(source, R.id.civ_contract_type, "field 'civContractType'", ClickItemView.class);
    target.civContractPeriod = Utils.findRequiredViewAsType(source, R.id.civ_contract_period, "field 'civContractPeriod'", ClickItemView.class);
    target.civPayWay = Utils.findRequiredViewAsType(source, R.id.civ_pay_way, "field 'civPayWay'", ClickItemView.class);
    target.civContractMonthPrice = Utils.findRequiredViewAsType(source, R.id.civ_contract_month_price, "field 'civContractMonthPrice'", ClickItemView.class);
    target.civHousePrice = Utils.findRequiredViewAsType(source, R.id.civ_house_price, "field 'civHousePrice'", ClickItemView.class);
    target.civPapers = Utils.findRequiredViewAsType(source, R.id.civ_papers, "field 'civPapers'", ClickItemView.class);
    // The deposit, other fee and check record sections each bind an outer info layout and an inner
    // container, so the activity can hide a section or fill its list separately.
    target.llDepositFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_info, "field 'llDepositFeesInfo'", LinearLayout.class);
    target.llDepositFeesContainer = Utils.findRequiredViewAsType(source, R.id.ll_deposit_fees_container, "field 'llDepositFeesContainer'", LinearLayout.class);
    target.llOtherFeesInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_fees_info, "field 'llOtherFeesInfo'", LinearLayout.class);
    target.llOtherFessInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_fess_info_container, "field 'llOtherFessInfoContainer'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCheckRecordInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info, "field 'llCheckRecordInfo'", LinearLayout.class);
    target.llCheckRecordInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_check_record_info_container, "field 'llCheckRecordInfoContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitDetailActivity target = this.target;
    // Clearing the target before nulling the fields makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckState = null;
    target.ivCheckState = null;
    target.tvStoreName = null;
    target.tvHouseName = null;
    target.llRenterContainer = null;
    target.tvCheckBill = null;
    target.civContractType = null;
    target.civContractPeriod = null;
    target.civPayWay = null;
    target.civContractMonthPrice = null;
    target.civHousePrice = null;
    target.civPapers = null;
    target.llDepositFeesInfo = null;
    target.llDepositFeesContainer = null;
    target.llOtherFeesInfo = null;
    target.llOtherFessInfoContainer = null;
    target.tvRemark = null;
    target.llCheckRecordInfo = null;
    target.llCheckRecordInfoContainer = null;
  }
}
